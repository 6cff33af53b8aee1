package com.cylatec.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cylatec.app.R;
import com.cylatec.app.activity.mine.MyPrivilegeActivity;
import com.cylatec.app.activity.mine.NoAdActivity;
import com.cylatec.app.activity.mveditor.activity.MvPayActivity;
import com.cylatec.app.activity.work.PrivateActivity;
import com.cylatec.app.activity.work.VisitorActivity;
import com.cylatec.app.base.Constants;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.util.AppManager;
import com.cylatec.app.util.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat calls back with the result of a WeChat payment. It reports the result the way
 * the Alipay result is reported by the screen that paid: MvPayActivity waits for MessageEvent 30
 * and 37, PayDialog's screens for MessageEvent 17. It shows nothing and always closes itself.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Whether the payment was started on MvPayActivity rather than from a PayDialog.
     */
    private boolean fromMvPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate adds this screen to AppManager, so the current activity is
        // the one that sent the payment request.
        fromMvPay = AppManager.getAppManager().currentActivity() instanceof MvPayActivity;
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
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                if (fromMvPay) {
                    EventBus.getDefault().post(new MessageEvent(30));
                    EventBus.getDefault().post(new MessageEvent(37));
                } else {
                    if (VisitorActivity.instance != null) VisitorActivity.instance.finish();
                    if (PrivateActivity.instance != null) PrivateActivity.instance.finish();
                    if (MyPrivilegeActivity.instance != null) MyPrivilegeActivity.instance.finish();
                    if (NoAdActivity.instance != null) NoAdActivity.instance.finish();
                    if (Constants.vipType == 0) {
                        ToastUtil.mYToast("支付成功", R.mipmap.icon_notice_success, 2000);
                    }
                    EventBus.getDefault().post(new MessageEvent(17));
                }
            } else {
                // A cancel counts as a failure, as it does for Alipay.
                ToastUtil.mYToast("支付失败", R.mipmap.icon_notice_fail, 2000);
            }
        }
        finish();
    }
}
