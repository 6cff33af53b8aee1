/*
 * Lets a signed-in user set a new password using a verification code. onCreate sets the title and
 * shows the stored phone number. The get-code button restarts a 60-second countdown that disables
 * it, then calls getPwdCode. The confirm button checks both inputs and then calls changePwdByTel.
 * On success that method clears the SP_LOGIN preferences, finishes the account-safety and setting
 * screens if they are still alive, finishes itself and posts a MessageEvent. countDownTimer is the
 * only state shared between click handling and onDestroy.
 */
package com.cylatec.app.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.activity.mine.AccountSafeActivity;
import com.cylatec.app.activity.mine.SettingActivity;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class PwdSettingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;


    @BindView(R.id.edt_code)
    EditText edt_code;
    @BindView(R.id.edt_pwd)
    EditText edt_pwd;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_getCode)
    TextView tv_getCode;


    //倒计时
    private CountDownTimer countDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_title.setText("设置密码");

        // The number comes from stored user data, not from an input. The code request sends only
        // uid and token, so no number from this screen is sent with it.
        tv_phone.setText("手机号："+ CommonUtil.getUserTel(this));
    }

    @OnClick({R.id.iv_back,R.id.tv_getCode,R.id.tv_sure})
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_getCode:
                //开启计时器
                if (countDownTimer!=null){
                    countDownTimer.cancel();
                    countDownTimer=null;
                }
                //计时
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tv_getCode.setText(millisUntilFinished / 1000 + "s");
                        // Each tick keeps the label disabled so it cannot be tapped again while
                        // counting. onFinish re-enables it with the retry text.
                        tv_getCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        tv_getCode.setText("再次获取");
                        tv_getCode.setEnabled(true);
                    }
                };
                // The countdown starts before the request is sent and is not stopped when the
                // request fails, so after a failure the user still waits out the 60 seconds.
                countDownTimer.start();

                //获取验证码
                getPwdCode();
                break;
            case R.id.tv_sure:
                // A blank code shows a warning, and break leaves the switch without any request.
                if (TextUtils.isEmpty(edt_code.getText().toString())){
                    ToastUtil.mYToast("请输入验证码", R.mipmap.icon_notice_warning, 200);
                    break;
                }
                // Rejects an empty password or one shorter than 6 characters; no upper length is
                // checked here.
                if (TextUtils.isEmpty(edt_pwd.getText().toString())||edt_pwd.getText().toString().length()<6){
                    ToastUtil.mYToast("请输入6-16位英文或数字密码", R.mipmap.icon_notice_warning, 200);
                    break;
                }

                changePwdByTel();
                break;
        }
    }

    //设置密码
    private void changePwdByTel(){
        LoadingUtil.showLoading(this);
        // Sends uid, token, the entered code and the new password. The loading overlay shown above
        // is hidden in both callbacks.
        NetRequestUtil.changePwdByTel(CommonUtil.getUid(this),
                                    CommonUtil.getToken(this),
                                    edt_code.getText().toString(),
                                edt_pwd.getText().toString(), new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                LoadingUtil.hideLoading();

                ToastUtil.mYToast("密码设置成功", R.mipmap.icon_notice_success, 2000);

                //退出登录
                SharedPreferencesUtils.clearAll(PwdSettingActivity.this,"SP_LOGIN");

                // After the login preferences are cleared, the statically held account-safety and
                // setting screens are finished when non-null, so going back does not land on
                // screens of the signed-out account.
                if (AccountSafeActivity.instance!=null){
                    AccountSafeActivity.instance.finish();
                }
                if (SettingActivity.instance!=null){
                    SettingActivity.instance.finish();
                }

                finish();

                // Subscribers on the default EventBus receive MessageEvent(5) after this screen
                // has been asked to finish.
                EventBus.getDefault().post(new MessageEvent(5));
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                // Failure shows the server message and leaves the fields and countdown as they
                // are, so the user can retry.
                ToastUtil.mYToast(msg, R.mipmap.icon_notice_fail, 2000);
            }
        });
    }


    //获取验证码
    private void getPwdCode(){
        LoadingUtil.showLoading(this);
        // The code request carries only uid and token; no field of this screen is read.
        NetRequestUtil.getPwdCode(CommonUtil.getUid(this), CommonUtil.getToken(this), new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast("验证码获取成功", R.mipmap.icon_notice_success, 2000);
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast(msg, R.mipmap.icon_notice_fail, 2000);
            }
        });
    }


    @Override
    public int setLayout() {
        return R.layout.activity_pwd_setting;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

        //关闭计时器
        if (countDownTimer != null) {
            // Cancelling stops pending ticks from updating tv_getCode after the activity is
            // destroyed.
            countDownTimer.cancel();
            countDownTimer = null;
        };
    }
}
