/*
 * Centered confirmation dialog with a title, a description and three buttons: cancel, confirm and
 * a third button bound to tv_zp. The constructor inflates the layout and binds views, so callers
 * can then chain the setters, each returning this, and finally call show(). Every button dismisses
 * the dialog first and then calls its listener if one was set; with no listener a tap only closes
 * the dialog.
 */
package com.cylatec.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cylatec.app.R;
import com.cylatec.app.util.CommonUtil;

public class ZPover10Dialog extends Dialog {
    private Context context;
    private TextView tv_title, tv_des, tv_cancel, tv_confirm, tv_zp;
    /**
     * All three listeners are optional and null until a setter is called; the click handlers check
     * for null before calling.
     */
    private OnCanCelClickListener onCanCelClickListener;
    private OnConFirmClickListener onConFirmClickListener;
    private OnZpClickListener onZpClickListener;
    public ZPover10Dialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    public ZPover10Dialog setOnCanCelClickListener(OnCanCelClickListener onCanCelClickListener) {
        this.onCanCelClickListener = onCanCelClickListener;
        return this;
    }

    public ZPover10Dialog setOnConFirmClickListener(OnConFirmClickListener onConFirmClickListener) {
        this.onConFirmClickListener = onConFirmClickListener;
        return this;
    }

    public ZPover10Dialog setOnZpClickListener(OnZpClickListener onZpClickListener) {
        this.onZpClickListener = onZpClickListener;
        return this;
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_zp_over10, null);
        setContentView(view);

        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_des = (TextView) view.findViewById(R.id.tv_des);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_zp = (TextView) view.findViewById(R.id.tv_zp);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width is fixed at 250dp converted to pixels, and height wraps the content.
        layoutParams.width = CommonUtil.dp2px(context, 250);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        // Touches outside the dialog do not close it, so the user has to choose one of the
        // buttons.
        setCanceledOnTouchOutside(false);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onCanCelClickListener != null) {
                    onCanCelClickListener.onClick();
                }
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The dialog is dismissed before the listener runs, so a listener that opens
               // another dialog does so after this one has closed.
               dismiss();
                if (onConFirmClickListener != null) {
                    onConFirmClickListener.onClick();
                }
            }
        });

        tv_zp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onZpClickListener != null) {
                    onZpClickListener.onClick();
                }
            }
        });
    }

    public ZPover10Dialog setTitleText(String title) {
        // Null or empty text is ignored and the layout's default text is kept; the other text
        // setters follow the same rule.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        return this;
    }

    public ZPover10Dialog setDesText(String des) {
        if (!TextUtils.isEmpty(des)) {
            tv_des.setText(des);
        }
        return this;
    }

    public ZPover10Dialog setCancelText(String cancelText) {
        if (!TextUtils.isEmpty(cancelText)) {
            tv_cancel.setText(cancelText);
        }
        return this;
    }

    public ZPover10Dialog setCancelTextColor(int color) {
        // The argument is a colour resource id resolved through getResources(), not an ARGB value.
        tv_cancel.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public ZPover10Dialog setConfirmText(String confirmText) {
        if (!TextUtils.isEmpty(confirmText)) {
            tv_confirm.setText(confirmText);
        }
        return this;
    }

    public ZPover10Dialog setConfirmTextColor(int color) {
        tv_confirm.setTextColor(context.getResources().getColor(color));
        return this;
    }


    public ZPover10Dialog setDesTextSize(int size) {
        // Size is in sp, so a value of 14 scales with the user's font setting like other sp text.
        tv_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public interface OnCanCelClickListener {
        void onClick();
    }

    public interface OnConFirmClickListener {
        void onClick();
    }

    public interface OnZpClickListener {
        void onClick();
    }
}
