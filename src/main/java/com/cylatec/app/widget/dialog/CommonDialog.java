/*
 * Builds a centred confirmation popup with a title, a description, and cancel and confirm buttons,
 * all wired up in the constructor so it is ready to show as soon as it exists. Callers chain the
 * setters, each of which returns the same instance, to fill in text, colours, description size and
 * the two click callbacks. Either button first dismisses the dialog and then runs its callback if
 * one is set. Taps outside the popup do not close it.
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
 * description ：通用提示框
 */
public class CommonDialog extends Dialog {

    /**
     * Used to inflate the layout, to size the window and to resolve colour resources in the colour
     * setters.
     */
    private Context context;

    private TextView tv_title;

    private TextView tv_des;

    private TextView tv_cancel;

    private TextView tv_confirm;

    /**
     * Nullable; when unset, a cancel click only dismisses.
     */
    private OnCanCelClickListener onCanCelClickListener;

    private OnConFirmClickListener onConFirmClickListener;

    /**
     * Replaces any earlier listener. Passing null turns the button back into a plain close button.
     */
    public CommonDialog setOnCanCelClickListener(OnCanCelClickListener onCanCelClickListener) {
        this.onCanCelClickListener = onCanCelClickListener;
        return this;
    }

    public CommonDialog setOnConFirmClickListener(OnConFirmClickListener onConFirmClickListener) {
        this.onConFirmClickListener = onConFirmClickListener;
        return this;
    }

    /**
     * initView runs here, so every setter can reach the views right after construction, even
     * before show.
     */
    public CommonDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        // The layout is inflated without a parent, so the root's layout_ attributes are dropped.
        // The window size set below decides the popup's size instead.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        setContentView(inflate);
        tv_title = inflate.findViewById(R.id.tv_title);
        tv_des = inflate.findViewById(R.id.tv_des);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_confirm = inflate.findViewById(R.id.tv_confirm);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The width is fixed at what CommonUtil.dp2px gives for 250 dp, and the height follows the
        // content.
        layoutParams.width = CommonUtil.dp2px(context, 250);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The edited attributes only take effect on the window once they are written back here.
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        // Only outside taps are ignored. No key listener is set, so the back key still cancels the
        // dialog as usual.
        setCanceledOnTouchOutside(false);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the callback, so any code in the callback runs while this
                // dialog is already closing.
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
     * Null or empty text is skipped, so the view keeps whatever text it already had rather than
     * going blank.
     */
    public CommonDialog setTitleText(String titleText) {
        if (!TextUtils.isEmpty(titleText)) {
            tv_title.setText(titleText);
        }
        return this;
    }

    public CommonDialog setDesText(String desText) {
        if (!TextUtils.isEmpty(desText)) {
            tv_des.setText(desText);
        }
        return this;
    }

    public CommonDialog setCancelText(String cancelText) {
        if (!TextUtils.isEmpty(cancelText)) {
            tv_cancel.setText(cancelText);
        }
        return this;
    }

    /**
     * color must be a colour resource id, not an ARGB value, because it is looked up through
     * Resources.getColor.
     */
    public CommonDialog setCancelTextColor(int color) {
        tv_cancel.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public CommonDialog setConfirmText(String confirmText) {
        if (!TextUtils.isEmpty(confirmText)) {
            tv_confirm.setText(confirmText);
        }
        return this;
    }

    public CommonDialog setConfirmTextColor(int color) {
        tv_confirm.setTextColor(context.getResources().getColor(color));
        return this;
    }

    /**
     * The size is read as scaled pixels, so the user's font-scale setting enlarges it.
     */
    public CommonDialog setDesTextSize(int size) {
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
