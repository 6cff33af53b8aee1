/*
 * Centered confirm step: cancel just closes it, while confirm closes it and opens
 * TxPhoneCodeDialog with the same Activity, workId, cash_tel and name. Those three strings are
 * only held so they can be forwarded; nothing in this dialog reads them.
 */
package com.cylatec.app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cylatec.app.R;
import com.cylatec.app.util.CommonUtil;

public class TxConfirmDialog extends Dialog {
    private Activity context;
    private String cash_tel;
    private String name;
    private String workId;


    public TxConfirmDialog(@NonNull Activity context, String workId, String cash_tel, String name) {
        super(context, R.style.dialog);
        this.context = context;
        this.workId = workId;
        this.cash_tel = cash_tel;
        this.name = name;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tx_confirm, null);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is the screen width less 70dp, and the height wraps the content.
        params.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 70);
        params.height = -2;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_tx = view.findViewById(R.id.tv_tx);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dialog is dismissed before the next one is shown.
                dismiss();
                new TxPhoneCodeDialog(context,workId, cash_tel,name).show();
            }
        });
    }
}
