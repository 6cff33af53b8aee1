package com.cylatec.app.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cylatec.app.R;
import com.cylatec.app.activity.login.CodeLoginActivity;
import com.cylatec.app.activity.login.PwdLoginActivity;
import com.cylatec.app.base.App;
import com.cylatec.app.base.Constants;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.LoginResultBean;
import com.cylatec.app.bean.result.WxLoginBean;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat calls back after a login authorization or a share. An authorization code is
 * either used to log in (Constants.isWxLogin) or posted as MessageEvent 14 for the withdrawal
 * screen. It shows nothing and always closes itself.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WxLogin.api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!WxLogin.api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // A refused or cancelled authorization and every share result just close this screen.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) baseResp).code;
            if (Constants.isWxLogin) {
                weChatLogin(code);
            } else {
                EventBus.getDefault().post(new MessageEvent(14, code));
            }
        }
        finish();
    }

    /**
     * Logs in with the code and, on success, stores the session as the password login does and
     * closes both login screens. The answer arrives after this screen has closed, so it works on
     * the application context.
     */
    private void weChatLogin(String code) {
        Activity loginScreen = PwdLoginActivity.instance != null ? PwdLoginActivity.instance : CodeLoginActivity.instance;
        if (loginScreen != null) {
            LoadingUtil.showLoading(loginScreen);
        }
        NetRequestUtil.weChatLogin(code, new BaseObserver<BaseResult<WxLoginBean>>() {
            @Override
            public void onSuccess(BaseResult<WxLoginBean> baseResult) {
                LoadingUtil.hideLoading();
                if (baseResult == null || baseResult.getData() == null) {
                    return;
                }
                if (CodeLoginActivity.instance != null) {
                    CodeLoginActivity.instance.finish();
                }

                Gson gson = new Gson();
                String data = gson.toJson(baseResult.getData());
                LoginResultBean loginResultBean = gson.fromJson(data, LoginResultBean.class);
                String loginStr = gson.toJson(loginResultBean);
                Context context = App.getApplicationContent();
                SharedPreferencesUtils.setParam(context, "SP_LOGIN", loginStr);

                EventBus.getDefault().post(new MessageEvent(2));
                if (PwdLoginActivity.instance != null) {
                    PwdLoginActivity.instance.finish();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.mYToast(msg, R.mipmap.icon_notice_fail, 2000);
                }
            }
        });
    }
}
