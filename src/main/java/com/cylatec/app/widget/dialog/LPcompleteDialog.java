/*
 * Shows a centred notice with a single confirm button, sized from the screen width like the
 * confirm popup. Its text comes entirely from the inflated layout. It ignores outside taps and
 * swallows the back key, so pressing confirm is the only way the user can close it. The press
 * dismisses the dialog and then runs the optional callback.
 */
package com.cylatec.app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.cylatec.app.R;
import com.cylatec.app.util.CommonUtil;

public class LPcompleteDialog extends Dialog {

    /**
     * The Activity supplies the window context and the screen width used to size the popup.
     */
    private Activity context;

    private OnConfirmClickListener onConfirmClickListener;

    /**
     * Chainable; with no listener set, confirm only closes the dialog.
     */
    public LPcompleteDialog setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
        return this;
    }

    public LPcompleteDialog(Activity context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_luping_complete, null);
        setContentView(inflate);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The window is as wide as the screen minus the dp2px value of 97 dp, the same as the
        // confirm popup.
        layoutParams.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 97);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        // keylistener is a field initialiser, so it is already assigned when the constructor body
        // calls initView.
        setOnKeyListener(keylistener);

        TextView tv_confirm = inflate.findViewById(R.id.tv_confirm);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens first, so the callback runs while the dialog is closing.
                dismiss();
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onClick();
                }
            }
        });
    }

    /**
     * The listener consumes back-key events with a repeat count of zero, which includes the
     * release that would cancel the dialog. Held-key repeats return false.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            //拦截返回键，使对话框不能被返回键关闭
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };

    public interface OnConfirmClickListener {
        void onClick();
    }

}
