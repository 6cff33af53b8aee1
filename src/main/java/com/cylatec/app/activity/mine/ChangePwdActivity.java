/*
 * Changes the password of a user who already has one. onClick checks the three fields locally and
 * only then calls changePwd, which sends the uid, the token and the old and new passwords to the
 * server. On success it clears the "SP_LOGIN" preferences and finishes AccountSafeActivity and
 * SettingActivity through their static instance fields if they are alive. It then finishes itself
 * and posts a MessageEvent with code 5.
 */
package com.cylatec.app.activity.mine;

import android.os.Bundle;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 修改密码
 */
public class ChangePwdActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.edt_oldPwd)
    EditText edt_oldPwd;
    @BindView(R.id.edt_pwd)
    EditText edt_pwd;
    @BindView(R.id.edt_pwdTwo)
    EditText edt_pwdTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("修改密码");

    }

    @Override
    public int setLayout() {
        return R.layout.activity_change_pwd;
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // The checks run in order and stop at the first failure: old password present,
                // then both new fields at least 6 characters, then the two new fields equal. For
                // example, "abc12" is rejected by the length check before any comparison.
                if (TextUtils.isEmpty(edt_oldPwd.getText().toString())) {
                    ToastUtil.mYToast("请输入旧密码", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                if (TextUtils.isEmpty(edt_pwd.getText().toString()) || TextUtils.isEmpty(edt_pwdTwo.getText().toString())
                        || edt_pwd.getText().toString().length() < 6 || edt_pwdTwo.getText().toString().length() < 6) {
                    ToastUtil.mYToast("请输入6-16位英文或数字新密码", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                if (!edt_pwd.getText().toString().equals(edt_pwdTwo.getText().toString())) {
                    ToastUtil.mYToast("两次输入的密码不一致", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                changePwd();
                break;
        }
    }

    /**
     * 修改密码
     */

    private void changePwd() {
        LoadingUtil.showLoading(this);
        // Only edt_pwd is sent as the new password, because edt_pwdTwo serves only the
        // confirmation check in onClick.
        NetRequestUtil.changePwd(CommonUtil.getUid(this), CommonUtil.getToken(this), edt_oldPwd.getText().toString(), edt_pwd.getText().toString(), new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> response) {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast("密码修改成功", R.mipmap.icon_notice_success, 2000);
                // The stored "SP_LOGIN" data is cleared before the screens that opened this one
                // are closed.
                SharedPreferencesUtils.clearAll(ChangePwdActivity.this, "SP_LOGIN");
                // The static instances are null once those screens are destroyed, so each one is
                // checked before finish is called.
                if (AccountSafeActivity.instance != null) {
                    AccountSafeActivity.instance.finish();
                }
                if (SettingActivity.instance != null) {
                    SettingActivity.instance.finish();
                }
                finish();
                // The event is posted after finish is called, and the screen is not yet destroyed
                // at that point.
                EventBus.getDefault().post(new MessageEvent(5));
            }

            @Override
            public void onFailure(String code, String msg) {
                // Any failure hides the loader and shows the server's message, and the typed
                // fields are left as they were.
                LoadingUtil.hideLoading();
                ToastUtil.mYToast(msg, R.mipmap.icon_notice_fail, 2000);
            }
        });
    }
}
