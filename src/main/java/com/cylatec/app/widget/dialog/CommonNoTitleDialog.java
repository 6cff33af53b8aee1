/*
 * Shows a centred prompt with a description and cancel and confirm buttons, but no title, in a
 * window a little narrower than the titled variant. The constructor inflates the layout, sizes the
 * window and wires the buttons. The chainable setters then change text, colours, description size
 * and the two callbacks. Either button dismisses first and then runs its callback if one is set.
 * Outside taps are ignored.
 */
package com.cylatec.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.cylatec.app.R;
import com.cylatec.app.util.CommonUtil;

/**
 * description ：通用提示框（无标题）
 */
public class CommonNoTitleDialog extends Dialog {

    /**
     * Kept so the layout can be inflated, dp values converted and colour resource ids resolved
     * later.
     */
    private Context context;

    private TextView tv_des;

    private TextView tv_cancel;

    private TextView tv_confirm;

    /**
     * Stays null unless set; in that case the cancel button only closes the dialog.
     */
    private OnCanCelClickListener onCanCelClickListener;

    private OnConFirmClickListener onConFirmClickListener;

    /**
     * Returns this, so a call chain can end in show().
     */
    public CommonNoTitleDialog setOnCanCelClickListener(OnCanCelClickListener onCanCelClickListener) {
        this.onCanCelClickListener = onCanCelClickListener;
        return this;
    }

    public CommonNoTitleDialog setOnConFirmClickListener(OnConFirmClickListener onConFirmClickListener) {
        this.onConFirmClickListener = onConFirmClickListener;
        return this;
    }

    /**
     * Views exist once this returns, so any setter may be called before the dialog is shown.
     */
    public CommonNoTitleDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        // The layout has no tv_title view, which is why no title setter exists here.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_no_title_common, null);
        setContentView(inflate);
        tv_des = inflate.findViewById(R.id.tv_des);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_confirm = inflate.findViewById(R.id.tv_confirm);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The width comes from CommonUtil.dp2px for 245 dp, with the height wrapping the content.
        layoutParams.width = CommonUtil.dp2px(context, 245);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The changed width and height only reach the window once written back through
        // setAttributes.
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        // The back key can still cancel the dialog, because no key listener is installed.
        setCanceledOnTouchOutside(false);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, the same order as for the
                // confirm button.
                dismiss();
                if (onCanCelClickListener != null) {
                    onCanCelClickListener.onClick();
                }
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onConFirmClickListener != null) {
                    onConFirmClickListener.onClick();
                }
            }
        });
    }

    /**
     * An empty or null string leaves the current description untouched.
     */
    public CommonNoTitleDialog setDesText(String desText) {
        if (!TextUtils.isEmpty(desText)) {
            tv_des.setText(desText);
        }
        return this;
    }

    public CommonNoTitleDialog setCancelText(String cancelText) {
        if (!TextUtils.isEmpty(cancelText)) {
            tv_cancel.setText(cancelText);
        }
        return this;
    }

    /**
     * Takes a colour resource id and resolves it through the stored context's resources.
     */
    public CommonNoTitleDialog setCancelTextColor(int color) {
        tv_cancel.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public CommonNoTitleDialog setConfirmText(String confirmText) {
        if (!TextUtils.isEmpty(confirmText)) {
            tv_confirm.setText(confirmText);
        }
        return this;
    }

    public CommonNoTitleDialog setConfirmTextColor(int color) {
        tv_confirm.setTextColor(context.getResources().getColor(color));
        return this;
    }

    /**
     * The unit is sp, so the final pixel size depends on both screen density and the user's font
     * scale.
     */
    public CommonNoTitleDialog setDesTextSize(int size) {
        tv_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public interface OnCanCelClickListener {
        void onClick();
    }

    public interface OnConFirmClickListener {
        void onClick();
    }

}
