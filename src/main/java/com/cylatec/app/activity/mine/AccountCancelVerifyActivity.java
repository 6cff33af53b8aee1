/*
 * Checks a phone number and a verification code before cancelling the account. The phone field is
 * pre-filled from the "phoneTel" extra. Get-code checks the phone, restarts a 60-second countdown
 * and calls getCancelCode. Verify checks the phone and code, then asks for confirmation through
 * CancelAcountDialog; only its confirm button reaches accountDel. On success, accountDel posts
 * MessageEvent(6), clears SP_LOGIN, finishes the cancellation, account-safety and setting screens
 * when they are alive, and finishes itself.
 */
package com.cylatec.app.activity.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.widget.dialog.CancelAcountDialog;

import org.greenrobot.eventbus.EventBus;

public class AccountCancelVerifyActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_code)
    EditText edt_code;
    @BindView(R.id.tv_getCode)
    TextView tv_getCode;

    /**
     * Null when the extra is absent. It only pre-fills the field; the requests read the field, so
     * any edit the user makes is what gets sent.
     */
    private String phoneTel;
    //倒计时
    private CountDownTimer countDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_title.setText("验证中心");

        if (getIntent()!=null){
            phoneTel=getIntent().getStringExtra("phoneTel");
            edt_phone.setText(phoneTel);
        }
    }

    @OnClick({R.id.iv_back,R.id.tv_getCode,R.id.tv_verify})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_getCode:
                // Accepts a non-empty phone of at least 5 characters, e.g. "1234" is rejected and
                // "12345" passes. return leaves onClick before any timer starts.
                if (TextUtils.isEmpty(edt_phone.getText().toString())
                    ||edt_phone.getText().toString().length()<5){
                    ToastUtil.mYToast("请输入正确的手机号", R.mipmap.icon_notice_warning, 2000);
                    return;
                }

                //开启计时
                if (countDownTimer!=null){
                    countDownTimer.cancel();
                    countDownTimer=null;
                }
                //计时
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tv_getCode.setText(millisUntilFinished / 1000 + "s");
                        tv_getCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        tv_getCode.setText("再次获取");
                        tv_getCode.setEnabled(true);
                    }
                };
                // Starts before the request and is not reset when the request fails.
                countDownTimer.start();

                //获取验证码
                getCancelCode();

                break;
            case R.id.tv_verify:
                // The same phone check runs again because the field may have been edited after the
                // code was requested.
                if (TextUtils.isEmpty(edt_phone.getText().toString())
                    ||edt_phone.getText().toString().length()<5){
                    ToastUtil.mYToast("请输入正确的手机号", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                // Only checks that the code is non-empty; its format is left to the server.
                if (TextUtils.isEmpty(edt_code.getText().toString())){
                    ToastUtil.mYToast("请输入验证码", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                //确认注销
                CancelAcountDialog cancelAcountDialog=new CancelAcountDialog(this);
                // accountDel runs only from the confirm listener, so dismissing the dialog sends
                // no request.
                cancelAcountDialog.setTitleText("是否确定注销此账号")
                                        .setCancelText("取消")
                                        .setConfirmText("确认")
                                        .setOnConFirmClickListener(new CancelAcountDialog.OnConFirmClickListener() {
                    @Override
                    public void onClick() {
                        accountDel();
                    }
                })
                        .show();
                break;
        }
    }

    /**
     * 注销
     */
    private void accountDel() {
        LoadingUtil.showLoading(this);
        // Sends uid, token, the phone and code fields as they are now, and an empty string as the
        // fifth argument.
        NetRequestUtil.accountDel(CommonUtil.getUid(this),
                             CommonUtil.getToken(this),
                             edt_phone.getText().toString(),
                             edt_code.getText().toString(),
                             "",
                             new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                LoadingUtil.hideLoading();

                ToastUtil.mYToast("账户注销成功",R.mipmap.icon_notice_success,2000);

                // The event is posted before the login preferences are cleared and the screens are
                // finished.
                EventBus.getDefault().post(new MessageEvent(6));

                //采取退出登录方式
                SharedPreferencesUtils.clearAll(AccountCancelVerifyActivity.this, "SP_LOGIN");
                // Finishes each earlier screen only when its static instance is non-null, then
                // finishes this one, so the whole cancellation chain closes.
                if (AccountCancelActivity.instance!=null){
                    AccountCancelActivity.instance.finish();
                }
                if (AccountSafeActivity.instance!=null){
                    AccountSafeActivity.instance.finish();
                }
                if (SettingActivity.instance!=null){
                    SettingActivity.instance.finish();
                }
                finish();

            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                // Failure shows the server message and leaves the inputs and countdown unchanged
                // for a retry.
                ToastUtil.mYToast(msg,R.mipmap.icon_notice_fail,2000);
            }
        });
    }


    //获取注销验证码
    private void getCancelCode() {
        LoadingUtil.showLoading(this);
        // Unlike the password flow, this request also carries the phone number from the field.
        NetRequestUtil.getCancelCode(CommonUtil.getUid(this),
                                                   CommonUtil.getToken(this),
                                                   edt_phone.getText().toString(),
                                   new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                LoadingUtil.hideLoading();

                ToastUtil.mYToast("验证码获取成功",R.mipmap.icon_notice_success,2000);
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();

                ToastUtil.mYToast(msg,R.mipmap.icon_notice_fail,2000);
            }
        });
    }


    @Override
    public int setLayout() {
        return R.layout.activity_account_cancel_verify;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        //关闭计时器
        if (countDownTimer != null) {
            // Stops pending ticks from touching tv_getCode after the activity is gone.
            countDownTimer.cancel();
            countDownTimer = null;
        };
    }
}
