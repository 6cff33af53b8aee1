/*
 * Shows a centered success dialog 275 dp wide and lifted 50 dp, which an outside touch does not
 * close. Its confirm button dismisses it, calls the optional listener, and then resets
 * Constants.vipType to 0, so the listener still sees the previous value. setDesCon sets the
 * description text and works straight after construction, because the views are bound in the
 * constructor.
 */
package com.cylatec.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cylatec.app.R;
import com.cylatec.app.base.Constants;
import com.cylatec.app.util.CommonUtil;

public class VipPaySuccessDialog extends Dialog {

    private Context context;
    private TextView tv_des;
    private TextView tv_confirm;

    public interface OnConfirmClickListener {
        void onClick();
    }

    private OnConfirmClickListener onConfirmClickListener;

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public VipPaySuccessDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_vip_buy_success, null);
        setContentView(view);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = CommonUtil.dp2px(context,275);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A negative y offset with center gravity moves the dialog above the screen center.
        params.y=CommonUtil.dp2px(context,-50);
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);

        tv_des = (TextView) view.findViewById(R.id.tv_des);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);


        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                //通知监听者
                if (onConfirmClickListener != null) {
                    // Runs after dismiss(), so the dialog is already closed when the listener is
                    // notified.
                    onConfirmClickListener.onClick();
                }
                Constants.vipType = 0;
            }
        });

    }

    public void setDesCon(String des){
        tv_des.setText(des);
    }
}
