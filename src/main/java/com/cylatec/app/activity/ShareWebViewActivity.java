/*
 * Shows an H5 page in a Tencent SDK WebView, with a share icon in the title bar that fetches share
 * data for the scene and opens a share dialog. onCreate reads the URL, scene id and source from
 * the intent and configures the WebView. It writes the login cookie before the first load, then
 * registers for EventBus. Page scripts talk back through prompt() calls carrying JSON with a
 * "type" field, which the chrome client intercepts, and tel: links go to the dialer. The static
 * instance, the EventBus registration and the WebView are set up in onCreate and released in
 * onDestroy.
 */
package com.cylatec.app.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.MainActivity;
import com.cylatec.app.R;
import com.cylatec.app.base.App;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.ShareMsgResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.AppManager;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.widget.dialog.ShareWorkDialog;
import com.cylatec.app.widget.dialog.VIPBuyDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareWebViewActivity extends BaseActivity {

    /**
     * Static handle to the live screen, set in onCreate and reset to null in onDestroy, so it is
     * null while no such screen exists.
     */
    public static ShareWebViewActivity instance;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    /**
     * Comes from the "web_url" extra; it is loaded once in onCreate and also handed to the share
     * dialog as the link to share.
     */
    private String url;
    /**
     * Comes from the "sceneId" extra; it is sent as the work id when sharing, and the showUpgrade
     * prompt needs it before the VIP dialog can open.
     */
    private String sceneId;
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        if(getIntent()!=null){
            this.url = getIntent().getStringExtra("web_url");
            this.sceneId = getIntent().getStringExtra("sceneId");
            this.from = getIntent().getStringExtra("from");
        }
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_share);
        // initWebView ends with syncCookie, so the login cookie is in place before loadUrl below
        // sends the first request.
        initWebView();
        // With no URL the WebView stays blank, but the share icon still works from sceneId.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        // This pairs with unregister in onDestroy; while registered, onMessageEvent receives
        // events on the main thread.
        EventBus.getDefault().register(this);
    }




    /**
     * Writes uid and token as an "mUserInfo" JSON cookie for the H5 host. Example: uid "42" and
     * token "abc" give mUserInfo={"uid":"42","token":"abc"}. When "SP_LOGIN" is empty nothing
     * happens, and that includes the accept-cookie settings at the end.
     */
    private void syncCookie() {
        String login = (String) SharedPreferencesUtils.getParam(this, "SP_LOGIN", "");
        if(TextUtils.isEmpty(login)){
            return;
        }
        String uid = CommonUtil.getUid(this);
        String token = CommonUtil.getToken(this);
        CookieManager cookieManager = CookieManager.getInstance();
        if( !TextUtils.isEmpty(token)){
            JSONObject userJsonObj = new JSONObject();
            try {
                userJsonObj.put("uid", uid);
                userJsonObj.put("token", token);
            // The cookie is set only when both values are present; a token without a uid builds
            // the JSON but writes nothing.
            if(!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token)){
                cookieManager.setCookie("https://h5.app.example/", "mUserInfo=" + userJsonObj.toString());
                // flush persists cookies on API 21 and up; older versions need
                // CookieSyncManager.sync instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cookieManager.flush();
                } else {
                    CookieSyncManager.getInstance().sync();
                }
            }
            }catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptCookie(true);  //允许接受cookie
            cookieManager.setAcceptThirdPartyCookies(webView, true);  //允许第三方cookie
        }
    }

    @Override
    protected void onResume() {
        // These calls mirror those in onPause, so the page's timers stop while the screen is
        // hidden and restart when it returns.
        webView.onResume();
        webView.resumeTimers();
        super.onResume();
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the prompt bridge and for the play script in onPageFinished.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        // Images are blocked here and unblocked a few lines below, so in the end network images
        // load.
        settings.setBlockNetworkImage(true);
        settings.setAllowFileAccess(true);
        settings.setSaveFormData(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        settings.setAppCachePath(this.getCacheDir().getPath());
        // LOAD_NO_CACHE makes each load fetch from the network rather than from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A runtime without this method throws NoSuchMethodError, which is swallowed so setup goes
        // on. When the call succeeds, media can play without a tap, which the script in
        // onPageFinished relies on.
        try {
            settings.setMediaPlaybackRequiresUserGesture(false);
        } catch (NoSuchMethodError e) {

        }
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Appends " cylatecNewAndroid" so page scripts and the server can tell requests come from
        // this app, e.g. "Mozilla/5.0 ... cylatecNewAndroid".
        String userAgent = settings.getUserAgentString();
        String android = userAgent + " cylatecNewAndroid";
        settings.setUserAgentString(android);
        Log.i("TAG", "User Agent:" + userAgent);
        int sdkVersion = Build.VERSION.SDK_INT;
        webView.getSettings().setBlockNetworkImage(false);

        webView.setWebChromeClient(new WebChromeClient() {
            //这里就是对h5 js代码进行错误捕捉
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.e("net_log","js_error=  "+consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title view can be null once the bindings are cleared, so a late callback
                // does nothing.
                if (tv_title == null) {
                    return;
                }
                if(!TextUtils.isEmpty(title)){
                    if(!title.contains("http") && !title.contains("http") && !title.contains(".com")){
                        tv_title.setText(title);
                    }
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The loading view is shown on every progress step below 100 and hidden when the
                // page reaches 100.
                if (newProgress == 100) {
                    LoadingUtil.hideLoading();
                } else {
                    LoadingUtil.showLoading(ShareWebViewActivity.this);
                }
            }

            // Page scripts call prompt() with JSON such as {"type":"share"}. Each recognised type
            // answers "handle success" and returns true, which consumes the prompt so no dialog
            // appears. An unknown type falls through to the default handling, and so do a non-JSON
            // message and a message without "type" (getString throws and the catch below absorbs
            // it).
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                try {
                    JSONObject messageJson = new JSONObject(message);
                    String type = messageJson.getString("type");
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("share") || type.equals("sharePoster") ){
                            result.confirm("handle success");
                            return true;
                        }else if (type.equals("cylatecNativeWorkList")) {
                            result.confirm("handle success");
                            return true;
                        }
                        else if (type.equals("cylatecNativeUploadImage")) {
                            result.confirm("handle success");
                            return true;
                        }else if (type.equals("8")) {
                            result.confirm("handle success");
                            return true;
                        }else if (type.equals("cylatecNativeVipBuy")) {
                            result.confirm("handle success");
                            return true;
                        }else if (type.equals("showUpgrade")) {
                            // Without a scene id the upgrade prompt is acknowledged, but no dialog
                            // opens.
                            if(!TextUtils.isEmpty(sceneId)){
                                UmEventUtil.onEvent(ShareWebViewActivity.this, "zuopinguanliyl3ljsj");
                                new VIPBuyDialog(ShareWebViewActivity.this,from,sceneId,true).show();
                            }
                            result.confirm("handle success");
                            return true;
                        }else if (type.equals("sentSceneId")) {
                            result.confirm("handle success");
                            return true;
                        } else if (type.equals("quickLogin")) {
                            SharedPreferencesUtils.clearAll(App.getApplicationContent(),"SP_LOGIN");
                            SharedPreferencesUtils.clearAll(App.getApplicationContent(),"USERINFO");
                            EventBus.getDefault().post(new MessageEvent(5));
                            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                            CookieManager.getInstance().removeAllCookies(null);
                            CookieManager.getInstance().flush();
                            finish();
                            if(WebViewActivity.instance != null){
                                WebViewActivity.instance.finish();
                            }
                            result.confirm("handle success");
                            return true;
                        }else if (type.equals("cancelUpgrade")) {
                            Log.e("xxxx", "ShareWebcancelUpgrade");
                            UmEventUtil.onEvent(ShareWebViewActivity.this, "zuopinguanliyl3gb");
                            result.confirm("handle success");
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Runs after each page finishes and plays the element with id "music"; it needs no
                // tap because initWebView allowed playback without a user gesture.
                ShareWebViewActivity.this.webView.loadUrl("javascript:(function() { " +
                        "var videos = document.getElementById('music');videos.play()})()");
            }

            // Any URL starting with "tel:" is intercepted and needs CALL_PHONE. The dialer gets the
            // text after the last colon, e.g. "tel:123" gives "123". Returning true keeps the
            // WebView from navigating; other URLs load in place.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url != null && url.startsWith("tel:")) {
                    RxPermissions rxPermissions = new RxPermissions(ShareWebViewActivity.this);
                    rxPermissions.setLogging(true);
                    // The permission result arrives after this method has already returned true,
                    // so navigation stays blocked whether or not the user grants it.
                    rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                String phone = url.substring(url.lastIndexOf(":") + 1);
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                startActivity(intent);
                            } else {
                                ToastUtil.showShortToast("请打开相关权限");
                            }
                        }
                    });
                    return true;
                }
                return false;
            }

            @Override
            public void onLoadResource(WebView jsWebview, String url) {
                super.onLoadResource(jsWebview, url);
            }
        });
        syncCookie();
    }



    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:// 返回
                goBack();
                break;
            case R.id.iv_right://分享
                UmEventUtil.onEvent(this, "zuopinguanlibjqylfxfx");
                getShareMsg(sceneId);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always finishes the screen instead of stepping back through the page history.
        // Returning false leaves the key event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return false;
    }

    private void goBack() {
        finish();
    }

    /**
     * Requests share data for the given work id, then opens the share dialog with that data and
     * the page URL. String.valueOf turns a null id into the text "null". On failure the loading
     * view is hidden and nothing else is shown.
     */
    private void getShareMsg(String workId) {
        LoadingUtil.showLoading(this);
        NetRequestUtil.getShareMsg(CommonUtil.getUid(this),CommonUtil.getToken(this), String.valueOf(workId), new BaseObserver<BaseResult<ShareMsgResult>>() {
            @Override
            public void onSuccess(BaseResult<ShareMsgResult> baseResult) {
                LoadingUtil.hideLoading();
                ShareMsgResult data = baseResult.getData();
                new ShareWorkDialog(ShareWebViewActivity.this,url,data,workId).show();
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    @Override
    protected void onPause() {
        webView.onPause();
        webView.pauseTimers();
        super.onPause();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent eventBusBean) {
        int code = eventBusBean.getCode();
        // Only code 17 is handled, and it reloads the current page; other codes are ignored.
        if(code == 17){
            if(webView !=null){
                webView.reload();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Passing true clears disk cache files as well. destroy comes last because the WebView
            // cannot be used after it.
            webView.clearCache(true);
            webView.destroy();
        }
        // Clearing instance and unregistering undo the setup in onCreate, so neither outlives the
        // screen.
        instance = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_share_webview;
    }


}
