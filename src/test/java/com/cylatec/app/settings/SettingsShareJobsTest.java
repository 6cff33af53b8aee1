/*
 * Drives the settings, feedback, help-center, H5 web-view and share screens under Robolectric, and
 * checks what a user sees: started intents, dialogs, notices, clipboard text, evaluated JavaScript
 * and data read back from the test backend. Each test opens its screens through open or web, which
 * records the controllers in opened; closeScreens dismisses dialogs and destroys those screens
 * afterwards. Commands from the page are fed in through prompt, which calls the chrome client's
 * onJsPrompt as a browser would. Some helpers depend on Robolectric's shadow queues being read in
 * order: next pops one started intent, and notice reads whatever dialog is latest.
 */
package com.cylatec.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JsPromptResult;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.cylatec.app.MainActivity;
import com.cylatec.app.R;
import com.cylatec.app.TestSupport;
import com.cylatec.app.activity.MusicChooseActivity;
import com.cylatec.app.activity.ShareWebViewActivity;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.activity.editor.MusicEditActivity;
import com.cylatec.app.activity.imgchoose.ChooseImageActivity;
import com.cylatec.app.activity.login.PwdSettingActivity;
import com.cylatec.app.activity.mine.AccountSafeActivity;
import com.cylatec.app.activity.mine.ChangePhoneActivity;
import com.cylatec.app.activity.mine.FeedBackActivity;
import com.cylatec.app.activity.mine.FeedBackListActivity;
import com.cylatec.app.activity.mine.GeRenInfoActivity;
import com.cylatec.app.activity.mine.HelpCenterActivity;
import com.cylatec.app.activity.mine.SettingActivity;
import com.cylatec.app.activity.mine.VIPBuyActivity;
import com.cylatec.app.activity.mine.VipExchangeActivity;
import com.cylatec.app.activity.videochoose.ChooseVideoActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.ShareBean;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.widget.dialog.FeedPhotoDialog;
import com.cylatec.app.widget.dialog.LoadingDialog;
import com.cylatec.app.widget.dialog.ServiceDialog;
import com.cylatec.app.widget.dialog.ShareInviteDialog;
import com.cylatec.app.widget.dialog.SharePosterDialog;
import com.cylatec.app.widget.dialog.ShareWorkDialog;
import com.cylatec.app.widget.dialog.VIPBuyDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.util.ReflectionHelpers;

/**
 * Settings, feedback, help, the H5 web view with its JS commands, and sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsShareJobsTest {

    /**
     * Editor URL used by most web-view tests; prompt also passes it as the page URL, and the
     * showMusic test expects its scene_id value back as workId.
     */
    private static final String PAGE = "https://h5.invite.example/mobile/#/EditorNew?scene_id=A2mKp7Rt9XwQe";
    /**
     * JSON share command, formatted with the command type ("share" or "sharePoster") as its only
     * argument; the url inside is the link the copy, QR and poster tests expect to come back
     * unchanged.
     */
    private static final String SHARE = "{\"type\":\"%s\",\"shareInfo\":{\"title\":\"婚礼请柬\",\"desc\":\"诚邀光临\","
            + "\"thumb\":\"\",\"url\":\"https://h5.invite.example/app/A2mKp7Rt9XwQe?state=2A0A\"}}";

    /**
     * Every controller a test starts, in start order, so closeScreens can tear them down newest
     * first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        // Taken anew for every test, because Robolectric builds a fresh Application per test.
        app = RuntimeEnvironment.getApplication();
        // CommonUtil.doubleClick and ButterKnife's click debouncing keep their state across tests
        // while the clock and the looper start anew.
        ReflectionHelpers.setStaticField(CommonUtil.class, "clicked", false);
        // Fields are reset by reflection because they are static, so a value left by one test's
        // tap would otherwise decide whether the next test's first tap is ignored.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Granted up front, so screens that check storage permissions before picking, saving or
        // clearing files take their normal path without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void closeScreens() {
        // Dialogs and screens left open would still take the next test's events, broadcasts and
        // late network answers.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only showing dialogs are dismissed; getShownDialogs also returns dialogs that were
            // already closed.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        TestSupport.waitUntil(() -> true); // dismiss listeners run from the looper
        // Reverse order closes a screen opened from another before its host, matching the order a
        // back stack would unwind.
        for (int i = opened.size() - 1; i >= 0; i--) {
            // pause, stop and destroy are chained because a controller must pass through each
            // lifecycle state in turn.
            opened.get(i).pause().stop().destroy();
        }
    }

    // ---------------------------------------------------------------- settings

    @Test
    public void logOutClearsTheSessionAndReturnsToTheHomeTab() {
        // The number becomes the logged-in account; the uid it returns is unused here, and only
        // its removal is checked below.
        TestSupport.login(app, "13913000101");
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class);
        opened.add(host);
        // Not made visible: laying out the Home tab's lists fails (another area's layouts).
        MainActivity main = host.create().start().resume().get();
        // Switches to the Mine tab first, since the settings icon is reached from there.
        click(main.findViewById(R.id.tv_mine));
        click(main.findViewById(R.id.iv_setting));
        // The intent the main screen started is replayed through open, so SettingActivity receives
        // exactly the extras MainActivity put in.
        SettingActivity setting = open(SettingActivity.class, shadowOf(main).getNextStartedActivity());

        click(setting.findViewById(R.id.tv_outLogin));
        // The latest dialog is the confirm sheet shown by the log-out tap.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));

        // An empty uid is how CommonUtil reports that no session is stored.
        assertEquals("", CommonUtil.getUid(app));
        assertTrue(setting.isFinishing());
        // Logging out also switches the host back to the Home tab, so the two tab selections are
        // checked against each other.
        assertTrue(main.findViewById(R.id.tv_home).isSelected());
        assertFalse(main.findViewById(R.id.tv_mine).isSelected());
    }

    @Test
    public void logOutWithoutPasswordOffersPasswordSetupAndKeepsTheSession() {
        // This account is set up without a password, so log-out shows a dialog whose cancel button
        // leads to password setup instead of ending the session.
        String uid = TestSupport.login(app, "13913000102");
        SettingActivity setting = open(SettingActivity.class, new Intent(app, SettingActivity.class));

        click(setting.findViewById(R.id.tv_outLogin));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("去设置", text(dialog.findViewById(R.id.tv_cancel)));
        click(dialog.findViewById(R.id.tv_cancel));

        // The cancel button starts PwdSettingActivity, and the uid check below shows the session
        // survives that path.
        assertEquals(PwdSettingActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertEquals(uid, CommonUtil.getUid(app));
        assertFalse(setting.isFinishing());
    }

    @Test
    public void settingsEntriesOpenTheirScreens() {
        // The settings screen takes phone, nickname and avatar from its extras rather than loading
        // them, so they are given here.
        SettingActivity setting = open(SettingActivity.class, new Intent(app, SettingActivity.class)
                .putExtra("phoneNum", "13913000109").putExtra("nickName", "小林").putExtra("headImgUrl", "https://img.example/h.png"));
        assertEquals("13913000109", text(setting.findViewById(R.id.tv_num)));

        click(setting.findViewById(R.id.ll_account));
        // next pops the queue of started intents, so each tap must be checked before the next one;
        // otherwise an older intent would be compared.
        next(setting, ChangePhoneActivity.class);
        click(setting.findViewById(R.id.ll_zhanghuAnQuan));
        next(setting, AccountSafeActivity.class);
        click(setting.findViewById(R.id.ll_huiYuan));
        next(setting, VipExchangeActivity.class);
        click(setting.findViewById(R.id.ll_geRen));
        // The profile screen receives the nickname and the phone (under the key "phone") passed on
        // from the settings extras.
        Intent profile = next(setting, GeRenInfoActivity.class);
        assertEquals("小林", profile.getStringExtra("nickName"));
        assertEquals("13913000109", profile.getStringExtra("phone"));
        // The agreements array and the titles array are matched by index: the nth entry must open
        // a WebViewActivity titled with the nth title.
        int[] agreements = {R.id.ll_yongHu, R.id.ll_gouMai, R.id.ll_yinSi, R.id.ll_aboutCylaTec};
        String[] titles = {"服务协议", "购买协议", "隐私声明", "关于我们"};
        for (int i = 0; i < agreements.length; i++) {
            // 1100 ms is past the 1000 ms window, so each tap in the loop counts even though the
            // previous one was only just made.
            TestSupport.advance(1100); // the agreement entries ignore a second tap within a second
            click(setting.findViewById(agreements[i]));
            assertEquals(titles[i], next(setting, WebViewActivity.class).getStringExtra("web_title"));
        }
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        SettingActivity setting = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        // A file under the disk cache directory stands for cached images; the clear action must
        // remove it along with its img subfolder.
        File cached = new File(CommonUtil.getDiskCacheDir(setting), "img/cut.png");
        cached.getParentFile().mkdirs();
        write(cached, "png");

        click(setting.findViewById(R.id.ll_clearCash));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));

        assertFalse(cached.exists());
        String[] left = new File(CommonUtil.getDiskCacheDir(setting)).list();
        // list returns null when the directory itself was deleted, and an empty array when only
        // its contents went; both count as cleared.
        assertTrue(left == null || left.length == 0);
        assertEquals("缓存清除成功", notice());
    }

    // ---------------------------------------------------------------- feedback

    @Test
    public void feedbackWithTextAndPictureReachesTheStandInAndTheList() throws Exception {
        String uid = TestSupport.login(app, "13913000103");
        FeedBackActivity feedback = open(FeedBackActivity.class, new Intent(app, FeedBackActivity.class));
        RecyclerView photos = feedback.findViewById(R.id.rc_photo);
        // Position 0 of the photo strip is the add tile while no picture is chosen; tapping it
        // starts the picker for a result.
        click(photos.findViewHolderForAdapterPosition(0).itemView);
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(ChooseImageActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is asked for at most five images, which is also the denominator of the
        // counter checked below.
        assertEquals(5, pick.getIntExtra(ChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, 0));
        File photo = new File(feedback.getCacheDir(), "shot.jpg");
        write(photo, "jpeg bytes");
        // Simulates the picker returning one image path; the counter then reads 1/5.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(ChooseImageActivity.INTENT_NAME_RESULT_IMAGEPATH, photo.getPath()));
        assertEquals("1/5", text(feedback.findViewById(R.id.tv_photoNum)));

        ((EditText) feedback.findViewById(R.id.edt_question)).setText("音乐播放不了");
        click(feedback.findViewById(R.id.tv_confirm));
        // The screen finishes only after the upload and the submit have both answered, so the
        // backend is queried only once this holds.
        TestSupport.waitUntil(feedback::isFinishing);

        // Newest-first is not asserted; this account has only the one entry, at index 0.
        JsonObject stored = feedbackList(uid).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("音乐播放不了", stored.get("content").getAsString());
        // The stored file URL is built from the backend base, a cdn/feedBack folder, the uid and a
        // word-character suffix, ending in .png even though a .jpg was picked.
        assertTrue(stored.get("file").getAsString().matches(TestSupport.BACKEND.baseUrl() + "cdn/feedBack/" + uid + "_\\w+\\.png"));

        Intent next = shadowOf(feedback).getNextStartedActivity();
        assertEquals(FeedBackListActivity.class.getName(), next.getComponent().getClassName());
        // The list screen is opened from the exact intent the feedback screen started.
        RecyclerView rows = open(FeedBackListActivity.class, next).findViewById(R.id.rc_backList);
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 2); // the row and the footer
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("音乐播放不了", text(row.findViewById(R.id.tv_des)));
        RecyclerView strip = row.findViewById(R.id.rc_phone);
        // The row's inner strip holds one thumbnail per uploaded picture; one was sent.
        assertEquals(1, strip.getAdapter().getItemCount());
        // The tap target is the thumbnail's root layout, and tapping it opens the full-size photo
        // dialog.
        click(strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_rootView));
        assertTrue(ShadowDialog.getLatestDialog() instanceof FeedPhotoDialog);
    }

    @Test
    public void emptyFeedbackIsRefused() {
        // Nothing is typed and no photo is picked, so the confirm tap hits the empty-content
        // check.
        String uid = TestSupport.login(app, "13913000104");
        FeedBackActivity feedback = open(FeedBackActivity.class, new Intent(app, FeedBackActivity.class));

        click(feedback.findViewById(R.id.tv_confirm));

        assertEquals("请输入反馈内容", notice());
        assertFalse(feedback.isFinishing());
        // total 0 from the backend shows nothing was submitted, beyond the screen staying open.
        assertEquals(0, feedbackList(uid).get("total").getAsInt());
    }

    // ---------------------------------------------------------------- help and the web view

    @Test
    public void helpArticleOpensInTheWebView() {
        TestSupport.login(app, "13913000105");
        HelpCenterActivity help = open(HelpCenterActivity.class, new Intent(app, HelpCenterActivity.class));
        RecyclerView categories = help.findViewById(R.id.rc_help);
        // The help categories load from the backend; two items is what the test backend serves.
        TestSupport.waitUntil(() -> categories.getAdapter().getItemCount() == 2);
        View category = categories.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("制作问题", text(category.findViewById(R.id.tv_name)));
        LinearLayout articles = category.findViewById(R.id.ll_content);
        // Each article of a category is a direct child TextView of ll_content, in server order.
        assertEquals("如何制作邀请函？", text(articles.getChildAt(0)));
        click(articles.getChildAt(0));

        Intent article = shadowOf(help).getNextStartedActivity();
        WebViewActivity web = open(WebViewActivity.class, article);
        // The article opens in WebViewActivity at the question-detail URL carrying the article's
        // uuid, with the bottom help bar shown.
        assertEquals("https://h5.app.example/mobile/#/QuestionDetail?uuid=q-make-1", page(web).getUrl());
        assertEquals(View.VISIBLE, web.findViewById(R.id.ll_bottom).getVisibility());
        shadowOf(page(web)).getWebChromeClient().onReceivedTitle(page(web), "问题详情");
        // A title passed in the intent wins over the page's own title, so the page title received
        // here is ignored.
        assertEquals("帮助中心", text(web.findViewById(R.id.tv_title)));

        click(web.findViewById(R.id.ll_feedback)); // no feedback yet: straight to the form
        // The feedback entry first asks the backend whether the user has feedback, so the started
        // activity appears only after that answer; waiting on peek leaves the intent queued for
        // next.
        TestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(web, FeedBackActivity.class);
    }

    @Test
    public void webViewLoadsTheGivenUrlWithItsTitleAndTheSession() {
        String uid = TestSupport.login(app, "13913000106");
        SettingActivity setting = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        click(setting.findViewById(R.id.ll_yongHu));
        WebViewActivity agreement = open(WebViewActivity.class, shadowOf(setting).getNextStartedActivity());
        android.webkit.WebView page = page(agreement);
        // The agreement entry opens a fixed agreement URL rather than one passed in by the
        // settings screen.
        assertEquals("https://h5.invitation.example/mobile/#/UserDeal?from=phoneLogin", page.getUrl());
        // The app appends its own marker tokens to the platform user agent, which the page can use
        // to detect the native shell.
        assertTrue(page.getSettings().getUserAgentString().endsWith(" cylatecNewAndroid cylatecNewMap"));
        // The session uid is written into the cookie for the H5 domain before loading, so the page
        // is logged in too.
        assertTrue(android.webkit.CookieManager.getInstance().getCookie("https://h5.invite.example/").contains(uid));
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "UserDeal");
        assertEquals("服务协议", text(agreement.findViewById(R.id.tv_title)));

        // Without a given title the page's own one is shown; an editor page is called 编辑器.
        WebViewActivity editor = web(PAGE);
        android.webkit.WebChromeClient chrome = shadowOf(page(editor)).getWebChromeClient();
        chrome.onReceivedTitle(page(editor), "中式婚礼请柬");
        // With no web_title extra, the page's own title is shown.
        assertEquals("中式婚礼请柬", text(editor.findViewById(R.id.tv_title)));
        chrome.onReceivedTitle(page(editor), "https://h5.invite.example/mobile/");
        // A title that looks like a URL is ignored, and the previous title stays.
        assertEquals("中式婚礼请柬", text(editor.findViewById(R.id.tv_title)));
        chrome.onReceivedTitle(page(editor), "编辑作品");
        // The editing title is shown under the editor's own name instead of the page's text.
        assertEquals("编辑器", text(editor.findViewById(R.id.tv_title)));
    }

    @Test
    public void previewShareButtonSharesTheTemplateLink() {
        // The test keeps this bean and later reads from it what the screen wrote into it.
        ShareBean share = new ShareBean();
        share.setShareInfo(new ShareBean.ShareInfoBean());
        share.getShareInfo().setUrl("https://h5.wedding-cards.example/app/A2mKp7Rt9XwQe");
        WebViewActivity preview = open(WebViewActivity.class, new Intent(app, WebViewActivity.class)
                .putExtra("web_url", "https://h5.wedding-cards.example/app/A2mKp7Rt9XwQe").putExtra("isRightShare", true)
                .putExtra("shareBean", share).putExtra("workId", "A2mKp7Rt9XwQe").putExtra("from", "android_previewApp"));
        // The scene info line is filled from a backend call: an image count, then a maker count
        // that varies, hence the \\d+.
        TestSupport.waitUntil(() -> text(preview.findViewById(R.id.tv_sceneInfo)).matches("6图 \\| \\d+人制作"));
        // The page title received here is what the share sheet later uses as the share title.
        shadowOf(page(preview)).getWebChromeClient().onReceivedTitle(page(preview), "中式婚礼请柬");

        click(preview.findViewById(R.id.iv_right));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareInviteDialog);
        click(sheet.findViewById(R.id.share_copy));
        // Copying from the template preview adds create=1 to the template link.
        assertEquals("https://h5.wedding-cards.example/app/A2mKp7Rt9XwQe?create=1", clipboard());
        assertEquals("中式婚礼请柬", share.getShareInfo().getTitle());
    }

    @Test
    public void makeNowOpensTheEditorAndItsPreviewSharesTheWork() {
        TestSupport.login(app, "13913000112");
        WebViewActivity preview = open(WebViewActivity.class, new Intent(app, WebViewActivity.class)
                .putExtra("web_url", "https://h5.wedding-cards.example/app/A2mKp7Rt9XwQe").putExtra("isRightShare", true)
                .putExtra("workId", "A2mKp7Rt9XwQe").putExtra("from", "android_previewApp").putExtra("isShowLiJiMake", true));
        android.webkit.WebView page = page(preview);
        // The make-now button creates a work from the template and loads its editor page; the new
        // scene id is taken from that URL.
        click(preview.findViewById(R.id.tv_liJiMake));
        TestSupport.waitUntil(() -> page.getUrl().contains("EditorNew"));
        // Everything up to and including scene_id= is stripped, leaving the created work's id.
        String workId = page.getUrl().replaceAll(".*scene_id=", "");
        assertEquals(View.GONE, preview.findViewById(R.id.ll_liJiMake).getVisibility());

        // The page-start callback is fired by hand because the web view here does not really load
        // pages.
        shadowOf(page).getWebViewClient().onPageStarted(page, page.getUrl(), null);
        String link = "https://h5.invite.example/app/" + workId + "?state=2A0A";
        // Returning true means the app takes over the work link instead of letting the web view
        // load it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link));
        // After that link the spinner waits 200 ms; a page done before then leaves none behind.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 50);
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        // 300 ms passes the 200 ms delay, so a spinner scheduled for then would be showing if
        // completing the page at 100 had not cancelled it.
        TestSupport.advance(300);
        assertFalse(ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing());
        // The intercepted link becomes a ShareWebViewActivity for the same work id.
        Intent shown = next(preview, ShareWebViewActivity.class);
        assertEquals(workId, shown.getStringExtra("sceneId"));
        ShareWebViewActivity work = open(ShareWebViewActivity.class, shown);
        click(work.findViewById(R.id.iv_right));
        // The work's share button shows its sheet only after an asynchronous step, hence the wait.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareWorkDialog);
    }

    @Test
    public void editorPageExplainsEditingAndBackAsksThePage() {
        WebViewActivity editor = web(PAGE);
        WebViewClient client = shadowOf(page(editor)).getWebViewClient();
        client.onPageStarted(page(editor), PAGE, null);
        client.onPageFinished(page(editor), PAGE);
        // The help icon on the right appears only once an editor page has started and finished
        // loading.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.iv_right).getVisibility());

        click(editor.findViewById(R.id.iv_right));
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        // performClick is called directly so its return value is not asserted, unlike the click
        // helper.
        editor.findViewById(R.id.iv_back).performClick();
        // Back on the editor is handed to the page through this JavaScript call rather than
        // closing the screen.
        assertEquals("cylatecNativeGoBack()", shadowOf(page(editor)).getLastEvaluatedJavascript());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void customerServiceShowsTheStandInQrCode() {
        TestSupport.login(app, "13913000107");
        WebViewActivity help = open(WebViewActivity.class, new Intent(app, WebViewActivity.class)
                .putExtra("web_url", "https://h5.app.example/mobile/#/QuestionDetail?uuid=q-pay-1")
                .putExtra(WebViewActivity.INTENT_IS_HELP, true).putExtra("web_title", "帮助中心"));

        click(help.findViewById(R.id.ll_service));
        // The service dialog is shown after an asynchronous load, so the test waits for it before
        // looking inside.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ServiceDialog);
        Dialog service = ShadowDialog.getLatestDialog();
        ImageView code = service.findViewById(R.id.iv_code);
        // The QR image is set later than the dialog itself, so the test waits until a bitmap is
        // there before sharing or saving it.
        TestSupport.waitUntil(() -> code.getDrawable() instanceof BitmapDrawable);

        click(service.findViewById(R.id.ll_shareWx));
        // WeChat is not installed in the test environment, so sharing reports that notice.
        assertEquals("微信未安装", notice());

        click(service.findViewById(R.id.ll_saveCode));
        assertEquals("图片已保存到相册", notice());
        // Saving the code both reports success and dismisses the service dialog.
        assertFalse(service.isShowing());
    }

    // ---------------------------------------------------------------- H5 commands (onJsPrompt)

    @Test
    public void sharePromptCopyPutsTheLinkOnTheClipboard() {
        WebViewActivity web = web(PAGE);
        // "handle success" is the text the app confirms the prompt with when it has taken a
        // command.
        assertEquals("handle success", prompt(web, String.format(SHARE, "share")));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareInviteDialog);

        click(sheet.findViewById(R.id.share_copy));

        assertEquals("https://h5.invite.example/app/A2mKp7Rt9XwQe?state=2A0A", clipboard());
        // The copy action closes the sheet before showing its notice.
        assertFalse(sheet.isShowing());
        assertEquals("复制成功", notice());
    }

    @Test
    public void shareToWeChatQqAndWeiboReportsTheAppsMissing() {
        WebViewActivity web = web(PAGE);
        // The channels array and the notices array are matched by index; WeChat and Moments share
        // one notice, as do QQ and QQ Zone.
        int[] channels = {R.id.share_weixin, R.id.share_penyouquan, R.id.share_qq, R.id.share_zone, R.id.share_weibo};
        String[] notices = {"微信未安装", "微信未安装", "QQ未安装", "QQ未安装", "新浪微博未安装"};
        for (int i = 0; i < channels.length; i++) {
            // A new prompt each round opens a fresh sheet, so the latest dialog is the one whose
            // button is tapped.
            prompt(web, String.format(SHARE, "share"));
            click(ShadowDialog.getLatestDialog().findViewById(channels[i]));
            assertEquals(notices[i], notice());
        }
    }

    @Test
    public void posterCarriesAQrCodeOfTheWorkLink() throws Exception {
        WebViewActivity web = web(PAGE);
        assertEquals("handle success", prompt(web, String.format(SHARE, "sharePoster")));
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster instanceof SharePosterDialog);

        // The poster's QR code is read back from the bitmap in its image view and decoded with
        // ZXing.
        Bitmap qr = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // getPixels yields ARGB ints row by row, as RGBLuminanceSource expects for the same width
        // and height.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("https://h5.invite.example/app/A2mKp7Rt9XwQe?state=2A0A", new QRCodeReader().decode(image,
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
        click(poster.findViewById(R.id.share_weixin));
        assertEquals("微信未安装", notice());
    }

    @Test
    public void workListPromptLeavesThePageForTheWorksTab() {
        // The main screen must exist first, since the prompt switches its tab from the web view.
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        assertTrue(main.findViewById(R.id.tv_home).isSelected());
        WebViewActivity web = web(PAGE);
        assertEquals("handle success", prompt(web, "{\"type\":\"cylatecNativeWorkList\"}"));
        assertTrue(web.isFinishing());
        assertTrue(main.findViewById(R.id.tv_work).isSelected());
        // isShown needs the works list and all its parents visible, so this shows the tab actually
        // switched.
        assertTrue(main.findViewById(R.id.rc_work).isShown());
    }

    @Test
    public void promptsOpenTheNativeScreens() {
        WebViewActivity web = web(PAGE);
        // Some commands read the current page; the started callback records PAGE as that page.
        shadowOf(page(web)).getWebViewClient().onPageStarted(page(web), PAGE, null);

        // ratio is itself a JSON string inside the command, so its quotes are escaped twice.
        assertEquals("handle success", prompt(web, "{\"type\":\"cylatecNativeUploadImage\",\"ratio\":\"{\\\"x\\\":3,\\\"y\\\":4}\"}"));
        Intent image = next(web, ChooseImageActivity.class);
        // Upload-image opens the picker in show mode 1 with a limit of one image.
        assertEquals(1, image.getIntExtra(ChooseImageActivity.INTENT_NAME_SHOW_MODE, 0));
        assertEquals(1, image.getIntExtra(ChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, 0));

        // The numeric type "8" opens the music picker.
        assertEquals("handle success", prompt(web, "{\"type\":\"8\"}"));
        next(web, MusicChooseActivity.class);

        prompt(web, "{\"type\":\"cylatecNativeVipBuy\",\"cat\":\"shangjia\",\"from\":\"android_editor\"}");
        Intent vip = next(web, VIPBuyActivity.class);
        // cat "shangjia" selects VIP type 2 and the given from value is passed on.
        assertEquals(2, vip.getIntExtra(VIPBuyActivity.INTENT_VIP_TYPE, 0));
        assertEquals("android_editor", vip.getStringExtra(VIPBuyActivity.INTENT_VIP_FROM));
        prompt(web, "{\"type\":\"cylatecNativeVipBuy\"}");
        vip = next(web, VIPBuyActivity.class);
        // Without cat or from, the purchase screen gets type 1 and the from value
        // android_workList.
        assertEquals(1, vip.getIntExtra(VIPBuyActivity.INTENT_VIP_TYPE, 0));
        assertEquals("android_workList", vip.getStringExtra(VIPBuyActivity.INTENT_VIP_FROM));

        prompt(web, "{\"type\":\"showMusic\"}");
        Intent music = next(web, MusicEditActivity.class);
        // The music editor receives the scene_id of the current page as workId, and h5 as its
        // source.
        assertEquals("A2mKp7Rt9XwQe", music.getStringExtra("workId"));
        assertEquals("h5", music.getStringExtra("comFrom"));

        prompt(web, "{\"type\":\"uploadVideo\",\"videoType\":\"cover\"}");
        // videoType from the command is forwarded unchanged to the video picker.
        assertEquals("cover", next(web, ChooseVideoActivity.class).getStringExtra(ChooseVideoActivity.INTENT_NAME_VIDEO_TYPE));
    }

    @Test
    public void chosenMusicIsUploadedAndHandedToTheEditor() throws Exception {
        String uid = TestSupport.login(app, "13913000110");
        WebViewActivity editor = web(PAGE);
        prompt(editor, "{\"type\":\"8\"}");
        // Popping the for-result intent gives the request the result below is matched to.
        Intent choose = shadowOf(editor).getNextStartedActivityForResult().intent;
        File song = new File(editor.getCacheDir(), "婚礼进行曲.mp3");
        write(song, "ID3 mp3 bytes");

        // The picker answers with a local path under choosed_music_item; the app then uploads the
        // file before telling the page.
        shadowOf(editor).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("choosed_music_item", song.getPath()));

        // The page is told through onFinish once the upload answers; String.valueOf keeps the
        // check working while nothing has been evaluated yet.
        TestSupport.waitUntil(() -> String.valueOf(shadowOf(page(editor)).getLastEvaluatedJavascript()).startsWith("onFinish("));
        assertTrue(shadowOf(page(editor)).getLastEvaluatedJavascript()
                .matches("onFinish\\(\"" + TestSupport.BACKEND.baseUrl() + "cdn/music/" + uid + "_\\w+\\.mp3\",\"\\S+\",\"婚礼进行曲\"\\)"));
    }

    @Test
    public void croppedImageIsUploadedAndHandedToTheEditor() throws Exception {
        String uid = TestSupport.login(app, "13913000111");
        WebViewActivity editor = web(PAGE);
        // A 1:1 ratio is asked for; this test checks only the upload after cropping, not the
        // ratio.
        prompt(editor, "{\"type\":\"cylatecNativeUploadImage\",\"ratio\":\"{\\\"x\\\":1,\\\"y\\\":1}\"}");
        File cut = new File(editor.getCacheDir(), "cut.jpeg");
        try (FileOutputStream out = new FileOutputStream(cut)) {
            // A real 40x40 JPEG is written so that the upload reads a decodable image rather than
            // arbitrary bytes.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // what the crop screen sends when it is done
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("imgCutSuccess").putExtra("cutImgPath", cut.getPath()));

        TestSupport.waitUntil(() -> String.valueOf(shadowOf(page(editor)).getLastEvaluatedJavascript()).startsWith("cylatecNativeUploadImageSuccess("));
        // The cropped image is uploaded and reported to the page as a PNG URL on the h5cdn host
        // under editorTempCustomPic, named by uid and a suffix.
        assertTrue(shadowOf(page(editor)).getLastEvaluatedJavascript().matches(
                "cylatecNativeUploadImageSuccess\\(\"https://h5cdn\\.invite\\.example/editorTempCustomPic/" + uid + "_\\w+\\.png\"\\)"));


        // The upload host cannot be reached: the spinner goes and the user is told.
        System.setProperty("cylatec.qiniuHost", "127.0.0.1:1");
        // try/finally puts the upload host back so later tests reach the backend again even if an
        // assertion here fails.
        try {
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("imgCutSuccess").putExtra("cutImgPath", cut.getPath()));
            // The wait ends once the latest dialog is no longer the spinner, which the failure
            // notice replaces.
            TestSupport.waitUntil(() -> !(ShadowDialog.getLatestDialog() instanceof LoadingDialog));
            assertEquals("上传失败", notice());
        } finally {
            // The backend supplies the host to restore; it is not read back from the property
            // before overwriting it.
            System.setProperty("cylatec.qiniuHost", TestSupport.BACKEND.qiniuHost());
        }
    }

    @Test
    public void upgradeOffersVipOnlyForTheSceneTheEditorSent() {
        WebViewActivity web = web(PAGE);
        assertEquals("handle success", prompt(web, "{\"type\":\"showUpgrade\"}"));
        // Without a scene id from the editor, showUpgrade is acknowledged but shows nothing.
        assertNull(ShadowDialog.getLatestDialog());

        // sentSceneId stores the scene id for the upgrade offer that follows.
        assertEquals("handle success", prompt(web, "{\"type\":\"sentSceneId\",\"id\":\"A2mKp7Rt9XwQe\"}"));
        prompt(web, "{\"type\":\"showUpgrade\"}");
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertTrue(upgrade instanceof VIPBuyDialog && upgrade.isShowing());

        assertEquals("handle success", prompt(web, "{\"type\":\"cancelUpgrade\"}"));
        // cancelUpgrade is acknowledged without opening another dialog; the same dialog object is
        // still the latest.
        assertTrue(ShadowDialog.getLatestDialog() == upgrade);
    }

    @Test
    public void mapPromptsShowTheMapSwitch() {
        WebViewActivity web = web(PAGE);
        TextView switchMap = web.findViewById(R.id.tv_right);

        assertEquals("handle success", prompt(web, "{\"type\":\"showMap\"}"));
        assertEquals(View.VISIBLE, switchMap.getVisibility());
        assertEquals("切换地图", text(switchMap));
        // In map mode the map switch takes the right-hand slot, so the help icon is hidden.
        assertEquals(View.GONE, web.findViewById(R.id.iv_right).getVisibility());
        click(switchMap);
        // The popup's Baidu entry tells the page to change map through this JavaScript call.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_baiDu).performClick();
        assertEquals("changeMap(\"baidu\")", shadowOf(page(web)).getLastEvaluatedJavascript());

        assertEquals("handle success", prompt(web, "{\"type\":\"mapBack\"}"));
        // mapBack hides the switch again.
        assertEquals(View.GONE, switchMap.getVisibility());
    }

    @Test
    public void isDprScalesTheKeyboardHeightTheEditorIsTold() {
        WebViewActivity web = web(PAGE);
        ViewTreeObserver layout = web.getWindow().getDecorView().getViewTreeObserver();
        Display display = ShadowDisplay.getDefaultDisplay();
        int height = display.getHeight();
        // The first layout pass records the full height as the keyboard-closed baseline.
        layout.dispatchOnGlobalLayout();

        assertEquals("handle success", prompt(web, "{\"type\":\"isDpr\",\"dpr\":\"2\"}"));
        shadowOf(display).setHeight(height - 200); // the keyboard takes 200 px of the window
        layout.dispatchOnGlobalLayout();
        // With dpr 2, the 200 px loss is reported to the page as 200 / 2 = 100.
        assertEquals("getKeyboardHeight(\"100\")", shadowOf(page(web)).getLastEvaluatedJavascript());

        shadowOf(display).setHeight(height);
        layout.dispatchOnGlobalLayout();
        // Back at the baseline height, the page is told the keyboard closed.
        assertEquals("closeKeyboard()", shadowOf(page(web)).getLastEvaluatedJavascript());
    }

    @Test
    public void workListAndQuickLoginPromptsLeaveTheEditor() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            WebViewActivity web = web(PAGE);
            assertEquals("handle success", prompt(web, "{\"type\":\"cylatecNativeWorkList\"}"));
            assertTrue(web.isFinishing());
            // Exactly one event, code 16, is posted when the work-list command closes the editor.
            assertEquals(Collections.singletonList(16), events.codes);

            TestSupport.login(app, "13913000108");
            WebViewActivity editor = web(PAGE);
            assertEquals("handle success", prompt(editor, "{\"type\":\"quickLogin\"}"));
            assertTrue(editor.isFinishing());
            // quickLogin clears the stored session before leaving the editor.
            assertEquals("", CommonUtil.getUid(app));
            // The second event, after code 16 from the first editor, carries code 5.
            assertEquals(5, (int) events.codes.get(1));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void textsThatAreNoCommandsAreLeftToTheWebView() {
        WebViewActivity web = web(PAGE);
        // null means onJsPrompt returned false, so a page prompt that is plain text still gets the
        // browser's own dialog.
        assertNull(prompt(web, "请输入姓名"));
        assertNull(prompt(web, "{\"type\":\"unknown\"}"));
        // Neither text opened a dialog of the app's own.
        assertNull(ShadowDialog.getLatestDialog());
    }

    // ---------------------------------------------------------------- helpers

    public static class Events {
        /**
         * Codes in arrival order, so tests can check which event came first.
         */
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onMessageEvent(MessageEvent event) {
            codes.add(event.getCode());
        }
    }

    /** Starts the screen with the intent its caller builds; it is closed again after the test. */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // The intent is built into the controller, so the screen sees it from onCreate on.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        opened.add(controller);
        // setup runs create, start, postCreate, resume and visible, so the screen is laid out
        // before the test clicks.
        return controller.setup().get();
    }

    private WebViewActivity web(String url) {
        // Only web_url is set, so title, share and help options take their defaults.
        return open(WebViewActivity.class, new Intent(app, WebViewActivity.class).putExtra("web_url", url));
    }

    /** The system web view inside the X5 one (the X5 core cannot be loaded here). */
    private static android.webkit.WebView page(WebViewActivity web) {
        // findViewById gives the X5 wrapper, and getView returns the platform WebView whose shadow
        // holds the clients.
        return (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.web_view)).getView();
    }

    /**
     * Hands the page's prompt(message) to the web view's chrome client as the browser does; returns
     * the text the app answered, or null when the app left the prompt to the web view.
     */
    private static String prompt(WebViewActivity web, String message) {
        android.webkit.WebView page = page(web);
        // A one-slot array lets the lambda write the answer back into this method.
        String[] answer = {null};
        // This constructor takes the receiver that is called when the app confirms the result;
        // getStringResult then holds the confirmed text.
        JsPromptResult result = new JsPromptResult(r -> answer[0] = ((JsPromptResult) r).getStringResult());
        // The default value is empty, and PAGE is passed as the URL whichever page the web view
        // shows.
        boolean handled = shadowOf(page).getWebChromeClient().onJsPrompt(page, PAGE, message, "", result);
        // Commands that show dialogs or start screens finish on the looper, so that is drained
        // before returning.
        TestSupport.waitUntil(() -> true);
        return handled ? answer[0] : null;
    }

    private String clipboard() {
        // Reads the primary clip as text; a test must have copied something first.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    private static Intent next(Activity activity, Class<?> screen) {
        // getNextStartedActivity removes the intent, so each started screen can be checked once
        // only.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void click(View view) {
        // performClick returns false when no click listener is set, so this catches a tap on a
        // dead view.
        assertTrue(view.performClick());
        TestSupport.waitUntil(() -> true);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text of the app's notice (ToastUtil.mYToast / ToastDialog) now on screen. */
    private static String notice() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must still be showing, so a notice from an earlier step that is
        // already gone cannot pass.
        assertTrue(dialog.isShowing());
        return text(dialog.findViewById(R.id.tv_notice));
    }

    private static void write(File file, String content) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes only need to exist for the upload; they are not a real image or song.
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The stand-in's feedback list of the user, as the list screen asks for it. */
    private JsonObject feedbackList(String uid) {
        // Asks for page 1 with the user's uid and session token, as the list screen does.
        try (InputStream in = new URL(TestSupport.BACKEND.baseUrl() + "m/member/feedback?page=1&uid=" + uid
                + "&token=" + CommonUtil.getToken(app)).openStream()) {
            // The \\A delimiter makes Scanner return the whole body as one token; the list sits
            // under its data object.
            return JsonParser.parseString(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
                    .getAsJsonObject().getAsJsonObject("data");
        } catch (Exception e) {
            // Wrapped as AssertionError so callers need no throws clause and a failed request
            // fails the test.
            throw new AssertionError(e);
        }
    }
}
