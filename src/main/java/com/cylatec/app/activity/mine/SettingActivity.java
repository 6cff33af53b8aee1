/*
 * Shows the app version and phone number, opens other screens and web pages, logs the user out and
 * clears the disk cache. The phone number, nickname and avatar address arrive as intent extras and
 * are forwarded to the personal info screen. The activity registers with the default EventBus in
 * onCreate and unregisters in onDestroy. While registered, it updates the shown phone number when
 * a code 4 event arrives. It also publishes itself through a static instance field for the same
 * span.
 */
package com.cylatec.app.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.activity.login.PwdSettingActivity;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.widget.dialog.CommonDialog;
import com.cylatec.app.widget.dialog.ToastDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity {

    /**
     * Set to the most recently created instance in onCreate and cleared in onDestroy.
     */
    public static SettingActivity instance;
    /**
     * These values come from the launching intent and are null when the extra is missing. They are
     * passed on unchanged to the personal info screen.
     */
    private String phone;
    private String headImgUrl;
    private String nickName;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_versionName)
    TextView tv_versionName;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // Must be matched by the unregister in onDestroy. EventBus requires a registered object to
        // have a @Subscribe method, which onMessageEvent provides.
        EventBus.getDefault().register(this);
        tv_title.setText("设置");
        // Appending an empty string turns the version value into text for setText.
        tv_versionName.setText(CommonUtil.getVersionName(this) + "");

        if (getIntent() != null) {
            phone = getIntent().getStringExtra("phoneNum");
            nickName = getIntent().getStringExtra("nickName");
            headImgUrl = getIntent().getStringExtra("headImgUrl");
        }

        // Leaves tv_num as laid out when no phone extra was passed or it is empty.
        if (!TextUtils.isEmpty(phone)) {
            tv_num.setText(phone + "");
        }


    }


    @OnClick({R.id.iv_back, R.id.tv_outLogin, R.id.ll_yongHu, R.id.ll_gouMai, R.id.ll_account, R.id.ll_zhanghuAnQuan, R.id.ll_huiYuan,
            R.id.ll_yinSi, R.id.ll_aboutCylaTec, R.id.ll_geRen, R.id.ll_clearCash})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_outLogin:
                // Users with a password get a plain confirm dialog. Users without one are also
                // offered password setup before logging out.
                if (CommonUtil.isUserSetPwd(SettingActivity.this)) {
                    CommonDialog commonDialog = new CommonDialog(SettingActivity.this);
                    commonDialog.setTitleText("退出登录")
                            .setDesText("确定退出当前登录？")
                            .setCancelText("取消")
                            .setConfirmText("确认");
                    commonDialog.show();
                    commonDialog.setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                        @Override
                        public void onClick() {
                            // Logout order: clear the SP_LOGIN preferences, post code 0 to
                            // EventBus subscribers, then close this screen.
                            SharedPreferencesUtils.clearAll(SettingActivity.this, "SP_LOGIN");
                            EventBus.getDefault().post(new MessageEvent(Integer.valueOf(0)));
                            SettingActivity.this.finish();
                        }
                    });


                } else {
                    CommonDialog commonDialog = new CommonDialog(SettingActivity.this);
                    commonDialog.setTitleText("退出登录")
                            .setDesText("您还没有设置密码，设置后可使用手机号+密码的方式登录")
                            .setCancelText("去设置")
                            .setConfirmText("退出登录");
                    commonDialog.show();
                    // In this dialog the cancel button, labelled to go set a password, opens the
                    // password screen, while confirm performs the logout.
                    commonDialog.setOnCanCelClickListener(new CommonDialog.OnCanCelClickListener() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(SettingActivity.this, PwdSettingActivity.class);
                            startActivity(intent);
                        }
                    });
                    commonDialog.setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                        @Override
                        public void onClick() {
                            SharedPreferencesUtils.clearAll(SettingActivity.this, "SP_LOGIN");
                            EventBus.getDefault().post(new MessageEvent(Integer.valueOf(0)));
                            SettingActivity.this.finish();
                        }
                    });
                }
                break;
            case R.id.ll_yongHu:
                // Returns without opening the page when CommonUtil.doubleClick() reports true; the
                // same check guards the other three web pages.
                if (CommonUtil.doubleClick()) {
                    return;
                }
                // WebViewActivity receives the page address in the web_url extra and its title in
                // the web_title extra.
                Intent intent = new Intent(SettingActivity.this, WebViewActivity.class);
                intent.putExtra("web_url", "https://h5.invitation.example/mobile/#/UserDeal?from=phoneLogin");
                intent.putExtra("web_title", "服务协议");
                startActivity(intent);
                break;
            case R.id.ll_gouMai:
                if (CommonUtil.doubleClick()) {
                    return;
                }
                Intent buyIntent = new Intent(SettingActivity.this, WebViewActivity.class);
                buyIntent.putExtra("web_url", "https://h5.invitation.example/mobile/#/BuyDeal?from=native");
                buyIntent.putExtra("web_title", "购买协议");
                startActivity(buyIntent);
                break;
            case R.id.ll_yinSi:
                if (CommonUtil.doubleClick()) {
                    return;
                }
                Intent pravicyIntent = new Intent(SettingActivity.this, WebViewActivity.class);
                pravicyIntent.putExtra("web_url", "https://h5.invitation.example/mobile/#/PrivateDesc?from=native");
                pravicyIntent.putExtra("web_title", "隐私声明");
                startActivity(pravicyIntent);
                break;
            case R.id.ll_aboutCylaTec:
                if (CommonUtil.doubleClick()) {
                    return;
                }
                Intent aboutIntent = new Intent(SettingActivity.this, WebViewActivity.class);
                aboutIntent.putExtra("web_url", "https://h5.invitation.example/mobile/#/AboutUs?from=native");
                aboutIntent.putExtra("web_title", "关于我们");
                startActivity(aboutIntent);
                break;
            case R.id.ll_account:
                //手机号码
                Intent changePhoneIntent = new Intent(SettingActivity.this, ChangePhoneActivity.class);
                startActivity(changePhoneIntent);
                break;
            case R.id.ll_zhanghuAnQuan:
                //账户安全
                Intent accountSafeActivity = new Intent(SettingActivity.this, AccountSafeActivity.class);
                startActivity(accountSafeActivity);
                break;
            case R.id.ll_huiYuan:
                //会员兑换码  兑换会员
                Intent vipExchangeActivity = new Intent(SettingActivity.this, VipExchangeActivity.class);
                startActivity(vipExchangeActivity);
                break;
            case R.id.ll_geRen:
                Intent geRenInfoIntent = new Intent(SettingActivity.this, GeRenInfoActivity.class);
                // Forwards the extras this screen was opened with; null values pass through as
                // null.
                geRenInfoIntent.putExtra("nickName", nickName);
                geRenInfoIntent.putExtra("headImgUrl", headImgUrl);
                geRenInfoIntent.putExtra("phone", phone);
                startActivity(geRenInfoIntent);
                break;
            case R.id.ll_clearCash:

                // The cache is deleted only from the confirm callback, so closing the dialog any
                // other way deletes nothing.
                CommonDialog commonDialog = new CommonDialog(SettingActivity.this);
                commonDialog.setTitleText("温馨提示").setDesText("确定清除缓存？");

                commonDialog.setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                    @Override
                    public void onClick() {
                        //清除缓存
                        LoadingUtil.showLoading(SettingActivity.this);
                        // Deletion runs on the click's thread between showing and hiding the
                        // loading indicator, and its boolean result picks the success or failure
                        // toast.
                        if (CommonUtil.deleteDirectory(CommonUtil.getDiskCacheDir(SettingActivity.this))) {
                            LoadingUtil.hideLoading();
                            new ToastDialog(SettingActivity.this, R.mipmap.icon_notice_success, "缓存清除成功").show();
                        } else {
                            LoadingUtil.hideLoading();
                            new ToastDialog(SettingActivity.this, R.mipmap.icon_notice_fail, "缓存清除失败").show();
                        }
                    }
                });
                commonDialog.show();
                break;
        }


    }

    @Override
    public int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        instance = null;
    }

    /**
     * Delivered on the main thread, which setText requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // 4: 手机号修改成功
        if (messageEvent.getCode() == 4) {
            String phone = (String) messageEvent.getBody();
            tv_num.setText(phone + "");

        }
    }
}
