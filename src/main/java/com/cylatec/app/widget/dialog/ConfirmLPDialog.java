/*
 * Shows a centred popup, sized from the screen width, that asks the user to confirm or cancel. It
 * sets neither title nor message in code, so its text comes entirely from the inflated layout. The
 * popup can only be left through its two buttons, because outside taps are ignored and the key
 * listener swallows the back key. Each button dismisses first and then runs its matching callback
 * if one is set. It must be built with an Activity.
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

public class ConfirmLPDialog extends Dialog {

    /**
     * Needs an Activity, which supplies both the dialog's window context and the screen size used
     * for the width.
     */
    private Activity context;

    private OnCancelClickListener onCancelClickListener;

    private OnConfirmClickListener onConfirmClickListener;

    /**
     * The chainable setter stores or replaces the cancel callback; null means the button just
     * closes the dialog.
     */
    public ConfirmLPDialog setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
        return this;
    }

    public ConfirmLPDialog setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
        return this;
    }

    public ConfirmLPDialog(Activity context) {
        super(context, R.style.dialog);
        this.context = context;
        // Field initialisers such as keylistener have already run once the constructor body
        // starts, so initView can install it safely.
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_luping, null);
        setContentView(inflate);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The window is as wide as the screen minus what dp2px gives for 97 dp. For example, if
        // that is 291 px on a 1080 px screen, the width is 789 px.
        layoutParams.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 97);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        // With this listener the dialog cannot be dismissed by the back key, only by the buttons.
        setOnKeyListener(keylistener);


        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_confirm = inflate.findViewById(R.id.tv_confirm);


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onCancelClickListener != null) {
                    onCancelClickListener.onClick();
                }
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, so the callback may safely show another dialog or
                // finish the activity.
                dismiss();
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onClick();
                }
            }
        });
    }

    /**
     * The listener sees both the press and the release of the back key with a repeat count of
     * zero, and consumes both, so the release that would cancel the dialog never arrives. Repeated
     * presses from a held key return false and pass on.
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

    public interface OnCancelClickListener {
        void onClick();
    }

    public interface OnConfirmClickListener {
        void onClick();
    }
}
