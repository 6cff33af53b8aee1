/*
 * Hosts one web page inside the app and connects it to native features through a JavaScript
 * bridge: WeChat login and payment, a map navigation sheet, picture picking, a share sheet, saving
 * images, going back and opening further pages of the same kind. The URL arrives as the launching
 * intent's "url" extra and is loaded after the WebView is configured. Page-start and page-finish
 * events inject scripts, track the current URL, and close this screen once a stored uid shows the
 * user is logged in. Bridge handlers store JSON input and reply callbacks in fields that are read
 * later by popup clicks, lifecycle methods or MainActivity. Payment outcomes come back as EventBus
 * PayResultEvents and are reported to the page through promptHandler.
 */
package com.cylatec.app;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.cylatec.app.prompthandler.PayResultEvent;
import com.cylatec.app.prompthandler.PromptHandler;
import com.cylatec.app.uikit.AdvancedWebView;
import com.cylatec.app.uikit.DonwloadSaveImg;
import com.cylatec.app.uikit.LatLng;
import com.cylatec.app.uikit.MapUtil;
import com.cylatec.app.util.CommonUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity implements View.OnClickListener, AdvancedWebView.Listener {
    /**
     * Static handle that onCreate sets to the most recently created instance, so other code can
     * reach the current screen without a reference.
     */
    public static WebViewActivity mActivity;
    /**
     * The URL from the launching intent; it never changes during the activity's life and is
     * returned to the page as {"url": ...} by the redirect-path handler and the login callback
     * handler.
     */
    String initUrl;
    /**
     * Public back-navigation flag, set to true in onCreate and onPageFinished, and overwritten by
     * the page through CylaTecWebViewSetCanGoBack and by the reply to the save-confirmation
     * request in goBack.
     */
    public Boolean canGoBack = false;
    /**
     * True from onPageStarted until onPageFinished; goBack treats a load in progress as a case for
     * plain history navigation, so the page is not asked to confirm saving.
     */
    Boolean loading = false;
    /**
     * Starts as the intent URL and is replaced by each finished page's URL; goBack matches it
     * against the editor and state=1A patterns to choose between closing the activity and stepping
     * back in web history.
     */
    public String curUrl;

    ImageButton backButton;
    ImageButton shareButton;
    private ProgressBar pg1;

    private TextView mTitle;
    /**
     * Destination name and coordinates captured by the CylaTecWebViewNeedOpenMap handler and
     * handed to MapUtil when a button on the navigation sheet is tapped.
     */
    String address;
    /**
     * The popup currently on screen; dhPopupView, openImagePicker and openShareBoard each replace
     * it with a new PopupWindow, and onClick dismisses whichever one it holds at that moment.
     */
    PopupWindow window;
    LatLng mLocation;
    private ArrayList<String> imgUrlList;

    /**
     * Storage read/write and phone-call permissions held as one array, in the form
     * checkIsAskPermissionState takes.
     */
    private String[] permissionArray = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE};
    /**
     * Paired with promptHandler's started-payment flag: it is reset to false on every resume, and
     * also on pause and stop while a WeChat payment is marked as started, and onResume posts a
     * fallback result only while it is false.
     */
    private boolean hasIntoWXPayActivity = false;
    /**
     * Builds the screen in a fixed order: read the URL, configure the WebView, start loading,
     * create the bridge, register the named handlers, then wire the toolbar and the chrome client.
     * The bridge needs webView because it is constructed with it, and registerHandle must come
     * after the bridge because it calls bridge.registerHandler.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("CylatecApp", "onCreate, WebViewActivity");
        // Assigned before super.onCreate, so the static handle is already set while the base class
        // initialises.
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_layout);
        // Registration with the application's activity list and with EventBus is undone in
        // onDestroy; onEventPayCallBack only receives PayResultEvents while this registration
        // lasts.
        MainApplication.addActivity(mActivity);
        EventBus.getDefault().register(this);

        Intent intent = this.getIntent();
        // A missing extra leaves url null; that null is still stored in curUrl and initUrl and
        // passed to loadUrl.
        String url = intent.getStringExtra("url");
        curUrl = url;
        initUrl=url;

        webView = (AdvancedWebView) findViewById(R.id.web_view);
        // Registers this activity both as the context and as the AdvancedWebView.Listener whose
        // onPageStarted, onPageFinished and other callbacks appear further down.
        webView.setListener(this, this);

        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true); //设置支持js

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);  //设置是按原网页宽度等比例加载内容
        settings.setSupportZoom(false);  //设置自由缩放
        settings.setBuiltInZoomControls(false);  //设置内置的缩放控件

        // Network images are blocked here and unblocked again by the later
        // setBlockNetworkImage(false), which runs before loadUrl, so the page is loaded with
        // images allowed.
        settings.setBlockNetworkImage(true);                   //屏蔽网页中所有的图片加载
        settings.setAllowFileAccess(true);                          // 允许访问文件

        settings.setSaveFormData(true);    //设置可在当前的WebView保存表单数据（默认为 true ）
        settings.setGeolocationEnabled(true);    //启用地理定位, 需要定位权限
        settings.setDomStorageEnabled(true);    //HTML5 storage

        // Points the HTML5 application cache at the app's private cache directory.
        settings.setAppCachePath(getCacheDir().getPath());

        // Wrapped because the method may not exist on older runtimes; a NoSuchMethodError is
        // swallowed, and media playback then keeps requiring a user gesture.
        try {
            settings.setMediaPlaybackRequiresUserGesture(false);
        } catch (NoSuchMethodError e) {
        }

        settings.setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过JS打开新窗口
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //设置适应Html5页面的一些方法

        // Appends a fixed token to the platform user agent, so every request from this WebView
        // carries it; the log line prints the string as it was before the suffix.
        String ua = settings.getUserAgentString();
        settings.setUserAgentString(ua + " cylatecAndroid");
        Log.i("TAG", "User Agent:" + ua);

        // Runs only on API levels above LOLLIPOP; there, HTTP sub-resources inside HTTPS pages are
        // refused.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW); //5.0以后版本才有这个方法
        }
        webView.getSettings().setBlockNetworkImage(false); //放开后全可见

        mHander = new Handler();

        // Third-party cookie acceptance is set per WebView and exists only from LOLLIPOP onward,
        // which is why it sits behind the version check.
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(webView,true);
        }

        Log.d("CylatecApp", "WebViewActivity, loadUrl url= " + url);
        webView.loadUrl(url);

        // UserServerHandler is passed as the bridge's general message handler; the named handlers
        // are added by registerHandle on the next line.
        bridge = new WebViewJavascriptBridge(this, webView, new UserServerHandler()); //Webview与js交互的核心类
        registerHandle();

        backButton = (ImageButton) findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        shareButton = (ImageButton) findViewById(R.id.share_button);
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openShareBoard();
            }
        });

        canGoBack = true;
        mTitle = (TextView) findViewById(R.id.web_title);

        pg1 = (ProgressBar) findViewById(R.id.progressBar1);

        // The chrome client keeps the title bar and progress bar in step with the page and sends
        // every JavaScript prompt() to promptHandler first.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(final WebView view, final String title) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        mTitle.setText(title);
                    }
                });
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any other value, for example 40, shows the bar and
                // sets it to 40.
                if (newProgress == 100) {
                    pg1.setVisibility(View.GONE);
                } else {
                    pg1.setVisibility(View.VISIBLE);
                    pg1.setProgress(newProgress);
                }
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {

                Log.d("CylatecApp", "onJsPrompt start, message=" + message);
                // promptHandler.onPrompt decides whether the prompt message is a native command.
                // When it returns true, the prompt is confirmed with a fixed text, which ends the
                // page's prompt() call without showing a dialog; otherwise the default
                // WebChromeClient handling runs.
                boolean handleResult = promptHandler.onPrompt(view, message);

                Log.d("CylatecApp", "onJsPrompt, message=" + message + ", handleResult=" + handleResult);

                if (handleResult) {
                    result.confirm("handle success");
                    return handleResult;
                }

                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });
    }

    //消息通知
    public void notification() {
        if (!NotificationsUtils.isNotificationEnabled(this)) {
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("请在“通知”中打开通知权限").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                    Intent intent = new Intent();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", getPackageName());
                        intent.putExtra("app_uid", getApplicationInfo().uid);
                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                    }
                    startActivity(intent);
                }
            }).create();
            dialog.show();
            // Button colours are set after show(), because getButton returns the button views only
            // once the dialog has been shown.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    //微信登录
    private void wxLogin() {
        if (MainActivity.mWXapi != null && MainActivity.mWXapi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "app";
            MainActivity.mWXapi.sendReq(req);
        } else {
            CommonUtils.showToastBottom("您还未安装微信客户端");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("CylatecApp", "onStart, WebViewActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        Log.d("CylatecApp", "onResume, WebViewActivity");
        if (promptHandler.isHasStartToPayByWX() && !hasIntoWXPayActivity) {
            PayResultEvent result = new PayResultEvent(-1, "", "", "");
            EventBus.getDefault().post(result);
        }
        hasIntoWXPayActivity = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
        Log.d("CylatecApp", "onPause, WebViewActivity");
        if (promptHandler.isHasStartToPayByWX()) {
            hasIntoWXPayActivity = false;
        }

    }


    @Override
    protected void onStop() {
        super.onStop();
        Log.d("CylatecApp", "onStop, WebViewActivity");

        if (promptHandler.isHasStartToPayByWX()) {
            hasIntoWXPayActivity = false;
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed and the activity removed from the application list; the
        // EventBus unregister is wrapped so any exception it throws cannot abort the rest of
        // teardown.
        super.onDestroy();
        webView.destroy();
        Log.d("CylatecApp", "onDestroy, WebViewActivity");
        MainApplication.removeActivity(this);
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.baidu_btn: {
                MapUtil.openBaiduMap(this, mLocation, address);
            }
            break;
            case R.id.gaode_btn: {
                MapUtil.openGaodeMap(this, mLocation, address);
            }
            break;
            case R.id.tencent_btn: {
                MapUtil.openTentcentMap(this, mLocation, address);
            }
            break;
            case R.id.browser_btn: {
                // The browser route passes mLocation both as the start point, labelled with a
                // fixed text, and as the destination.
                MapUtil.openBrowserMap(this, mLocation, "我的位置", mLocation, address);
            }
            break;
            case R.id.cancel_btn2: {
                if (window != null) {
                    window.dismiss();
                }
            }
            break;
            case R.id.select_from_camera: {
                selectFromCamera();
                if (window != null) {
                    window.dismiss();
                }
            }
            break;
            case R.id.select_from_pic: {
                selectFromImage();
                if (window != null) {
                    window.dismiss();
                }
            }
            break;
            case R.id.share_cancel: {
                if (window != null) {
                    window.dismiss();
                }
            }
            break;
            case R.id.share_weixin: {
                h5JSEvent.subtype = "1";
                callPromptHandler(h5JSEvent);
            }
            break;
            case R.id.share_penyouquan: {
                h5JSEvent.subtype = "2";
                callPromptHandler(h5JSEvent);
            }
            break;
            case R.id.share_qq: {
                h5JSEvent.subtype = "3";
                callPromptHandler(h5JSEvent);
            }
            break;
            case R.id.share_zone: {
                h5JSEvent.subtype = "4";
                callPromptHandler(h5JSEvent);
            }
            break;
            case R.id.share_copy: {
                h5JSEvent.subtype = "5";
                callPromptHandler(h5JSEvent);
            }
            break;
            case R.id.share_weibo: {
                h5JSEvent.subtype = "7";
                callPromptHandler(h5JSEvent);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Opens the picture library's camera for a single image; the result returns through
     * onActivityResult with request code 188, which first calls the base implementation.
     */
    public void selectFromCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .forResult(188);
    }

    /**
     * Logs QQ SDK completion and error results under the app tag; cancellation does nothing.
     */
    public class MyIUiListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            Log.d("CylatecApp", "User Agent:" + o);
        }

        @Override
        public void onError(UiError uiError) {
            Log.d("CylatecApp", "User Agent:" + uiError);
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Passed to both Tencent result hooks in onActivityResult.
     */
    private MyIUiListener mIUiListener;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        if (requestCode == 80000
                && (resultCode == 80001 || resultCode == 80002
                || resultCode == 80003)) {
            Tencent.handleResultData(data, mIUiListener);
        }
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        loading = true;
        Log.d("CylatecApp", "WebViewActivity, onPageStarted url= " + url);
        if (url != null) {
            if (url.contains("/Editor?scene_id=")) {
                shareButton.setVisibility(View.INVISIBLE);
            }
            // For example, a URL that contains "app" and ends in state=1A matches, while one
            // ending in state=1B does not; every editor URL matches.
            if ((url.contains("/Editor?scene_id="))     || (url.contains("app") && url.endsWith("state=1A"))) {
                if (MainActivity.mActivity != null && MainActivity.mActivity.webView != null) {
                    // Sends MainActivity's WebView to its HomeWorks route, so that page is showing
                    // when this screen is left.
                    MainActivity.mActivity.webView.loadUrl("https://h5.example/mobile/#/HomeWorks");
                    Log.d("CylatecApp", "返回后是： WebViewActivity, mainactivity lod HomeWorks");
                }
            }
        }


        // The flag is injected twice, once as soon as the main thread is free after this method
        // returns and again after 100 ms; the second run sets it again on the page that is current
        // by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String script = "javascript:window.hasNativeHeader=true;";
                webView.loadUrl(script);
                Log.d("CylatecApp", "WebViewActivity, onPageStarted loadUrl script= " + script);
            }
        }, 0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String script = "javascript:window.hasNativeHeader=true;";
                webView.loadUrl(script);
                Log.d("CylatecApp", "WebViewActivity, onPageStarted loadUrl script= " + script);
            }
        }, 100);
        // A non-empty uid means logged in; it is written to this same preferences file by the
        // CylaTecWebViewLoginCallBack handler.
        SharedPreferences pref = this.getSharedPreferences("com.cylatec.app", Context.MODE_PRIVATE);
        String uid = pref.getString("uid", "");

        // 已登录时关闭登录页并回到主页面
        if (!uid.equals("")){
            // Login, FastLogin and RegisterAccount routes close this screen outright. HomeMine and
            // HomeWorks close it only when MainActivity's WebView exists to show that page
            // instead.
            if (url.endsWith("/Login") || url.endsWith("/FastLogin") || url.endsWith("RegisterAccount")) {
                Log.d("CylatecApp", "111Login, onPageStarted WebViewActivity");
                this.finish();
            }
            if (url.endsWith("/HomeMine")) {
                if (MainActivity.mActivity != null && MainActivity.mActivity.webView != null) {
                    MainActivity.mActivity.webView.loadUrl("https://h5.example/mobile/#/HomeMine");
                    Log.d("CylatecApp", "111HomeMine, onPageStarted WebViewActivity,  MainActivity-> loadUrl");
                    this.finish();
                }
            }
            if (url.endsWith("/HomeWorks")) {
                if (MainActivity.mActivity != null && MainActivity.mActivity.webView != null) {
                    MainActivity.mActivity.webView.loadUrl("https://h5.example/mobile/#/HomeWorks");
                    Log.d("CylatecApp", "111HomeWorks,onPageStarted WebViewActivity, MainActivity-> loadUrl");
                    this.finish();
                }
            }
        }

    }

    @Override
    public void onPageFinished(String url) {
        loading = false;
        Log.d("CylatecApp", "WebViewActivity, onPageFinished,url=" + url);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String title = webView.getTitle();
                mTitle.setText(title);
                Log.d("CylatecApp", "WebViewActivity, setText,title=" + title);
            }
        });

        curUrl = url;
        canGoBack = true;

        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The script defines setupWebViewJavascriptBridge only when it is absent. It
                // queues callbacks in WVJBCallbacks until the bridge exists, and starts bridge
                // loading by adding a hidden iframe pointing at the bridge-loaded URL, which is
                // removed on the next tick. Its callback stores the bridge on window.bridge, and
                // the script also sets dismissHeader on the page.
                String javaScriptBridge = "javascript:if(!window.setupWebViewJavascriptBridge){" +
                        "window.setupWebViewJavascriptBridge = (callback) => {" +
                        "if (window.WebViewJavascriptBridge) {" +
                        "return callback(WebViewJavascriptBridge);" +
                        "}" +
                        "if (window.WVJBCallbacks) {" +
                        "return window.WVJBCallbacks.push(callback);" +
                        "}" +
                        "window.WVJBCallbacks = [callback];" +
                        "var WVJBIframe = document.createElement('iframe');" +
                        "WVJBIframe.style.display = 'none';" +
                        "WVJBIframe.src = 'https://__bridge_loaded__';" +
                        "document.documentElement.appendChild(WVJBIframe);" +
                        "setTimeout(function () {" +
                        "document.documentElement.removeChild(WVJBIframe)" +
                        "}, 0)" +
                        "}" +
                        "}\n" +
                        "window.setupWebViewJavascriptBridge((bridge) => {" +
                        "window.bridge=bridge;" +
                        "})\n" +
                        "window.dismissHeader=true;\n";
                webView.loadUrl(javaScriptBridge);
                Log.d("CylatecApp", "WebViewActivity loadUrl script=" + javaScriptBridge);
            }
        }, 1);


        SharedPreferences pref = this.getSharedPreferences("com.cylatec.app", Context.MODE_PRIVATE);
        String uid = pref.getString("uid", "");

        // 已登录时关闭登录页并回到主页面
        if (!uid.equals("")){
            if (url.endsWith("/Login") || url.endsWith("/FastLogin") || url.endsWith("RegisterAccount")) {
                Log.d("CylatecApp", "222Login, WebViewActivity");
                this.finish();
            }

            if (url.endsWith("/HomeMine")) {
                if (MainActivity.mActivity != null && MainActivity.mActivity.webView != null) {
                    MainActivity.mActivity.webView.loadUrl("https://h5.example/mobile/#/HomeMine");
                    Log.d("CylatecApp", "222HomeMine, WebViewActivity");
                    this.finish();
                }
            }
            if (url.endsWith("/HomeWorks")) {
                if (MainActivity.mActivity != null && MainActivity.mActivity.webView != null) {
                    MainActivity.mActivity.webView.loadUrl("https://h5.example/mobile/#/HomeWorks");
                    Log.d("CylatecApp", "222HomeWorks, WebViewActivity");
                    this.finish();
                }
            }

        }

    }

    /**
     * Page errors, download requests, external page requests and pointer-capture changes are only
     * logged; none of them starts navigation or a download.
     */
    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        Log.i("adfasdf", "失败 失败");
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
        Log.i("adfasdf", "失败 失败");
    }

    @Override
    public void onExternalPageRequest(String url) {
        Log.i("adfasdf", "失败 失败");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //对所有跳转的URL进行处理
        if (url != null && url.startsWith("tel:")) {
            //获取电话号码
            String phone = url.substring(url.lastIndexOf(":") + 1);
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(intent);
            //停止该次请求
            return true;
        }
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        Log.i("adfasdf", "失败 失败");
    }

    // 注册供 H5 调用的原生方法
    private void registerHandle() {

        //微信登录
        bridge.registerHandler("CylaTecRequestWeChatLogin", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback loginCallback) {
                Log.d("CylatecApp", "WebViewActivity,CylaTecRequestWeChatLogin, data=" + data);
                wxLogin();
                // The callback is parked on MainActivity after the request is sent; when no
                // MainActivity instance exists, nothing keeps it and the page gets no reply.
                if (MainActivity.mActivity != null) {
                    MainActivity.mActivity.loginCallback = loginCallback;
                }

            }
        });

        //头
        bridge.registerHandler("CylaTecWebViewRequestNativeHeaderStatus", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                Log.d("CylatecApp", "WebViewActivity,CylaTecWebViewRequestNativeHeaderStatus, data=" + data);
                if (callback != null) {
                    // Always answers that a native header is present.
                    String strInfo = "{\"status\":\"true\"}";
                    callback.callback(strInfo);
                }

            }
        });

        bridge.registerHandler("CylaTecGetLoginSuccessRedirectPath", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                Log.d("CylatecApp", "WebViewActivity,CylaTecGetLoginSuccessRedirectPath, data=" + data);
                if (callback != null) {
                    // Replies with the URL this screen was opened with, so the page can navigate
                    // there after logging in.
                    String strInfo = "{\"url\":\"" + initUrl + "\"}";
                    callback.callback(strInfo);
                }


            }
        });

        //登录回调
        bridge.registerHandler("CylaTecWebViewLoginCallBack", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                Log.d("CylatecApp", "WebViewActivity,CylaTecWebViewLoginCallBack");
                try {
                    // Expects JSON with uid and token strings. Both are committed to the app
                    // preferences, and uid becomes the push alias and the only tag. A missing key
                    // throws JSONException, which skips all storing, but the page still receives
                    // the redirect URL.
                    JSONObject json = new JSONObject(data);
                    String uid = json.getString("uid");
                    String token = json.getString("token");
                    SharedPreferences pref = getSharedPreferences("com.cylatec.app", Context.MODE_PRIVATE);
                    // commit writes synchronously, so the uid is already stored when onPageStarted
                    // or onPageFinished next reads it.
                    pref.edit().putString("uid", uid).commit();
                    pref.edit().putString("token", token).commit();
                    //极光推送
                    Set<String> tags = new HashSet<String>();
                    tags.add(uid);
                    // Sequence number 0 is passed to both the alias call and the tags call.
                    JPushInterface.setAlias(WebViewActivity.this, 0, uid);
                    JPushInterface.setTags(WebViewActivity.this, 0, tags);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (callback != null) {
                    String strInfo = "{\"url\":\"" + initUrl + "\"}";
                    callback.callback(strInfo);
                }

            }
        });

        bridge.registerHandler("CylaTecWebViewLogout", new WebViewJavascriptBridge.WVJBHandler() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                // Logs the request and sends no reply.
                Log.d("CylatecApp", "WebViewActivity,CylaTecWebViewLogout, data=" + data);

            }
        });

        //支付
        bridge.registerHandler("CylaTecNativeNeedPay", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback payCallback) {
                // Builds a WeChat PayReq from seven string fields of the JSON; any missing field
                // throws, and no request is sent. payCallback is stored before parsing, so it is
                // kept even when parsing fails. Outcomes reach the page through onEventPayCallBack
                // and promptHandler.
                Log.d("CylatecApp", "WebViewActivity,CylaTecNativeNeedPay, data=" + data);
                WebViewActivity.this.payCallback = payCallback;
                try {
                    JSONObject json = new JSONObject(data);
                    PayReq request = new PayReq();
                    request.appId = json.getString("appid");
                    request.prepayId = json.getString("prepayid");
                    request.nonceStr = json.getString("noncestr");
                    request.sign = json.getString("sign");
                    request.partnerId = json.getString("partnerid");
                    request.packageValue = json.getString("package");
                    request.timeStamp = json.getString("timestamp");

                    if (MainActivity.mWXapi != null && MainActivity.mWXapi.isWXAppInstalled()) {
                        MainActivity.mWXapi.sendReq(request);
                    } else {
                        CommonUtils.showToastBottom("您还未安装微信客户端");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // 地图
        bridge.registerHandler("CylaTecWebViewNeedOpenMap", new WebViewJavascriptBridge.WVJBHandler() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                // locations holds "longitude,latitude"; for example "116.4,39.9" gives longitude
                // 116.4 and latitude 39.9, both kept as strings. A JSONException is caught and the
                // sheet still opens, then with the previously stored location and name.
                Log.d("CylatecApp", "WebViewActivity,CylaTecWebViewNeedOpenMap, data=" + data);
                try {
                    JSONObject json = new JSONObject(data);
                    String locations = json.getString("locations");
                    String name = json.getString("name");
                    String[] loc = locations.split(",");
                    LatLng latLng = new LatLng();
                    latLng.longitude = loc[0];
                    latLng.latitude = loc[1];
                    mLocation = latLng;
                    address = name;
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                dhPopupView();

            }
        });

        // 选图
        bridge.registerHandler("CylaTecWebViewNeedUploadFileToServer", new WebViewJavascriptBridge.WVJBHandler() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback uploadCallback) {
                Log.d("CylatecApp", "WebViewActivity, CylaTecWebViewNeedUploadFileToServer, data=" + data);
                // Stores the reply callback, then hands the raw JSON to chooseLocalPic with false
                // as its second argument.
                WebViewActivity.this.uploadCallback = uploadCallback;
                chooseLocalPic(data, false);
            }
        });

        //是否可以返回
        bridge.registerHandler("CylaTecWebViewSetCanGoBack", new WebViewJavascriptBridge.WVJBHandler() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                Log.d("CylatecApp", "WebViewActivity, CylaTecWebViewSetCanGoBack, data=" + data);
                try {
                    JSONObject json = new JSONObject(data);
                    // A missing or non-boolean canGoBack key throws, and the old value stays.
                    canGoBack = json.getBoolean("canGoBack");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        bridge.registerHandler("CylaTecWebViewJavaScriptBridgeSuccess", new WebViewJavascriptBridge.WVJBHandler() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                Log.d("CylatecApp", "WebViewActivity, CylaTecWebViewJavaScriptBridgeSuccess, data=" + data);
                try {
                    JSONObject json = new JSONObject(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        //分享
        bridge.registerHandler("CylaTecWebViewSetupShareInfo", new WebViewJavascriptBridge.WVJBHandler() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                Log.d("CylatecApp", "WebViewActivity, CylaTecWebViewSetupShareInfo, data=" + data);
                try {
                    // Requires share.link, title, desc and imgUrl. On success it replaces
                    // h5JSEvent with a type "1" event and shows the share button; onClick later
                    // adds a subtype. On any exception the previous event and button visibility
                    // are left as they were.
                    JSONObject json = new JSONObject(data);
                    JSONObject innerJson = json.getJSONObject("share");
                    String link = innerJson.getString("link");
                    String title = innerJson.getString("title");
                    String desc = innerJson.getString("desc");
                    String imgUrl = innerJson.getString("imgUrl");

                    h5JSEvent = null;
                    h5JSEvent = new PromptHandler.H5JSEvent();
                    h5JSEvent.type = "1";
                    h5JSEvent.title = title;
                    h5JSEvent.text = desc;
                    h5JSEvent.image = imgUrl;
                    h5JSEvent.url = link;

                    shareButton.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        bridge.registerHandler("CylaTecRequestWeChatAuth", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback getCodeCallback) {
                Log.d("CylatecApp", "WebViewActivity, CylaTecRequestWeChatAuth, data=" + data);
                // Same request as the login handler, but it sets getCode and getCodeCallback on
                // MainActivity instead of loginCallback.
                wxLogin();
                if (MainActivity.mActivity != null) {
                    MainActivity.mActivity.getCode = true;
                    MainActivity.mActivity.getCodeCallback = getCodeCallback;
                }


            }
        });

        //返回键处理
        bridge.registerHandler("CylaTecRequestGoBack", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                Log.d("CylatecApp", "WebViewActivity, CylaTecRequestGoBack, data=" + data);
                // Steps back in web history when possible and otherwise closes the screen. Unlike
                // goBack, it never asks the page about unsaved data.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    Log.d("CylatecApp", "CylaTecRequestGoBack, WebViewActivity, finish");
                    finish();
                }

            }
        });

        //保存图片
        bridge.registerHandler("CylaTecRequestSaveImage", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback saveImageCallback) {
                Log.d("CylatecApp", "WebViewActivity, CylaTecRequestSaveImage, data=" + data);
                // The reply callback is stored before the download starts; a missing url key skips
                // the download.
                WebViewActivity.this.saveImageCallback = saveImageCallback;
                try {
                    JSONObject json = new JSONObject(data);
                    String url = json.getString("url");
                    DonwloadSaveImg.donwloadImg(WebViewActivity.this, url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        //打开新页
        bridge.registerHandler("CylaTecWebViewOpenNewPage", new WebViewJavascriptBridge.WVJBHandler() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                Log.d("CylatecApp", "WebViewActivity, CylaTecWebViewOpenNewPage, data=" + data);
                // Starts another instance of this activity. If parsing fails, the intent carries
                // no url extra but is still started.
                Intent intent = new Intent();
                try {
                    JSONObject json = new JSONObject(data);
                    intent.putExtra("url", json.getString("url"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent resultIntent = intent;
                Log.d("CylatecApp", "CylaTecWebViewOpenNewPage->WebViewActivity in WebViewActivity");
                resultIntent.setClass(WebViewActivity.this, WebViewActivity.class);
                startActivity(resultIntent);
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode){
            case 1:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    CommonUtils.showToastBottom("请授权使用该权限");

                }
                break;
            default:
                break;
        }

    }


    //返回前进
    public void goBack() {
        Log.d("CylatecApp", "goBack, WebViewActivity, curUrl=" + curUrl + ",loading=" + loading);
        if ((curUrl != null && !curUrl.contains("Editor?scene_id="))|| loading) {
            //基本可以返回
            if (webView.canGoBack()) {

                // Reached for an editor URL only while loading; this check then closes the screen
                // instead of stepping back, as it also does for app URLs ending in state=1A.
                if (curUrl.contains("/Editor?scene_id=") || (curUrl.contains("app") && curUrl.endsWith("state=1A"))) {
                    finish();
                } else {
                    webView.goBack();
                }

            } else {
                Log.d("CylatecApp", "111goBack, WebViewActivity");
                finish();
            }

        } else {
            //是否弹窗提醒
            bridge.callHandler("CylaTecNeedConfirmSaveData",null,new WebViewJavascriptBridge.WVJBResponseCallback() {
                @Override
                public void callback(String data) {
                    try {
                        JSONObject json = new JSONObject(data);
                        // Expects {canGoBack, goBack}. canGoBack is stored first, and nothing else
                        // happens unless goBack is true, so the page can keep the user on the
                        // editor.
                        Boolean isCanGoBack = json.getBoolean("canGoBack");
                        canGoBack = isCanGoBack;
                        Boolean goBack = json.getBoolean("goBack");
                        if (goBack){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (webView.canGoBack()){
                                        // Unlike the check above, this one has no "app" test, so
                                        // any URL ending in state=1A closes the screen here.
                                        if (curUrl.contains("/Editor?scene_id=") || curUrl.endsWith("state=1A")) {
                                            finish();
                                        } else {
                                            webView.goBack();
                                        }
                                    }else {
                                        Log.d("CylatecApp", "222goBack, WebViewActivity");
                                        finish();
                                    }

                                }
                            });
                        }
                    } catch (Exception e) {
                        // Any failure, including a null or malformed reply, resets canGoBack to
                        // true and steps back or closes without the editor and state=1A checks.
                        e.printStackTrace();
                        canGoBack = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (webView.canGoBack()){
                                    webView.goBack();
                                }else {
                                    Log.d("CylatecApp", "333goBack, WebViewActivity");
                                    finish();
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always goes through goBack, so the page can decide whether to leave; the
        // method returns false for every key.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Log.d("CylatecApp", "onBackKeyDown, WebViewActivity");
                goBack();
                break;
        }

        return false;

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void dhPopupView() {

        View popupView = this.getLayoutInflater().inflate(R.layout.map_navagation_sheet, null);

        TextView baiduBtn = (TextView) popupView.findViewById(R.id.baidu_btn);
        TextView gaodeBtn = (TextView) popupView.findViewById(R.id.gaode_btn);
        TextView tencentBtn = (TextView) popupView.findViewById(R.id.tencent_btn);
        TextView browserBtn = (TextView) popupView.findViewById(R.id.browser_btn);
        TextView cancelBtn = (TextView) popupView.findViewById(R.id.cancel_btn2);

        baiduBtn.setOnClickListener(this);
        gaodeBtn.setOnClickListener(this);
        tencentBtn.setOnClickListener(this);
        browserBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        Boolean baidu = MapUtil.haveBaiduMap(this);
        if (baidu) {
            baiduBtn.setVisibility(View.VISIBLE);
        } else {
            baiduBtn.setVisibility(View.GONE);
        }
        Boolean tencent = MapUtil.haveTencentMap(this);
        if (tencent) {
            tencentBtn.setVisibility(View.VISIBLE);
        } else {
            tencentBtn.setVisibility(View.GONE);
        }
        Boolean gaode = MapUtil.haveGaodeMap(this);
        if (gaode) {
            gaodeBtn.setVisibility(View.VISIBLE);
        } else {
            gaodeBtn.setVisibility(View.GONE);
        }

        window = new PopupWindow();
        window.setContentView(popupView);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#88323232")));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        // With clipping off the popup may extend under the system bars, so the y offset computed
        // next raises it above them.
        window.setClippingEnabled(false);
        //计算底部button高度
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int flag = getWindow().getDecorView().getHeight();
        // Offset = decor view height minus the visible frame's bottom; for example 2340 - 2214 =
        // 126 px lifts the sheet above a bottom navigation bar, and with no inset it is 0.
        window.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, flag - rect.bottom);
    }

    /**
     * 权限检查
     *
     * @param context   上下文环境
     * @param strPermis 权限
     * @return 检查结果
     */
    public boolean checkIsAskPermission(Context context, String strPermis) {
        //判断是否已经赋予权限
        if (ContextCompat.checkSelfPermission(context, strPermis) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true only when every listed permission maps to PERMISSION_GRANTED, and an empty
     * array returns true. A permission absent from the map gives null, and unboxing that null for
     * the comparison throws NullPointerException.
     */
    public boolean checkIsAskPermissionState(Map<String, Integer> userPermissionMap, String[] PermissionArray) {
        for (int i = 0; i < PermissionArray.length; i++) {
            if (userPermissionMap.get(PermissionArray[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void openImagePicker() {

        View popupView = this.getLayoutInflater().inflate(R.layout.image_select_sheet, null);
        TextView selectFromPicBtn = (TextView) popupView.findViewById(R.id.select_from_pic);
        TextView selectFromCameraBtn = (TextView) popupView.findViewById(R.id.select_from_camera);
        TextView cancelBtn = (TextView) popupView.findViewById(R.id.cancel_btn2);
        selectFromPicBtn.setOnClickListener(this);
        selectFromCameraBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        window = new PopupWindow();
        window.setContentView(popupView);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#88323232")));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        window.setClippingEnabled(false);
        //计算底部button高度
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int flag = getWindow().getDecorView().getHeight();
        window.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, flag - rect.bottom);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void openShareBoard() {
        View popupView = this.getLayoutInflater().inflate(R.layout.share_board_select, null);
        LinearLayout weixinBtn = (LinearLayout) popupView.findViewById(R.id.share_weixin);
        LinearLayout penyouquanBtn = (LinearLayout) popupView.findViewById(R.id.share_penyouquan);
        LinearLayout qqBtn = (LinearLayout) popupView.findViewById(R.id.share_qq);
        LinearLayout zoneBtn = (LinearLayout) popupView.findViewById(R.id.share_zone);
        LinearLayout weiboBtn = (LinearLayout) popupView.findViewById(R.id.share_weibo);
        LinearLayout copyBtn = (LinearLayout) popupView.findViewById(R.id.share_copy);
        TextView cancelBtn = (TextView) popupView.findViewById(R.id.share_cancel);
        weixinBtn.setOnClickListener(this);
        penyouquanBtn.setOnClickListener(this);
        qqBtn.setOnClickListener(this);
        zoneBtn.setOnClickListener(this);
        weiboBtn.setOnClickListener(this);
        copyBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        window = new PopupWindow(this);
        window.setContentView(popupView);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#88323232")));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        window.setClippingEnabled(false);
        //计算底部button高度
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int flag = getWindow().getDecorView().getHeight();
        window.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, flag - rect.bottom);
    }

    /**
     * 获取网络图片
     *
     * @param imageUrl 图片网络地址
     * @return Bitmap 返回位图
     */
    public static Bitmap GetLocalOrNetBitmap(String imageUrl) {
        // Reads the whole image from the network into memory through 1 KB buffers and decodes it.
        // This is a blocking read, so it cannot run on the main thread, where Android forbids
        // network access. Returns null on an I/O failure, and decodeByteArray also returns null
        // for bytes it cannot decode.
        InputStream in = null;
        BufferedOutputStream out = null;
        try {
            in = new BufferedInputStream(new URL(imageUrl).openStream(),
                    1024);
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, 1024);
            copy(in, out);
            // The flush is needed before toByteArray; otherwise up to 1 KB could still sit in the
            // BufferedOutputStream's buffer and be missing from the data.
            out.flush();
            byte[] data = dataStream.toByteArray();
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    private static void copy(InputStream in, OutputStream out)
            throws IOException {
        // Copies until read returns -1 and writes only the count read each time, so a 2500-byte
        // body is written as 1024, 1024 and 452 bytes.
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }

    private Handler mHander;

    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type; for example type "img" at 123456
        // ms gives "img123456", and a null type gives just "123456".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so compress ignores the quality value 4. When needRecycle is true the
        // bitmap is recycled after compressing and the caller must not use it again.
        bmp.compress(Bitmap.CompressFormat.PNG, 4, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    //解决默认设置字体，致使界面错乱，变得无法使用
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        //禁止app字体大小跟随系统字体大小调节
        if (newConfig.fontScale != 1) {
            // getResources is called for its side effect of pushing the font scale back to default
            // before the superclass handles the change; its return value is not used.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {

        // Each lookup forces the font scale back to the default. When the scale differs from 1,
        // for example 1.3 after the user enlarges system text, a default Configuration is applied,
        // and its scale of 1 replaces the enlarged one, so layouts keep their designed text size.
        Resources resources = super.getResources();    //这是原本应该返回的资源

        //禁止app字体大小跟随系统字体大小调节
        if (resources.getConfiguration().fontScale != 1) {        //非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();                                        //设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return resources;
    }
    /**
     * Delivered on the main thread by EventBus and ignored when MainApplication.isMain() is false.
     * errCode 0 sends paySucc with "success" to the page and reloads MainActivity's WebView one
     * second later. Any other code, including the -1 posted by onResume, sends "cancel". After any
     * call that passes the isMain() check, the started-payment flag is cleared, which stops
     * onResume from posting further fallbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onEventPayCallBack(PayResultEvent payEvent) {
        if(MainApplication.isMain() == false) {
            Log.d("CylatecApp", "WebViewActivity, 支付回调, is not main, return");
            return;
        }

        Log.d("CylatecApp", "WebViewActivity, 支付回调, onEventPayCallBack, event = " + payEvent.toString());
        if (payEvent != null) {
            if (payEvent.errCode == 0) {
                promptHandler.callH5(webView, "paySucc", "success");
                if (MainActivity.mActivity != null && MainActivity.mActivity.webView != null) {
                    MainActivity.mActivity.webView.postDelayed(new Runnable() {
                        public void run() {
                            MainActivity.mActivity.webView.reload();
                        }
                    }, 1000);
                }
            }
            else {
                promptHandler.callH5(webView, "paySucc", "cancel");
            }
        }

        promptHandler.setHasStartToPayByWX(false);
    }

    /**
     * Receives bridge messages sent without a handler name, as JSON with a type field. Only "tel"
     * has an effect: it opens the dialer unless the number is the literal text "undefined". Every
     * message, including ones that fail to parse, gets the same fixed acknowledgement reply when a
     * callback is supplied.
     */
    class UserServerHandler implements WebViewJavascriptBridge.WVJBHandler {
        @Override
        public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
            Log.d("test", "Received message from javascript: " + data);
            try {
                JSONObject json = new JSONObject(data);
                String messageType = json.getString("type");
                switch (messageType) {
                    case "tel":
                        String phone = json.getString("tel");
                        if (!phone.equals("undefined")) {
                            Intent phoneIntent = new Intent("android.intent.action.DIAL");
                            phoneIntent.setData(Uri.parse("tel:" + phone));
                            startActivity(phoneIntent);
                        }
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (callback != null) {
                callback.callback("Java said:Right back atcha");
            }
        }

    }
}
