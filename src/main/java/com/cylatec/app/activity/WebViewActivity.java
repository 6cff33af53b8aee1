/*
 * Hosts an H5 page in a Tencent X5 WebView and connects it to native screens in both directions.
 * The page sends JSON through JavaScript prompt() calls. onJsPrompt reads each message's "type"
 * and opens a dialog, a picker or a purchase screen, or stores a value. Native code answers
 * through CommonUtil.callH5 or javascript: URLs. Image, music and video picks leave through other
 * activities and come back through onActivityResult, EventBus codes, a local broadcast and Qiniu
 * upload callbacks, each ending in a call into the page. The URL from the latest onPageStarted
 * (currentUrl), together with sceneId and dpr pushed by the page, drives the toolbar icons, the
 * back key and sharing.
 */
package com.cylatec.app.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cylatec.app.MainActivity;
import com.cylatec.app.R;
import com.cylatec.app.activity.editor.MusicEditActivity;
import com.cylatec.app.activity.home.CollectionActivity;
import com.cylatec.app.activity.home.FilterMuBanActivity;
import com.cylatec.app.activity.imgchoose.ChooseImageActivity;
import com.cylatec.app.activity.mine.FeedBackActivity;
import com.cylatec.app.activity.mine.FeedBackListActivity;
import com.cylatec.app.activity.mine.VIPBuyActivity;
import com.cylatec.app.activity.videochoose.ChooseVideoActivity;
import com.cylatec.app.activity.work.WorkCollectActivity;
import com.cylatec.app.base.App;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.BuyVipBean;
import com.cylatec.app.bean.LiJiMakeBean;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.SceneInfoBean;
import com.cylatec.app.bean.ShareBean;
import com.cylatec.app.bean.ShareMsgBean;
import com.cylatec.app.bean.UpLoadImgBean;
import com.cylatec.app.bean.music.QiNiuMp3Result;
import com.cylatec.app.bean.music.QiniuFileData;
import com.cylatec.app.bean.result.FeedBackListResult;
import com.cylatec.app.bean.result.QiNiuTokenResult;
import com.cylatec.app.bean.result.QiNiuUpLoadResult;
import com.cylatec.app.bean.result.ServiceBean;
import com.cylatec.app.bean.result.ShareMsgResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.AppManager;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.FileUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.util.UpLoadUtil;
import com.cylatec.app.widget.AudioMimeTypes;
import com.cylatec.app.widget.dialog.ServiceDialog;
import com.cylatec.app.widget.dialog.ShareInviteDialog;
import com.cylatec.app.widget.dialog.SharePosterDialog;
import com.cylatec.app.widget.dialog.ShareWorkDialog;
import com.cylatec.app.widget.dialog.ToastDialog;
import com.cylatec.app.widget.dialog.VIPBuyDialog;
import com.cylatec.app.widget.dialog.ZPover10Dialog;
import com.qiniu.android.http.ResponseInfo;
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
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.yalantis.ucrop.UCrop;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity {

    /**
     * Shared formatter behind getCreateFileName. The "SS" field prints milliseconds padded to at
     * least two digits, so 7 ms becomes "07" and 345 ms stays "345".
     */
    private static SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd_HHmmssSS");
    /**
     * Request codes passed to startActivityForResult for the image, music and video pickers.
     * onActivityResult compares against them to tell the results apart.
     */
    private static final int REQUEST_CHOOSE_IMG = 10;
    private static final int REQUEST_KEY_CHOOSE_MUSIC = 11;
    private static final int REQUEST_CHOOSE_VIDEO = 12;

    /**
     * Static handle to the live activity so other screens can reach it. It is set in onCreate and
     * cleared in onDestroy, so it is null whenever no instance is alive.
     */
    public static WebViewActivity instance = null;

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_sceneInfo)
    TextView tv_sceneInfo;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_feedback)
    LinearLayout ll_feedback;
    @BindView(R.id.ll_collect)
    LinearLayout ll_collect;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.ll_service)
    LinearLayout ll_service;
    @BindView(R.id.ll_liJiMake)
    LinearLayout ll_liJiMake;
    @BindView(R.id.tv_liJiMake)
    TextView tv_liJiMake;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Address from the web_url extra, loaded once in onCreate. When it is empty, nothing loads at
     * start.
     */
    private String url;
    /**
     * When non-empty, this extra overrides every page title in onReceivedTitle.
     */
    private String mTitle;
    /**
     * Favourite state as last reported by the server. A tap on the collect bar reads it to choose
     * between unCollect and collect.
     */
    private boolean isCollect;
    /**
     * Set only by the page's sentSceneId prompt. showUpgrade and the ?state branch of the right
     * icon do nothing while it is empty.
     */
    private String sceneId;
    /**
     * currentUrl is the start URL of the most recent page load. from is the caller's extra. dpr is
     * the string sent with the page's isDpr prompt and is used to divide keyboard heights.
     */
    private String currentUrl, from, dpr;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    /**
     * Becomes true after the first ?state link is intercepted. From then on, loading spinners
     * appear 200 ms late instead of at once.
     */
    private boolean isShould;
    /**
     * Holds delayed spinner shows so that a load reaching 100 % can cancel the ones still pending.
     */
    private final Handler loadingHandler = new Handler();
    /**
     * Starts from the isRightShare extra and makes the right icon share the template. It is
     * cleared once an editor page finishes loading.
     */
    private boolean isRightShare;
    private LocalBroadcastManager localBroadcastManager;
    private MyBroadcastReceiver broadcastReceiver;
    /**
     * Crop ratio from the last cylatecNativeUploadImage prompt, read when event code 10 arrives.
     * While it is null, no crop is started.
     */
    private UpLoadImgBean upLoadImgBean;
    /**
     * Template or work id from the intent. It feeds the favourite, scene info, share and make
     * requests.
     */
    private String workId;
    private boolean isFromSongCheng;
    private boolean isShowLiJiMake;
    private boolean isVipWork;
    private boolean isNoPJCreate1;
    private String openFrom;
    private boolean isHelp;
    /**
     * Extra key. When true, the bottom bar with feedback, favourite and service entries is shown.
     */
    public static String INTENT_IS_HELP = "isHelp";
    /**
     * Forwarded to MusicEditActivity as isVIPWork. It is separate from isVipWork, which only
     * chooses the make button's label.
     */
    private boolean isVIPWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published first so that other screens and static lookups can find this activity while it
        // runs.
        instance = this;
        if (getIntent() != null) {
            url = getIntent().getStringExtra("web_url");
            mTitle = getIntent().getStringExtra("web_title");
            workId = getIntent().getStringExtra("workId");
            from = getIntent().getStringExtra("from");
            openFrom = getIntent().getStringExtra("openFrom");
            isHelp = getIntent().getBooleanExtra(INTENT_IS_HELP, false);
            isFromSongCheng = getIntent().getBooleanExtra("isFromSongCheng", false);
            isRightShare = getIntent().getBooleanExtra("isRightShare", false);
            isShowLiJiMake = getIntent().getBooleanExtra("isShowLiJiMake", false);
            isVipWork = getIntent().getBooleanExtra("isVipWork", false);
            isNoPJCreate1 = getIntent().getBooleanExtra("isNoPJCreate1", false);
            isVIPWork = getIntent().getBooleanExtra("isVIPWork", false);
        }
        // The help flag alone decides whether the bottom bar is visible.
        if (isHelp) {
            ll_bottom.setVisibility(View.VISIBLE);
        } else {
            ll_bottom.setVisibility(View.GONE);
        }
        // Starting state of the right icon. onPageFinished recomputes it each time a page finishes
        // loading.
        if (isRightShare || isFromSongCheng) {
            iv_right.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.mipmap.icon_share);
        } else {
            iv_right.setVisibility(View.GONE);
        }
        // initWebView runs before loadUrl so that the clients, the settings and the login cookie
        // all apply to the first request.
        initWebView();
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        // The EventBus subscription, the layout listener and the local receiver are all released
        // in onDestroy in the same group.
        EventBus.getDefault().register(this);
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastReceiver = new MyBroadcastReceiver();
        //实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter();
        // Only imgCutSuccess broadcasts reach MyBroadcastReceiver, which compresses the cropped
        // image and uploads it.
        intentFilter.addAction("imgCutSuccess");
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);

        // Both requests are asynchronous and fill the favourite and scene info views when they
        // answer. Each one returns early when its ids are missing.
        isCollect();
        sceneInfo();
        if (isShowLiJiMake) {
            ll_liJiMake.setVisibility(View.VISIBLE);
        } else {
            ll_liJiMake.setVisibility(View.GONE);
        }
        // Label rule: for a VIP work, a logged-out user or a logged-in non-VIP user sees 免费试用, and
        // a logged-in VIP user sees 立即制作. For any other work the label is always 立即制作. The
        // tv_liJiMake click handler reads this label back to pick its analytics event.
        if (isVipWork) {
            if (TextUtils.isEmpty(CommonUtil.getUid(this)) || TextUtils.isEmpty(CommonUtil.getToken(this))) {
                tv_liJiMake.setText("免费试用");
            } else {
                if (CommonUtil.isVIPUser(this)) {
                    tv_liJiMake.setText("立即制作");
                } else {
                    tv_liJiMake.setText("免费试用");
                }
            }
        } else {
            tv_liJiMake.setText("立即制作");
        }
    }

    /**
     * Treats a keyboard as open when the visible frame ends more than 100 dp above the decor
     * view's bottom. With density 3.0 the limit is 300 px, so a 250 px gap counts as no keyboard.
     */
    private boolean isKeyboardShown(View decorView) {
        Rect visibility = new Rect();
        decorView.getWindowVisibleDisplayFrame(visibility);
        int heightDiff = decorView.getBottom() - visibility.bottom;
        DisplayMetrics dm = decorView.getResources().getDisplayMetrics();
        return heightDiff > 100 * dm.density;
    }

    /**
     * Visible height recorded on the first layout pass. Later passes measure their offset against
     * it, and it is not updated afterwards.
     */
    private int mWindowHeight = 0;
    /**
     * On every layout pass, reports any change in visible height to the page as a keyboard height
     * in page units. It also tells the page to close its keyboard whenever isKeyboardShown finds
     * none.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            ////判断窗口可见区域大小
            Rect r = new Rect();
            //获取当前界面可视部分
            WebViewActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            //获取可视区域的高度
            int screenHeight = r.height();
            //首次回调时记录窗口高度
            if (mWindowHeight == 0) {
                //直接记录当前的窗口高度
                mWindowHeight = screenHeight;
            } else if (mWindowHeight != screenHeight) {
                //如果可视区域高度和指定的区域高度不相等,说明可视界面的大小发生变化,可能是有软键盘弹起或隐藏
                int offsetHeight = mWindowHeight - screenHeight;
                // Nothing is sent until the page has reported dpr. Example: the first height is
                // 2000 px, the current height is 1200 px and dpr is "2.5", so the offset of 800
                // becomes 320 sent to getKeyboardHeight. When the height returns to exactly the
                // first value, no height is sent.
                if (!TextUtils.isEmpty(dpr)) {
                    int keyboardH = (int) (offsetHeight / Double.valueOf(dpr));
                    CommonUtil.callH5(webView, "getKeyboardHeight", String.valueOf(keyboardH));
                }
            }
            // This runs on every layout pass with no keyboard detected, so the page can receive
            // closeKeyboard many times in a row.
            if (!isKeyboardShown(getWindow().getDecorView())) {
                CommonUtil.callH5(webView, "closeKeyboard");
            }
        }
    };

    /**
     * Copies the stored uid and token into a mUserInfo cookie on the H5 site so the page sees the
     * app's login. It returns at once when nothing is stored under SP_LOGIN. It is called from
     * initWebView, from event code 2 and before makeMobileScene loads the editor.
     */
    private void syncCookie() {
        String json = (String) SharedPreferencesUtils.getParam(this, "SP_LOGIN", "");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        //设置cookie
        String uid = CommonUtil.getUid(this);
        String token = CommonUtil.getToken(this);
        CookieManager cookieManager = CookieManager.getInstance();
        // The cookie value is JSON, for example mUserInfo={"uid":"42","token":"abc"}. It is
        // written only when both uid and token are non-empty.
        if (!TextUtils.isEmpty(token)) {
            JSONObject userInfo = new JSONObject();
            try {
                userInfo.put("uid", uid);
                userInfo.put("token", token);
                if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token)) {
                    cookieManager.setCookie("https://h5.invite.example/", "mUserInfo=" + userInfo.toString());
                    // flush persists cookies on API 21 and above. Older releases use
                    // CookieSyncManager.sync instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        cookieManager.flush();
                    } else {
                        CookieSyncManager.getInstance().sync();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Cookie acceptance and third-party cookies are switched on only when the SP_LOGIN check
        // above did not return early.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
    }

    @Override
    protected void onResume() {
        // Resumes the page and its JavaScript timers, which onPause stopped.
        webView.onResume();
        webView.resumeTimers();
        super.onResume();
    }

    /**
     * Applies the WebView settings, then installs two clients. The chrome client handles title,
     * progress and the prompt bridge. The view client tracks URLs, updates the toolbar and
     * intercepts tel: and ?state links. The login cookie is synced last.
     */
    private void initWebView() {
        WebSettings websettings = webView.getSettings();
        websettings.setJavaScriptEnabled(true) ;//支持js
        websettings.setUseWideViewPort(true) ;//将图片调整大小，适应webview
        websettings.setLoadWithOverviewMode(true) ;// 缩放至屏幕大小
        websettings.setSupportZoom(false) ;//不支持缩放
        websettings.setBuiltInZoomControls(false) ;//是否使用内置缩放机制
        websettings.setBlockNetworkImage(true);//先阻塞网络图片加载
        websettings.setAllowFileAccess(true);// 支持文件读取
        websettings.setSaveFormData(true);//保存表单数据
        websettings.setGeolocationEnabled(true);//启用地理定位
        websettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        websettings.setAppCachePath(this.getCacheDir().getPath());  // 设置应用缓存路径
        // Every load goes to the network. Cached copies are never used.
        websettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不启用缓存
        websettings.setMediaPlaybackRequiresUserGesture(false);
        try{
            websettings.setMediaPlaybackRequiresUserGesture(false);
        }catch(NoSuchMethodError e){
        }
        websettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //让js支援开窗的行为
        websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 自适应屏幕
        String userAgentString = websettings.getUserAgentString();
        // The appended tokens mark this app in the request header and in navigator.userAgent.
        websettings.setUserAgentString(userAgentString + " cylatecNewAndroid cylatecNewMap");
        Log.i("TAG", "User Agent:" + userAgentString);
        // Network images were blocked at the start of setup and are allowed again here, before any
        // page is loaded.
        webView.getSettings().setBlockNetworkImage(false);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Page console output is logged under the net_log tag.
                Log.e("net_log", "js_error=  " + consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Skips the update when the title view is not bound.
                if (tv_title == null) {
                    return;
                }
                if (!TextUtils.isEmpty(mTitle)) {
                    tv_title.setText(mTitle);
                } else {
                    if (!TextUtils.isEmpty(title) && !title.contains("http") && !title.contains("http") && !title.contains(".com")) {
                        if (title.contains("编辑")) {
                            tv_title.setText("编辑器");
                        } else {
                            tv_title.setText(title);
                        }
                    }
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    // A show still waiting from an earlier progress must not come after this hide.
                    loadingHandler.removeCallbacksAndMessages(null);
                    LoadingUtil.hideLoading();
                } else {
                    if (isShould) {
                        loadingHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LoadingUtil.showLoading(WebViewActivity.this);
                            }
                        }, 200);
                    } else {
                        LoadingUtil.showLoading(WebViewActivity.this);
                    }
                }

            }

            @Override
            public boolean onJsPrompt(WebView view, String url, final String message, String defaultValue, JsPromptResult result) {
                try {
                    JSONObject object = new JSONObject(message);
                    String type = object.getString("type");
                    if (!TextUtils.isEmpty(type)) {
                        // The whole message is mapped to ShareBean. "share" opens
                        // ShareInviteDialog and "sharePoster" opens SharePosterDialog.
                        if (type.equals("share") || type.equals("sharePoster")) {
                            ShareBean bean = new Gson().fromJson(message, ShareBean.class);
                            if (type.equals("share")) {
                                ShareInviteDialog dialog = new ShareInviteDialog(WebViewActivity.this, bean);
                                dialog.show();
                            } else if (type.equals("sharePoster")) {
                                SharePosterDialog dialog = new SharePosterDialog(WebViewActivity.this, bean);
                                dialog.show();
                            }
                            result.confirm("handle success");
                            return true;
                        } else if (type.equals("cylatecNativeWorkList")) {
                            //返回列表页面
                            EventBus.getDefault().post(new MessageEvent(16));
                            if (FilterMuBanActivity.instance != null) {
                                FilterMuBanActivity.instance.finish();
                            }
                            if (WorkCollectActivity.instance != null) {
                                WorkCollectActivity.instance.finish();
                            }
                            if (CollectionActivity.instance != null) {
                                CollectionActivity.instance.finish();
                            }

                            finish();
                            result.confirm("handle success");
                            return true;
                        } else if (type.equals("cylatecNativeUploadImage")) {
                            // The confirm is sent right away. The permission request and the
                            // picker run afterwards, and the uploaded image reaches the page later
                            // through cylatecNativeUploadImageSuccess.
                            RxPermissions rxPermission = new RxPermissions(WebViewActivity.this);
                            rxPermission.setLogging(true);
                            rxPermission
                                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) throws Exception {
                                            if (granted) {
                                                JSONObject jsonObject = new JSONObject(message);
                                                String ratio = jsonObject.getString("ratio");
                                                Gson gson = new Gson();
                                                // The "ratio" field holds a JSON string, parsed here
                                                // into UpLoadImgBean. It is kept for the crop step
                                                // when event code 10 arrives.
                                                upLoadImgBean = gson.fromJson(ratio, UpLoadImgBean.class);
                                                Intent intent = new Intent(WebViewActivity.this, ChooseImageActivity.class);
                                                // Opens the picker in mode 1, limited to a single
                                                // image.
                                                intent.putExtra(ChooseImageActivity.INTENT_NAME_SHOW_MODE, 1);
                                                intent.putExtra(ChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, 1);
                                                startActivityForResult(intent, REQUEST_CHOOSE_IMG);
                                            } else {
                                                ToastUtil.showShortToast("请打开相关权限");
                                            }
                                        }
                                    });
                            result.confirm("handle success");
                            return true;
                        } else if (type.equals("8")) {
                            // Type "8" opens the music chooser. Its result is validated and
                            // uploaded in onActivityResult under REQUEST_KEY_CHOOSE_MUSIC.
                            UmEventUtil.onEvent(WebViewActivity.this, "zuopinguanlibjqyy");
                            Intent intent = new Intent(WebViewActivity.this, MusicChooseActivity.class);
                            startActivityForResult(intent, REQUEST_KEY_CHOOSE_MUSIC);
                            result.confirm("handle success");
                            return true;
                        } else if (type.equals("cylatecNativeVipBuy")) {
                            BuyVipBean buyVipBean = new Gson().fromJson(message, BuyVipBean.class);
                            String cat = buyVipBean.getCat();
                            // Category mapping: an empty cat opens type 1 with the fixed source
                            // "android_workList". geren maps to 1, shangjia to 2 and kaquan to 3,
                            // and any other value adds no type extra. For a non-empty cat, the
                            // source comes from the message's "from". If that key is missing,
                            // getString throws before startActivity, so no screen opens and
                            // default prompt handling follows.
                            if (TextUtils.isEmpty(cat)) {
                                //个人
                                Intent intent = new Intent(WebViewActivity.this, VIPBuyActivity.class);
                                intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 1);
                                intent.putExtra(VIPBuyActivity.INTENT_VIP_FROM, "android_workList");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(WebViewActivity.this, VIPBuyActivity.class);
                                if ("geren".equals(cat)) {
                                    intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 1);
                                } else if ("shangjia".equals(cat)) {
                                    intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 2);
                                } else if ("kaquan".equals(cat)) {
                                    intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 3);
                                }
                                intent.putExtra(VIPBuyActivity.INTENT_VIP_FROM, object.getString("from"));
                                startActivity(intent);
                            }
                            result.confirm("handle success");
                            return true;
                        } else if (type.equals("showUpgrade")) {
                            // The upgrade dialog needs an id from an earlier sentSceneId prompt.
                            // The confirm is sent either way.
                            if (!TextUtils.isEmpty(sceneId)) {
                                UmEventUtil.onEvent(WebViewActivity.this, "zuopinguanliyl3ljsy");
                                VIPBuyDialog dialog;
                                dialog = new VIPBuyDialog(WebViewActivity.this, from, sceneId, false);
                                dialog.show();
                            }
                            result.confirm("handle success");
                            return true;
                        } else if (type.equals("sentSceneId")) {
                            // The stored id is also read by the right icon's ?state branch and by
                            // showUpgrade.
                            sceneId = object.getString("id");
                            result.confirm("handle success");
                            return true;
                        } else if (type.equals("quickLogin")) {
                            // Clears the stored session and posts event 5. AppManager then closes
                            // every activity except MainActivity, and cookies are wiped so the
                            // page loses the mUserInfo cookie. Finally this screen and
                            // ShareWebViewActivity close.
                            SharedPreferencesUtils.clearAll(App.getApplicationContent(), "SP_LOGIN");
                            SharedPreferencesUtils.clearAll(App.getApplicationContent(), "USERINFO");
                            EventBus.getDefault().post(new MessageEvent(5));
                            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                            //清除cookies
                            CookieManager.getInstance().removeAllCookies(null);
                            CookieManager.getInstance().flush();

                            finish();

                            if (ShareWebViewActivity.instance != null) {
                                ShareWebViewActivity.instance.finish();
                            }
                            result.confirm("handle success");
                            return true;
                        } else if (type.equals("showMusic")) {
                            // The work id is the value of the first query parameter of currentUrl,
                            // whatever its name. For example, "page?id=123&from=a" gives "123",
                            // and "page?id=123" also gives "123". Without a "?", it stays "". This
                            // local shadows the workId field.
                            String workId = "";
                            if (!TextUtils.isEmpty(currentUrl) && currentUrl.contains("?")) {
                                int wenIndex = currentUrl.indexOf("?");
                                String wenString = currentUrl.substring((wenIndex + 1), currentUrl.length());
                                if (wenString.contains("&")) {
                                    String nextString = wenString.split("&")[0];
                                    String workid = nextString.substring(nextString.indexOf("=") + 1);
                                    workId = workid;
                                } else {
                                    String workid = wenString.substring((wenString.indexOf("=") + 1), wenString.length());
                                    workId = workid;
                                }
                            }
                            Intent intent = new Intent(WebViewActivity.this, MusicEditActivity.class);
                            intent.putExtra("comFrom", "h5");
                            intent.putExtra("workId", workId);
                            intent.putExtra("isVIPWork", isVIPWork);
                            startActivity(intent);

                            result.confirm("handle success");
                            return true;
                        } else if (type.equals("showMap")) {
                            // Map mode swaps the right icon for the map switch text button.
                            // mapBack and goBack hide that button again.
                            tv_right.setVisibility(View.VISIBLE);
                            tv_right.setText("切换地图");
                            iv_right.setVisibility(View.GONE);
                            result.confirm("handle success");
                            return true;
                        } else if (type.equals("mapBack")) {
                            tv_right.setVisibility(View.GONE);
                            result.confirm("handle success");
                            return true;
                        } else if (type.equals("isDpr")) {
                            // Stored as text. The layout listener parses it with Double.valueOf
                            // when it converts keyboard heights.
                            dpr = object.getString("dpr");
                            result.confirm("handle success");
                            return true;
                        } else if ("uploadVideo".equals(type)) {
                            // The page's videoType is carried into ChooseVideoActivity unchanged.
                            String videoType = object.getString("videoType");
                            Log.e("log", "videoType=  " + videoType);
                            RxPermissions rxPermission = new RxPermissions(WebViewActivity.this);
                            rxPermission.setLogging(true);
                            rxPermission
                                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) throws Exception {
                                            if (granted) {
                                                Intent intent = new Intent(WebViewActivity.this, ChooseVideoActivity.class);
                                                intent.putExtra(ChooseVideoActivity.INTENT_NAME_VIDEO_TYPE, videoType);
                                                startActivityForResult(intent, REQUEST_CHOOSE_VIDEO);
                                            } else {
                                                ToastUtil.showShortToast("请打开相关权限");
                                            }
                                        }
                                    });
                            result.confirm("handle success");
                            return true;
                        } else if (type.equals("cancelUpgrade")) {
                            // Only logs and records an analytics event. No native state changes.
                            Log.e("xxxx", "WebcancelUpgrade");
                            UmEventUtil.onEvent(WebViewActivity.this, "zuopinguanliyl3gb");
                            result.confirm("handle success");
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reached on an unknown type or any exception above.
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                currentUrl = s;
                Log.e("net_log", "currentUrl= " + currentUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Returns early, leaving the icon unchanged, while no page start has been seen.
                if (TextUtils.isEmpty(currentUrl)) {
                    return;
                }
                if (currentUrl.contains("?state") || isRightShare || isFromSongCheng) {
                    iv_right.setVisibility(View.VISIBLE);
                    iv_right.setImageResource(R.mipmap.icon_share);
                } else {
                    iv_right.setVisibility(View.GONE);
                }
                if (currentUrl.contains("Editor")) {
                    isRightShare = false;
                    iv_right.setVisibility(View.VISIBLE);
                    iv_right.setImageResource(R.mipmap.icon_edit_right);
                }
                webView.loadUrl("javascript:(function() { " +
                        "var videos = document.getElementById('music');" +
                        "videos.play()})()");

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && url.startsWith("tel:")) {
                    RxPermissions rxPermission = new RxPermissions(WebViewActivity.this);
                    rxPermission.setLogging(true);
                    rxPermission
                            .request(Manifest.permission.CALL_PHONE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    try {
                                        if (granted) {
                                            // The number is whatever follows the last colon, so
                                            // "tel:123456" dials 123456. ACTION_DIAL only opens
                                            // the dialer and does not place the call.
                                            String phone = url.substring(url.lastIndexOf(":") + 1);
                                            Intent intent = new Intent(Intent.ACTION_DIAL,
                                                    Uri.parse("tel:" + phone));
                                            startActivity(intent);
                                        } else {
                                            ToastUtil.showShortToast("请打开相关权限");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                    return true;
                } else if (url != null && url.contains("?state")) {
                    // A ?state link opens in ShareWebViewActivity instead of this WebView. The id
                    // comes from currentUrl, the page being left, not from the clicked link. The
                    // same first-parameter rule as showMusic applies.
                    isShould = true;
                    String workId = "";
                    if (!TextUtils.isEmpty(currentUrl) && currentUrl.contains("?")) {
                        int wenIndex = currentUrl.indexOf("?");
                        String wenString = currentUrl.substring((wenIndex + 1), currentUrl.length());
                        if (wenString.contains("&")) {
                            String nextString = wenString.split("&")[0];
                            String workid = nextString.substring(nextString.indexOf("=") + 1);
                            workId = workid;
                        } else {
                            String workid = wenString.substring((wenString.indexOf("=") + 1), wenString.length());
                            workId = workid;
                        }
                    }
                    Intent intent = new Intent(WebViewActivity.this, ShareWebViewActivity.class);
                    intent.putExtra("web_url", url);
                    intent.putExtra("sceneId", workId);
                    intent.putExtra("from", from);
                    startActivity(intent);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }
        });
        // Runs inside initWebView, so the cookie exists before onCreate's first loadUrl.
        syncCookie();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any pick cancelled with no data is ignored. Only the music request is processed below.
        if (data == null) {
            return;
        }
        // Checks run in order and each failure toasts and stops: the path is non-empty, FileUtil
        // reports it exists, the extension is in the supported list ignoring case, the File
        // exists, the size is above 0 and the size is at most 60 MiB.
        if (requestCode == REQUEST_KEY_CHOOSE_MUSIC) {
            //选择了音频文件
            String filePath = data.getStringExtra("choosed_music_item");
            if (TextUtils.isEmpty(filePath)) {
                return;
            }
            boolean isFileExist = FileUtil.isFilePathExist(filePath);
            if (!isFileExist) {
                ToastUtil.showShortToast("选择的文件不存在");
                return;
            }
            String fileExt = FileUtil.getFileExt(filePath);
            Log.d("CylatecApp", "Choose File fileExt: " + fileExt);
            List<String> supportAudioExts = Arrays.asList(AudioMimeTypes.supportAudioExts);
            if (!supportAudioExts.contains(fileExt.toLowerCase())) {
                ToastUtil.showShortToast("不支持的音频格式");
                return;
            }
            File choosedFile = new File(filePath);
            if (!choosedFile.exists()) {
                ToastUtil.showShortToast("文件不存在");
                return;
            }
            long fileSize = FileUtil.getFileSize2(choosedFile);
            Log.d("CylatecApp", "Choose File size: " + fileSize);
            if (fileSize <= 0) {
                ToastUtil.showShortToast("文件大小异常");
                return;
            }
            // 60 × 1024 × 1024 = 62,914,560 bytes. The toast divides this back to print 60.
            long maxSize = 60L * 1024 * 1024;
            if (fileSize > maxSize) {
                ToastUtil.showShortToast(String.format("文件大小不能超过%dM", maxSize / 1024 / 1024));
                return;
            }
            startUploadFile(choosedFile);
        }
    }

    /**
     * The spinner shown here is hidden by a token failure or by the first message that reaches
     * mQiNiuFileUploadResultHandler.
     */
    private void startUploadFile(File file) {
        LoadingUtil.showLoading(this);
        NetRequestUtil.qiniuTokenMp3(CommonUtil.getUid(this), CommonUtil.getToken(this), new BaseObserver<BaseResult<QiNiuMp3Result>>() {

            @Override
            public void onSuccess(BaseResult<QiNiuMp3Result> result) {
                QiNiuMp3Result data = result.getData();
                // The token and key from the server are passed as-is to UpLoadUtil.musicUpload,
                // which reports back only through the handler.
                String token = data.getToken();
                String key = data.getKey();
                UpLoadUtil.musicUpload(
                        file,
                        token,
                        key,
                        mQiNiuFileUploadResultHandler
                );
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }


    /**
     * Created during activity construction on the main thread, so handleMessage runs there. "fail"
     * sends onFinish("fail") to the page, and "progress" sends onProgress. Any other result is
     * parsed as QiniuFileData JSON. Code 200 sends onFinish with the url, persistentId and
     * fileName, and other codes send onFinish("fail"). The spinner is hidden on every message.
     */
    public Handler mQiNiuFileUploadResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LoadingUtil.hideLoading();
            if (msg == null) {
                ToastUtil.showShortToast("文件上传失败,msg == null");
                return;
            }
            Bundle bundle = msg.getData();
            String result = bundle.getString("result");
            Log.d("CylatecApp", "文件上传, result = " + result);
            if ("fail".equalsIgnoreCase(result)) {
                String failReason = null;
                if (bundle.containsKey("failReason")) {
                    failReason = bundle.getString("failReason");
                }
                ToastUtil.showShortToast("上传失败：" + failReason);
                CommonUtil.callH5(webView, "onFinish", "fail");
                return;
            } else if ("progress".equalsIgnoreCase(result)) {
                String progress = null;
                if (bundle.containsKey("failReason")) {
                    progress = bundle.getString("failReason");
                }
                CommonUtil.callH5(webView, "onProgress", progress);
                return;
            }

            // 使用Gson进行json解析
            Gson gson = new Gson();
            try {
                // If parsing throws, the exception is dropped and the page receives no onFinish
                // call.
                QiniuFileData fileData = gson.fromJson(result, QiniuFileData.class);

                if (200 == fileData.getCode()) {
                    //上传成功
                    CommonUtil.callH5(webView, "onFinish", fileData.getData().getUrl(), fileData.getData().getPersistentId(), fileData.getData().getFileName());

                } else {
                    CommonUtil.callH5(webView, "onFinish", "fail");
                }
            } catch (Exception e) {

            }


        }
    };

    /**
     * Three steps: fetch an image upload token, upload cutPath under the editorTempCustomPic
     * prefix, and post the returned key as message 1 to handler. A token failure or upload failure
     * hides the spinner. An upload failure also shows a failure toast.
     */
    private void upLoadImgAndGetHttpPath(final String cutPath) {
        LoadingUtil.showLoading(this);
        NetRequestUtil.qiNiuToken(CommonUtil.getUid(this), CommonUtil.getToken(this),
                new BaseObserver<BaseResult<QiNiuTokenResult>>() {
                    @Override
                    public void onSuccess(BaseResult<QiNiuTokenResult> qiNiuTokenResultBaseResult) {
                        if (qiNiuTokenResultBaseResult != null && qiNiuTokenResultBaseResult.getData() != null) {
                            QiNiuTokenResult data = qiNiuTokenResultBaseResult.getData();
                            if (data != null && !TextUtils.isEmpty(data.getToken())) {
                                final String newToken = data.getToken();
                                UpLoadUtil.upLoad(WebViewActivity.this, "editorTempCustomPic", newToken, cutPath, new UpLoadUtil.OnUploadListener() {
                                    @Override
                                    public void uploadSuccess(String key, ResponseInfo info, JSONObject response) {
                                        Gson gson = new Gson();
                                        QiNiuUpLoadResult qiNiuUpLoadResult = gson.fromJson(response.toString(), QiNiuUpLoadResult.class);
                                        Message msg = handler.obtainMessage();
                                        msg.what = 1;
                                        msg.obj = qiNiuUpLoadResult.getKey();
                                        handler.sendMessage(msg);
                                    }

                                    @Override
                                    public void uploadFailed(String key, ResponseInfo info, JSONObject response) {
                                        LoadingUtil.hideLoading();
                                        ToastUtil.mYToast("上传失败", R.mipmap.icon_notice_fail, 2000);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        LoadingUtil.hideLoading();
                    }
                });
    }


    /**
     * Bound to the main looper, so the page call happens on the UI thread. For message 1 it
     * appends the uploaded key to the CDN root and sends the full URL to
     * cylatecNativeUploadImageSuccess. For example, key "abc.png" becomes root + "abc.png".
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String imgPath = "https://h5cdn.invite.example/" + (String) msg.obj;
                CommonUtil.callH5(webView, "cylatecNativeUploadImageSuccess", imgPath);
                LoadingUtil.hideLoading();
            }
        }
    };


    /**
     * ButterKnife routes taps on each listed id to this method.
     */
    @OnClick({R.id.iv_back, R.id.ll_feedback, R.id.ll_collect, R.id.ll_service, R.id.iv_right,
            R.id.tv_liJiMake, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            case R.id.ll_feedback:
                getFeedbackList();
                break;
            case R.id.ll_service:
                // Skipped when CommonUtil.doubleClick() returns true, so rapid taps send at most
                // one service request.
                if (!CommonUtil.doubleClick()) {
                    cservice();
                }
                break;
            case R.id.iv_right:
                // Right icon priority: template share, then the work share for isFromSongCheng,
                // then ?state pages, then the editor notice popup.
                if (isRightShare) {
                    UmEventUtil.onEvent(this,"qingjianmubanfx");
                    ShareBean shareBean = (ShareBean) getIntent().getSerializableExtra("shareBean");
                    if (shareBean != null) {
                        // The shared title becomes the title now on screen. "?create=1" is
                        // appended unless isNoPJCreate1 is set, so ".../app/77" becomes
                        // ".../app/77?create=1".
                        shareBean.getShareInfo().setTitle(tv_title.getText().toString());
                        if (!isNoPJCreate1) {
                            String url = shareBean.getShareInfo().getUrl() + "?create=1";
                            shareBean.getShareInfo().setUrl(url);
                        }
                        ShareInviteDialog dialog = new ShareInviteDialog(this, shareBean);
                        dialog.show();
                    } else {
                        getScene(workId);
                    }
                } else if (isFromSongCheng) {
                    UmEventUtil.onEvent(this, "zuopinguanlibjqylfxfx");
                    getShareMsg(workId);
                } else if (currentUrl.contains("?state")) {
                    if (!TextUtils.isEmpty(sceneId)) {
                        if (sceneId.equals(workId)) {
                            if (from.equals("android_workList")) {
                                getShareMsg(sceneId);
                            }
                        } else {
                            getShareMsg(sceneId);
                        }
                    }
                } else if (currentUrl.contains("Editor")) {
                    showNoticePopup();
                }
                break;
            case R.id.ll_collect:
                UmEventUtil.onEvent(this, "qingjianmubansc");
                // When logged out, this clears the session, posts event 5 with openFrom and wipes
                // cookies. No favourite request is sent.
                if (TextUtils.isEmpty(CommonUtil.getUid(this)) || TextUtils.isEmpty(CommonUtil.getToken(this))) {
                    SharedPreferencesUtils.clearAll(App.getApplicationContent(), "SP_LOGIN");
                    SharedPreferencesUtils.clearAll(App.getApplicationContent(), "USERINFO");
                    EventBus.getDefault().post(new MessageEvent(5, openFrom));
                    //清除cookies
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                } else {
                    if (isCollect) {
                        unCollect();
                    } else {
                        collect();
                    }
                }
                break;
            case R.id.tv_liJiMake:
                if (CommonUtil.doubleClick()) {
                    return;
                }
                // The analytics event is chosen by the label that onCreate set on the button.
                if ("免费试用".equals(tv_liJiMake.getText().toString())) {
                    UmEventUtil.onEvent(this, "qingjianmubanmfsy");
                } else if ("立即制作".equals(tv_liJiMake.getText().toString())) {
                    UmEventUtil.onEvent(this, "qingjianmubanljzz");
                }
                // Same logged-out path as the favourite entry. Only a logged-in user reaches
                // makeMobileScene.
                if (TextUtils.isEmpty(CommonUtil.getUid(this)) || TextUtils.isEmpty(CommonUtil.getToken(this))) {
                    SharedPreferencesUtils.clearAll(App.getApplicationContent(), "SP_LOGIN");
                    SharedPreferencesUtils.clearAll(App.getApplicationContent(), "USERINFO");
                    EventBus.getDefault().post(new MessageEvent(5, openFrom));
                    //清除cookies
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                } else {
                    makeMobileScene();
                }
                break;
            case R.id.tv_right:
                showCheckPopup();
                break;
        }
    }

    private void showNoticePopup() {
        // Shows the editor notice under the right icon, shifted 157 dp to the left. The background
        // is dimmed to 0.5 until dismissal. The focusable flag lets outside taps and the back key
        // close it.
        View noticeView = LayoutInflater.from(this).inflate(R.layout.pop_editor_notice, null);

        final PopupWindow window = new PopupWindow(noticeView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.setClippingEnabled(false);
        window.setOutsideTouchable(true);
        window.showAsDropDown(iv_right, -CommonUtil.dp2px(this, 157), 0);
        CommonUtil.bgAlpha(this, 0.5f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtil.bgAlpha(WebViewActivity.this, 1f);
            }
        });
    }

    private void showCheckPopup() {
        // Same dimming as the notice popup, shifted 100 px to the left of tv_right. Each option
        // dismisses the popup and passes its map identifier to the page's changeMap.
        View mapView = LayoutInflater.from(this).inflate(R.layout.pop_choose_map, null);
        final PopupWindow checkPop = new PopupWindow(mapView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 设置其为true
        checkPop.setOutsideTouchable(true);
        // PopupWindow显示的位置
        checkPop.showAsDropDown(tv_right, -100, 0);
        // 设置其背景alpha
        CommonUtil.bgAlpha(this, 0.5f);
        checkPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtil.bgAlpha(WebViewActivity.this, 1f);
            }
        });
        LinearLayout ll_gaoDe = (LinearLayout) mapView.findViewById(R.id.ll_gaoDe);
        LinearLayout ll_baiDu = (LinearLayout) mapView.findViewById(R.id.ll_baiDu);
        ll_gaoDe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPop.dismiss();
                CommonUtil.callH5(webView, "changeMap", "gaode");
            }
        });
        ll_baiDu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPop.dismiss();
                CommonUtil.callH5(webView, "changeMap", "baidu");
            }
        });
    }

    /**
     * Used when the intent carries no shareBean. It builds a "share" bean from the server's title,
     * description and thumbnail for this id, with the H5 app path plus the id as URL. "?create=1"
     * is added unless isNoPJCreate1 is set.
     */
    private void getScene(String sceneId) {
        LoadingUtil.showLoading(this);
        NetRequestUtil.getShareMsg(sceneId, new BaseObserver<BaseResult<ShareMsgBean>>() {
            @Override
            public void onSuccess(BaseResult<ShareMsgBean> result) {
                LoadingUtil.hideLoading();
                if (result != null && result.getData() != null) {
                    ShareMsgBean data = result.getData();
                    if (data == null) {
                        return;
                    }
                    ShareBean shareBean = new ShareBean();
                    shareBean.setType("share");
                    ShareBean.ShareInfoBean shareInfoBean = new ShareBean.ShareInfoBean();
                    shareInfoBean.setTitle(data.getTitle());
                    shareInfoBean.setDesc(data.getDesc());
                    shareInfoBean.setThumb(data.getWximg());
                    String url = String.format("https://h5.invite.example/app/%s", sceneId);
                    if (!isNoPJCreate1) {
                        url += "?create=1";
                    }
                    shareInfoBean.setUrl(url);
                    shareBean.setShareInfo(shareInfoBean);
                    ShareInviteDialog dialog = new ShareInviteDialog(WebViewActivity.this, shareBean);
                    dialog.show();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    //立即制作
    private void makeMobileScene() {
        // The data field of the answer decides what happens. "no" opens the limit dialog.
        // "openFoot" and "authBusiness" show a warning that points to setup on a computer. Any
        // other value is taken as a new scene id and opened in the editor.
        LoadingUtil.showLoading(this);
        NetRequestUtil.makeMobileScene(CommonUtil.getUid(this), CommonUtil.getToken(this), workId, new BaseObserver<BaseResult<LiJiMakeBean>>() {
            @Override
            public void onSuccess(BaseResult<LiJiMakeBean> result) {
                LoadingUtil.hideLoading();
                if (result != null && result.getData() != null) {
                    final LiJiMakeBean liJiMakeBean = result.getData();
                    if ("no".equals(liJiMakeBean.getData())) {
                        ZPover10Dialog zPover10Dialog = new ZPover10Dialog(WebViewActivity.this);
                        // The server message may contain literal backslash-n pairs, which become
                        // real line breaks here.
                        zPover10Dialog.setTitleText("温馨提示").setDesText(result.getMsg().replace("\\n", "\n"))
                                .setOnZpClickListener(new ZPover10Dialog.OnZpClickListener() {
                                    @Override
                                    public void onClick() {
                                        //作品管理
                                        UmEventUtil.onEvent(WebViewActivity.this, "tanchuang10zpgli");
                                        //返回列表页面
                                        EventBus.getDefault().post(new MessageEvent(16));
                                        if (FilterMuBanActivity.instance != null) {
                                            FilterMuBanActivity.instance.finish();
                                        }
                                        if (WorkCollectActivity.instance != null) {
                                            WorkCollectActivity.instance.finish();
                                        }
                                        if (CollectionActivity.instance != null) {
                                            CollectionActivity.instance.finish();
                                        }
                                        finish();
                                    }
                                }).setOnConFirmClickListener(new ZPover10Dialog.OnConFirmClickListener() {
                                    @Override
                                    public void onClick() {
                                        UmEventUtil.onEvent(WebViewActivity.this, "tanchuang10kthy");
                                        // Same category mapping as the cylatecNativeVipBuy prompt.
                                        // The source is "android_systemplate" for an empty cat and
                                        // "android_previewApp" otherwise.
                                        String cat = liJiMakeBean.getCat();
                                        if (TextUtils.isEmpty(cat)) {
                                            //个人
                                            Intent intent = new Intent(WebViewActivity.this, VIPBuyActivity.class);
                                            intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 1);
                                            intent.putExtra(VIPBuyActivity.INTENT_VIP_FROM, "android_systemplate");
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(WebViewActivity.this, VIPBuyActivity.class);
                                            if ("geren".equals(cat)) {
                                                intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 1);
                                            } else if ("shangjia".equals(cat)) {
                                                intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 2);
                                            } else if ("kaquan".equals(cat)) {
                                                intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 3);
                                            }
                                            intent.putExtra(VIPBuyActivity.INTENT_VIP_FROM, "android_previewApp");
                                            startActivity(intent);
                                        }
                                    }
                                }).setOnCanCelClickListener(new ZPover10Dialog.OnCanCelClickListener() {
                            @Override
                            public void onClick() {
                                UmEventUtil.onEvent(WebViewActivity.this, "tanchuang10ktqx");
                            }
                        });
                        zPover10Dialog.show();
                    } else if ("openFoot".equals(liJiMakeBean.getData())) {
                        ToastDialog toastDialog = new ToastDialog(WebViewActivity.this, R.mipmap.icon_notice_warning, "请先用电脑登录h5.invite.example\n开启并设置尾页");
                        toastDialog.show();
                    } else if ("authBusiness".equals(liJiMakeBean.getData())) {
                        ToastDialog toastDialog = new ToastDialog(WebViewActivity.this, R.mipmap.icon_notice_warning, "请先用电脑登录h5.invite.example\n认证商家信息");
                        toastDialog.show();
                    } else {
                        // The cookie is refreshed so the editor sees the current session. The make
                        // button is then hidden because the work now exists. For example, the id
                        // "5678" loads the editor route with scene_id=5678.
                        syncCookie();
                        String url = String.format("https://h5.invite.example/mobile/#/EditorNew?scene_id=%s", result.getData().getData());
                        webView.loadUrl(url);
                        ll_liJiMake.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }


    //收藏
    private void collect() {
        // Success shows the collected label, colour and filled icon and sets isCollect to true.
        // Failure only hides the spinner, so the previous state stays.
        LoadingUtil.showLoading(this);
        NetRequestUtil.collect(CommonUtil.getUid(this), CommonUtil.getToken(this), workId, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast("收藏成功", R.mipmap.icon_notice_success, 1000);
                tv_collect.setText("已收藏");
                tv_collect.setTextColor(getResources().getColor(R.color.red_e94759));
                iv_collect.setImageResource(R.mipmap.icon_h5_shoucang);
                isCollect = true;
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    //取消收藏
    private void unCollect() {
        // Mirror of collect. Success restores the uncollected label, colour and icon and sets
        // isCollect to false.
        LoadingUtil.showLoading(this);
        NetRequestUtil.unCollect(CommonUtil.getUid(this), CommonUtil.getToken(this), workId, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast("取消收藏成功", R.mipmap.icon_notice_success, 1000);
                tv_collect.setText("收藏");
                tv_collect.setTextColor(getResources().getColor(R.color.red_ed5566));
                iv_collect.setImageResource(R.mipmap.icon_h5_noshoucang_red);
                isCollect = false;
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    //是否收藏
    private void isCollect() {
        // A silent check with no spinner. It is skipped when logged out and repeated on event code
        // 2. On failure the views keep their layout defaults.
        if (TextUtils.isEmpty(CommonUtil.getUid(this)) || TextUtils.isEmpty(CommonUtil.getToken(this))) {
            return;
        }
        NetRequestUtil.isCollect(CommonUtil.getUid(this), CommonUtil.getToken(this), workId, new BaseObserver<BaseResult<Boolean>>() {
            @Override
            public void onSuccess(BaseResult<Boolean> result) {
                if (result != null && result.getData() != null) {
                    // Skips the update when the label view is not bound.
                    if (tv_collect == null) {
                        return;
                    }
                    if (result.getData()) {
                        tv_collect.setText("已收藏");
                        tv_collect.setTextColor(getResources().getColor(R.color.red_e94759));
                        iv_collect.setImageResource(R.mipmap.icon_h5_shoucang);
                        isCollect = true;
                    } else {
                        tv_collect.setText("收藏");
                        tv_collect.setTextColor(getResources().getColor(R.color.red_ed5566));
                        iv_collect.setImageResource(R.mipmap.icon_h5_noshoucang_red);
                        isCollect = false;
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    //获取模板的图片数和制作人数
    private void sceneInfo() {
        // Skipped without a workId, or when opened from the work list or with isFromSongCheng set.
        if (TextUtils.isEmpty(workId)) {
            return;
        }
        if ("android_workList".equals(from) || isFromSongCheng) {
            return;
        }
        NetRequestUtil.sceneInfo(workId, new BaseObserver<BaseResult<SceneInfoBean>>() {
            @Override
            public void onSuccess(BaseResult<SceneInfoBean> result) {
                if (result != null && result.getData() != null) {
                    // For example, img_num 5 and make_num 120 give "5图 | 120人制作". Zero images
                    // print 无图 in place of the count.
                    if (result.getData().getImg_num() == 0) {
                        tv_sceneInfo.setText("无图" + " | " + result.getData().getMake_num() + "人制作");
                    } else {
                        tv_sceneInfo.setText(result.getData().getImg_num() + "图" + " | " + result.getData().getMake_num() + "人制作");
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    @Override
    public int setLayout() {
        // Layout resource supplied to BaseActivity for this screen.
        return R.layout.activity_webview;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through goBack, so the editor and the page history handle it before
        // the screen closes. The method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return false;
    }


    private void goBack() {
        // Leaving the map view always restores the share or edit icon and hides the map switch.
        tv_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.VISIBLE);
        // Order matters. An editor page asks the page to handle back through cylatecNativeGoBack.
        // A ?state page closes the screen. Any other page steps back in history, and the screen
        // closes when there is no history.
        if (!TextUtils.isEmpty(currentUrl) && currentUrl.contains("Editor")) {
            CommonUtil.callH5(webView, "cylatecNativeGoBack");
        } else if (!TextUtils.isEmpty(currentUrl) && currentUrl.contains("?state")) {
            finish();
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    private void getShareMsg(final String workId) {
        // Nothing happens before a page has started, because ShareWorkDialog is given currentUrl.
        // The parameter shadows the workId field.
        if (TextUtils.isEmpty(currentUrl)) {
            return;
        }
        LoadingUtil.showLoading(this);
        NetRequestUtil.getShareMsg(CommonUtil.getUid(this), CommonUtil.getToken(this), String.valueOf(workId), new BaseObserver<BaseResult<ShareMsgResult>>() {
            @Override
            public void onSuccess(BaseResult<ShareMsgResult> result) {
                LoadingUtil.hideLoading();
                ShareMsgResult data = result.getData();
                ShareWorkDialog dialog = new ShareWorkDialog(WebViewActivity.this, currentUrl, data, workId);
                dialog.show();
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    //在线客服
    private void cservice() {
        // Fetches the service info and shows ServiceDialog with the returned code image. An empty
        // answer shows nothing.
        LoadingUtil.showLoading(this);
        NetRequestUtil.cservice(CommonUtil.getUid(this), CommonUtil.getToken(this), new BaseObserver<BaseResult<ServiceBean>>() {
            @Override
            public void onSuccess(BaseResult<ServiceBean> result) {
                LoadingUtil.hideLoading();
                if (result != null && result.getData() != null) {
                    ServiceBean data = result.getData();
                    ServiceDialog serviceDialog = new ServiceDialog(WebViewActivity.this);
                    serviceDialog.setCodeImg(data.getData());
                    serviceDialog.show();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    private void getFeedbackList() {
        LoadingUtil.showLoading(this);
        // Asks for page 1 of the feedback list. Any existing entries open the list, and a total of
        // zero opens the new-feedback form. An empty answer opens nothing.
        NetRequestUtil.getFeedbackList(CommonUtil.getUid(this), CommonUtil.getToken(this), 1, new BaseObserver<BaseResult<FeedBackListResult>>() {
            @Override
            public void onSuccess(BaseResult<FeedBackListResult> result) {
                LoadingUtil.hideLoading();
                if (result != null && result.getData() != null) {
                    if (result.getData().getTotal() > 0) {
                        Intent intent = new Intent(WebViewActivity.this, FeedBackListActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(WebViewActivity.this, FeedBackActivity.class);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    @Override
    protected void onPause() {
        // Stops the page and its JavaScript timers while the screen is hidden. onResume restarts
        // them.
        webView.onPause();
        webView.pauseTimers();
        super.onPause();
    }

    /**
     * Delivered on the main thread. Code 17 reloads the page, 10 crops a picked image, 2 refreshes
     * the cookie and favourite state, and 36 hands video info to the page. Other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getCode() == 17) {
            if (webView != null) {
                webView.reload();
            }
        } else if (event.getCode() == 10) {
            //对选中的图片进行裁剪
            String path = (String) event.getBody();
            // The crop uses the x:y ratio from the last upload prompt. Output goes to the cache
            // directory as IMG_ plus a timestamp. Paths ending in "png" keep a .png target, and
            // every other path is cropped to .jpeg.
            UpLoadImgBean bean = this.upLoadImgBean;
            if (bean != null) {
                UCrop.Options options = CommonUtil.getUCropOption(bean.getX(), bean.getY());
                Uri sourceUri = Uri.fromFile(new File(path));
                if (path.endsWith("png")) {
                    Uri uri = Uri.fromFile(new File(CommonUtil.getDiskCacheDir(this), CommonUtil.getCreateFileName("IMG_") + ".png"));
                    UCrop.of(sourceUri, uri).withOptions(options)
                            .startAnimationActivity(WebViewActivity.this, 0);
                } else {
                    Uri uri = Uri.fromFile(new File(CommonUtil.getDiskCacheDir(this), CommonUtil.getCreateFileName("IMG_") + ".jpeg"));
                    UCrop.of(sourceUri, uri).withOptions(options)
                            .startAnimationActivity(WebViewActivity.this, 0);
                }
            }
        } else if (event.getCode() == 2) {
            syncCookie();
            isCollect();
        } else if (event.getCode() == 36) {
            // 把视频信息传给H5
            String videoMsg = (String) event.getBody();
            // The body needs at least three comma-separated parts, in the order cover, video URL,
            // video type. For example, "c.jpg,v.mp4,2" becomes
            // {"videoUrl":"v.mp4","cover":"c.jpg","videoType":"2"}. JSONObject.quote wraps that
            // JSON in a quoted string literal, so editVideo receives a string rather than an
            // object.
            String[] items = videoMsg.split(",");
            String qiniuUrl = items[1];
            String coverUrl = items[0];
            String videoType = items[2];
            JSONObject object = new JSONObject();
            try {
                object.put("videoUrl", qiniuUrl);
                object.put("cover", coverUrl);
                object.put("videoType", videoType);
                String str = "javascript:editVideo(" + JSONObject.quote(object.toString()) + ")";
                Log.e("log", "str:" + str);
                webView.loadUrl(str);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns the path of the app's external Pictures directory.
     */
    public static String getDiskCacheDir(Context context) {
        String cachePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
        return cachePath;
    }

    /**
     * The prefix is followed by the current time in the sf pattern, giving one name per
     * millisecond.
     */
    public static String getCreateFileName(String prefix) {
        long millis = System.currentTimeMillis();
        return prefix + sf.format(millis);
    }


    @Override
    protected void onDestroy() {
        // clearCache(true) also deletes cached files on disk before the WebView is destroyed.
        if (webView != null) {
            webView.clearCache(true);
            webView.destroy();
        }
        // Cleared before the unregistrations so static lookups stop reaching a closing activity.
        instance = null;
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        EventBus.getDefault().unregister(this);
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        super.onDestroy();
    }

    /**
     * Listener for Tencent's UI SDK. Only onError does anything: it logs the error. The other
     * callbacks are empty.
     */
    public static class MyIUiListener implements IUiListener {

        @Override
        public void onComplete(Object o) {

        }

        @Override
        public void onError(UiError uiError) {
            Log.d("CylatecApp", "User Agent:" + uiError);
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onWarning(int i) {

        }
    }

    /**
     * Handles imgCutSuccess. It first closes the image picker if it is still open, then compresses
     * the cropped file, with the png flag set for paths ending in "png", and uploads it. A null
     * compressed file means no upload starts.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("imgCutSuccess".equals(action)) {
                if (ChooseImageActivity.instance != null) {
                    ChooseImageActivity.instance.finish();
                }
                String cutImgPath = intent.getStringExtra("cutImgPath");
                File file;
                if (cutImgPath.endsWith("png")) {
                    file = CommonUtil.getComPressFile(context, false, true, cutImgPath);
                } else {
                    file = CommonUtil.getComPressFile(context, false, false, cutImgPath);
                }
                if (file != null) {
                    upLoadImgAndGetHttpPath(file.getAbsolutePath());
                }
            }
        }
    }
}
