/*
 * Dialog that asks for a phone number and, on confirm, sends a request to give the work identified
 * by workId to that number. initView binds the views, sizes the window, focuses the input with the
 * keyboard forced visible and wires the buttons. giveTo sends the request and closes the dialog
 * whether it succeeds or fails.
 */
package com.cylatec.app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cylatec.app.R;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ZhuanZengDialog extends Dialog {
    private TextView tv_cancel, tv_confirm, tv_des;
    private Context context;
    private EditText edt_phone;
    private int workId;
    /**
     * The context must be an Activity, because the dismiss listener casts it to Activity to hide
     * the keyboard.
     */
    public ZhuanZengDialog(Context context,int workId) {
        super(context, R.style.dialog);
        this.context = context;
        this.workId=workId;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_zhuanzeng, null);
        setContentView(view);

        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        edt_phone = (EditText) view.findViewById(R.id.edt_phone);
        tv_des = (TextView) view.findViewById(R.id.tv_des);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = CommonUtil.dp2px(context, 260);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);

        // Dismissing by any path, including cancel, success and failure, runs this hook to hide
        // the soft keyboard.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                CommonUtil.hideSoftInputFromWindow((Activity) context);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only emptiness and a minimum length of 5 are checked, so "1234" is rejected and
                // "12345" passes; the dialog stays open after the warning.
                if (TextUtils.isEmpty(edt_phone.getText().toString())||edt_phone.getText().toString().length()<5){
                    ToastUtil.mYToast("请输入正确的手机号",R.mipmap.icon_notice_warning,2000);
                    return;
                }
                giveTo();
            }
        });

        edt_phone.setFocusable(true);
        edt_phone.setFocusableInTouchMode(true);
        edt_phone.requestFocus();

        // Forces the keyboard to show when the window appears, to go with the focus requested on
        // the phone input above.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 赠送
     */
    private void giveTo() {
        LoadingUtil.showLoading(context);
        // The phone text is read again here at request time, so it matches what passed the length
        // check.
        NetRequestUtil.giveTo(CommonUtil.getUid(context), CommonUtil.getToken(context), edt_phone.getText().toString(), String.valueOf(workId), new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                LoadingUtil.hideLoading();
                dismiss();
                ToastUtil.mYToast("转赠成功",R.mipmap.icon_notice_success,2000);
                // The event is posted only on success, after the dialog closes and the toast is
                // shown.
                EventBus.getDefault().post(new MessageEvent(13));
            }

            @Override
            public void onFailure(String error_code, String msg) {
                LoadingUtil.hideLoading();
                // The server message is shown as a failure toast and the dialog closes, so the
                // user must reopen it to try again.
                ToastUtil.mYToast(msg,R.mipmap.icon_notice_fail,2000);
                dismiss();
            }
        });
    }

    public void setDesText(String des){
        // Null or empty text keeps the layout's default description; unlike ZPover10Dialog's
        // setters this one returns nothing.
        if(!TextUtils.isEmpty(des)){
            tv_des.setText(des);
        }

    }

}
