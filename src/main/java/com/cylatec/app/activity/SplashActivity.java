/*
 * Launch screen that, on the first run, waits behind a privacy agreement dialog and otherwise goes
 * straight to the splash image. Once the image is shown, it requests the holiday value and stores
 * it in preferences. It then waits two seconds, opens MainActivity and finishes. "isFirst" is
 * cleared only when MainActivity is launched, so leaving through the dialog's exit button brings
 * the dialog back next time.
 */
package com.cylatec.app.activity;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.BindView;

import com.cylatec.app.MainActivity;
import com.cylatec.app.R;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.result.Card10Result2;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.widget.dialog.PrivacyAgreementDialog;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.iv_splash)
    ImageView iv_splash;
    private CountDownTimer countDownTimer;
    public static SplashActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
           //任务已存在且被重新带到前台时，直接结束本页面
           finish();
           return;
        }
        instance = this;
        // "isFirst" defaults to true, so a fresh install always sees the dialog.
        boolean aBoolean = (boolean)SharedPreferencesUtils.getParam(this, "isFirst", true);
        if(aBoolean){
            PrivacyAgreementDialog privacyAgreementDialog = new PrivacyAgreementDialog(this);
            // The key listener swallows back presses, so the dialog can only be left through its
            // agree or exit buttons.
            privacyAgreementDialog.setOnKeyListener(keylistener);
            privacyAgreementDialog.show();
            privacyAgreementDialog.setAgreeClickListener(new PrivacyAgreementDialog.OnAgreeClickListener() {
                @Override
                public void onAgreeClick() {
                    // Agreeing runs the same path as a later launch: set the image, start the
                    // request, then close the dialog.
                    iv_splash.setImageResource(R.mipmap.icon_splash);
                    changeImg();
                    privacyAgreementDialog.dismiss();
                }
            });
            privacyAgreementDialog.setOnExitClickListener(new PrivacyAgreementDialog.OnExitClickListener() {
                @Override
                public void onExitClick() {
                    // Exit finishes without touching "isFirst", so the agreement is asked again on
                    // the next launch.
                    finish();
                }
            });

        }else{
            iv_splash.setImageResource(R.mipmap.icon_splash);
            changeImg();
        }
    }

    /**
     * Returns true only for the first back event (repeat count 0), which consumes it; all other
     * keys get normal handling.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };

    /**
     * Disables this activity's launcher component and enables "com.cylatec.app.Test" instead.
     * DONT_KILL_APP keeps the process alive during the swap.
     */
    private void changeIcon(){
        PackageManager packageManager = getApplicationContext().getPackageManager();
        packageManager.setComponentEnabledSetting(getComponentName(),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        ComponentName componentName = new ComponentName(getBaseContext(),
                "com.cylatec.app.Test");
        packageManager.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Failure stores "" as HOLIDAY and still counts down. On success with null data, HOLIDAY keeps
     * its old value and the countdown starts all the same.
     */
    private void changeImg() {
        // The countdown starts only after the request answers, so the splash lasts the network
        // time plus two seconds.
        NetRequestUtil.get10Quan(new BaseObserver<BaseResult<Card10Result2>>() {
            @Override
            public void onSuccess(BaseResult<Card10Result2> baseResult) {
                Card10Result2 card10Result = baseResult.getData();
                if(card10Result != null){
                    String holiday = card10Result.getHoliday();
                    SharedPreferencesUtils.setParam(SplashActivity.this, "HOLIDAY",holiday);
                }
                countDown();
            }
            @Override
            public void onFailure(String code, String msg) {
                SharedPreferencesUtils.setParam(SplashActivity.this, "HOLIDAY","");
                countDown();
            }
        });
    }

    private void countDown() {
        // onFinish fires after 2000 ms; the one-second ticks do nothing.
        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                //倒计时完毕，启动mainActivity
                launchMainActivity();
            }
        };
        countDownTimer.start();
    }

    private void launchMainActivity() {
        // This is reached from onFinish, so the timer has already run out; clearing the field lets
        // onDestroy skip it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Agreement counts as done only here, once the user has reached MainActivity.
        SharedPreferencesUtils.setParam(this, "isFirst", false);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
        // Leaving during the two-second wait cancels the timer, so MainActivity is not launched
        // after this screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_splash;
    }


}
