/*
 * Shows a centred, fixed-width confirmation dialog with a title, a description, and cancel and
 * confirm buttons. The views are inflated in the constructor, so the chainable text and listener
 * setters can be called straight after construction and before show(). Each button dismisses the
 * dialog first and then calls its listener if one was set. Listeners are read at click time, so
 * they can be set or replaced at any point before the tap.
 */
package com.cylatec.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cylatec.app.R;
import com.cylatec.app.util.CommonUtil;

public class CancelAcountDialog extends Dialog {



    private Context context;

    private TextView tv_title, tv_des, tv_cancel, tv_confirm;
    private OnConFirmClickListener onConFirmClickListener;
    private OnCanCelClickListener onCanCelClickListener;

    public CancelAcountDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    public CancelAcountDialog setOnCanCelClickListener(OnCanCelClickListener onCanCelClickListener) {
        this.onCanCelClickListener = onCanCelClickListener;
        return this;
    }

    public CancelAcountDialog setOnConFirmClickListener(OnConFirmClickListener onConFirmClickListener) {
        this.onConFirmClickListener = onConFirmClickListener;
        return this;
    }

    private void initView() {
        // Inflating with a null parent drops the root's layout params from the XML; the window
        // attributes set below decide the dialog's size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_account, null);
        setContentView(view);

        tv_title = view.findViewById(R.id.tv_title);
        tv_des = view.findViewById(R.id.tv_des);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // 240 dp converted to pixels keeps the same physical width across screen densities.
        attributes.width = CommonUtil.dp2px(context, 240);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.CENTER);
        // A tap outside does not close the dialog; only the buttons below or the dialog's usual
        // back-key handling do.
        setCanceledOnTouchOutside(false);



        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before the callback means the dialog is already closed when the
                // listener runs; the confirm button follows the same order.
                dismiss();
                if (onCanCelClickListener != null) {
                    onCanCelClickListener.onClick();
                }
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onConFirmClickListener != null) {
                    onConFirmClickListener.onClick();
                }
            }
        });


    }

    public CancelAcountDialog setTitleText(String title) {
        // Null or empty text leaves the layout's default text in place, and the other text setters
        // keep the same rule.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        return this;

    }

    public CancelAcountDialog setDesText(String des) {
        if (!TextUtils.isEmpty(des)) {
            tv_des.setText(des);

        }
        return this;

    }

    public CancelAcountDialog setCancelText(String cancel) {
        if (!TextUtils.isEmpty(cancel)) {
            tv_cancel.setText(cancel);
        }
        return this;
    }

    public CancelAcountDialog setConfirmText(String confirm) {
        if (!TextUtils.isEmpty(confirm)) {
            tv_confirm.setText(confirm);

        }
        return this;
    }

    public interface OnConFirmClickListener {
        void onClick();
    }

    public interface OnCanCelClickListener {
        void onClick();
    }


}
