/*
 * Shows the account security screen: it sets the title, labels the password row according to
 * whether the user already has a password, and routes clicks to going back, the password screens
 * or AccountCancelActivity. While the activity is alive it publishes itself through the static
 * instance field, so ChangePwdActivity can close it after a successful password change. onDestroy
 * clears that field again. The bound TextViews are used straight after super.onCreate, so they
 * must be bound by then.
 */
package com.cylatec.app.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.activity.login.PwdSettingActivity;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.util.CommonUtil;

/**
 * 账户安全
 */
public class AccountSafeActivity extends BaseActivity {

    /**
     * Non-null only between onCreate and onDestroy. ChangePwdActivity reads it to finish this
     * screen, so it must be checked for null before use.
     */
    public static AccountSafeActivity instance;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_setOrChangePwd)
    TextView tv_setOrChangePwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("账户安全");
        instance = this;
        // The label uses the same CommonUtil.isUserSetPwd check that onClick uses to pick the
        // target screen, so the row's text and its destination agree.
        if (CommonUtil.isUserSetPwd(this)) {//已经设置过密码，显示修改密码
            tv_setOrChangePwd.setText("修改密码");
        } else {
            tv_setOrChangePwd.setText("设置密码");
        }

    }

    @Override
    public int setLayout() {
        return R.layout.activity_account_safe;
    }

    @OnClick({R.id.iv_back, R.id.ll_changPwd, R.id.ll_zhuXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_changPwd:
                // Checked again at click time rather than cached from onCreate, so the choice of
                // ChangePwdActivity or PwdSettingActivity follows the current stored state.
                if (CommonUtil.isUserSetPwd(this)) {
                    startActivity(new Intent(this, ChangePwdActivity.class));
                } else {
                    startActivity(new Intent(this, PwdSettingActivity.class));
                }
                break;
            case R.id.ll_zhuXiao:
                startActivity(new Intent(this, AccountCancelActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so that ChangePwdActivity never calls finish on a destroyed instance.
        instance = null;
    }
}
