package com.cylatec.app.wxapi;

import com.cylatec.app.R;
import com.cylatec.app.base.App;
import com.cylatec.app.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's handle on the WeChat SDK, used for login, sharing and payment. The WeChat answer comes
 * back to WXEntryActivity (login, sharing) or WXPayEntryActivity (payment).
 */
public class WxLogin {

    /**
     * The app's WeChat AppID. This is a placeholder: the real one comes from the WeChat open
     * platform.
     */
    private static final String APP_ID = "wx0000000000000000";

    /**
     * Created and registered with APP_ID from the application context the first time WxLogin is
     * used, which is after App.onCreate.
     */
    public static IWXAPI api = createApi();

    private static IWXAPI createApi() {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(App.getApplicationContent(), APP_ID, true);
        wxApi.registerApp(APP_ID);
        return wxApi;
    }

    /**
     * Asks WeChat for an authorization code (scope snsapi_userinfo). Without WeChat installed it
     * only tells the user so.
     */
    public static void longWx() {
        if (!api.isWXAppInstalled()) {
            ToastUtil.mYToast("微信未安装", R.mipmap.icon_notice_warning, 2000);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        api.sendReq(req);
    }
}
