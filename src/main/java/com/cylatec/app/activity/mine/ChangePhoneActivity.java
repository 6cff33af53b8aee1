/*
 * Changes the user's phone number in two steps. First, tv_getCode asks the server for a code for
 * the new number and starts a 60-second countdown on that button. Second, tv_change sends the new
 * number with the typed code and, on success, stores the number and broadcasts it. Both steps read
 * the phone field directly and use uid and token from CommonUtil. The single countDownTimer field
 * is shared by the click handler and onDestroy, and each of them cancels it.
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
import com.cylatec.app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改手机号
 */
public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.tv_getCode)
    TextView tv_getCode;
    @BindView(R.id.edt_code)
    EditText edt_code;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    /**
     * Holds at most one running countdown, and is null when none is running.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("修改手机号");
        initView();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_change_phone;
    }

    private void initView() {
    }

    @OnClick({R.id.iv_back, R.id.tv_change, R.id.tv_getCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_change:
                // The new number is only checked for being at least 5 characters, so "1234" is
                // rejected and "12345" passes. The code field only has to be non-empty.
                if (TextUtils.isEmpty(edt_phone.getText().toString()) || edt_phone.getText().toString().length() < 5) {
                    ToastUtil.mYToast("请输入正确的新手机号", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                if (TextUtils.isEmpty(edt_code.getText().toString())) {
                    ToastUtil.mYToast("请输入验证码", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                changeTel();

                break;
            case R.id.tv_getCode: {
                // The same length rule applies before a code is requested, so no countdown starts
                // for a rejected number.
                if (TextUtils.isEmpty(edt_phone.getText().toString()) || edt_phone.getText().toString().length() < 5) {
                    ToastUtil.mYToast("请输入正确的新手机号", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                // Any earlier countdown is cancelled first, so two timers never write to
                // tv_getCode at once.
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // Runs for 60,000 ms and ticks every 1,000 ms. The button stays disabled during
                // ticks, and onFinish enables it again with retry text.
                countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division floors the remaining time. For example, 42,700 ms shows
                        // "42s".
                        tv_getCode.setText(millisUntilFinished / 1000 + "s");
                        tv_getCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        tv_getCode.setText("再次获取");
                        tv_getCode.setEnabled(true);
                    }
                };
                // The countdown starts before the request is sent and runs whatever the request's
                // outcome.
                countDownTimer.start();
                getRegcode();
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further onTick and onFinish calls after the screen is gone.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 修改手机号
     */
    private void changeTel() {
        // The loading indicator is hidden in both callbacks, so it never stays up after a reply.
        LoadingUtil.showLoading(this);
        NetRequestUtil.changeTel(CommonUtil.getUid(this), CommonUtil.getToken(this), edt_phone.getText().toString(), edt_code.getText().toString(), new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> response) {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast("手机号修改成功", R.mipmap.icon_notice_success, 2000);
                // The phone field is read again when the reply arrives. That number is saved
                // through CommonUtil and posted on EventBus as a MessageEvent with code 4 and the
                // number as its body, and then the screen closes.
                CommonUtil.changeUserInfo(ChangePhoneActivity.this, edt_phone.getText().toString());
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setCode(4);
                messageEvent.setBody(edt_phone.getText().toString());
                EventBus.getDefault().post(messageEvent);
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast(msg, R.mipmap.icon_notice_fail, 2000);
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getRegcode() {
        LoadingUtil.showLoading(this);
        NetRequestUtil.getRegcode(CommonUtil.getUid(this), CommonUtil.getToken(this), edt_phone.getText().toString(), new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> response) {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast("验证码获取成功", R.mipmap.icon_notice_success, 2000);
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                // An empty failure message shows no toast here, unlike changeTel, which shows msg
                // in every case.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.mYToast(msg, R.mipmap.icon_notice_fail, 2000);
                }
            }
        });
    }
}
