/*
 * Robolectric tests that drive the app from SplashActivity and MainActivity against TestSupport's
 * backend, checking the consent dialog, the holiday request with its countdown, the bottom tabs,
 * the login redirects and the pop-ups MainActivity offers. Every activity built through the
 * helpers is recorded in started, and close dismisses dialogs before destroying those activities
 * so their EventBus subscriptions end with the test. Dialogs are found through ShadowDialog's
 * record of shown dialogs, and the main looper is idled after each click so posted work has run
 * before a test asserts. mainAnswered runs requests on the calling thread, so a test can assert
 * that a dialog is absent without waiting.
 */
package com.cylatec.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

import com.cylatec.app.MainActivity;
import com.cylatec.app.R;
import com.cylatec.app.StartApp;
import com.cylatec.app.TestSupport;
import com.cylatec.app.activity.SplashActivity;
import com.cylatec.app.activity.login.CodeLoginActivity;
import com.cylatec.app.base.Constants;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.fragment.HomeFragment;
import com.cylatec.app.fragment.MineFragment;
import com.cylatec.app.fragment.WorkFragment;
import com.cylatec.app.net.ApiService;
import com.cylatec.app.net.RetrofitManager;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.widget.dialog.PrivacyAgreementDialog;
import com.cylatec.app.widget.dialog.ShengDanTenQuanShowDialog;
import com.cylatec.app.widget.dialog.TenQuanGetDialog;
import com.cylatec.app.widget.dialog.TenQuanShowDialog;
import com.cylatec.app.widget.dialog.UpdateDialog;

import com.sun.net.httpserver.HttpServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Area A: the launch (privacy consent, holiday request, countdown) and the main screen's jobs. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    /** Starts the stand-in (and points the app at it) before any screen sends a request. */
    private static final String BACKEND = TestSupport.BACKEND.baseUrl();

    /**
     * Every controller a helper builds, so close can take each one through pause, stop and
     * destroy.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** The latest showing dialog of this type, or null. */
    private static <T extends Dialog> T shown(Class<T> type) {
        // ShadowDialog keeps dialogs after they are dismissed, so the isShowing check matters;
        // scanning from the end makes the most recently shown match win.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return type.cast(dialogs.get(i));
            }
        }
        return null;
    }

    /** MainActivity as SplashActivity starts it. */
    private MainActivity main() {
        // setup() runs create, start and resume; idling afterwards runs what those posted to the
        // main looper.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        started.add(main);
        shadowOf(Looper.getMainLooper()).idle();
        return main.get();
    }

    /** MainActivity with its requests sent at once (trampoline): their answers are in when it shows. */
    private MainActivity mainAnswered() {
        // The handler is in place only while main() builds the activity, and reset in finally
        // removes it even if setup throws. reset clears every RxJavaPlugins hook, not only this
        // one.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            return main();
        } finally {
            RxJavaPlugins.reset();
        }
    }

    private SplashActivity launch() {
        // Recorded like main() so close also destroys the splash screen.
        ActivityController<SplashActivity> splash = StartApp.launch();
        started.add(splash);
        return splash.get();
    }

    /** The app's EventBus outlives the test: its screens and dialogs leave it as they would on exit. */
    @After
    public void close() {
        // Dialogs are dismissed before their activities are destroyed.
        dismissAll();
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    private static void dismissAll() {
        // Includes dialogs already dismissed; the idle afterwards runs any dismiss callbacks they
        // post.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment visibleTab(MainActivity main) {
        // The first visible fragment in the manager's order, or null when none is visible yet.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private static void click(View view) {
        // Idling after the click lets a fragment transaction or started activity settle before the
        // caller checks it.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstLaunchAsksForConsentAndExitCloses() {
        SplashActivity splash = launch();
        PrivacyAgreementDialog dialog = shown(PrivacyAgreementDialog.class);
        assertNotNull(dialog);
        assertTrue(StartApp.texts(dialog.getWindow().getDecorView()).get(0).contains("《服务协议》及《隐私声明》"));
        // Both halves of a back press are sent; the dialog must still be showing afterwards.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue("back does not close it", dialog.isShowing());

        // Refusing finishes the splash screen without starting any other activity.
        click(dialog.findViewById(R.id.tv_noUse));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Refused: the next launch asks again.
        launch();
        assertNotNull(shown(PrivacyAgreementDialog.class));
    }

    @Test
    public void afterAgreeingTheCountdownOpensMainAndTheNextLaunchDoesNotAsk() {
        SplashActivity splash = launch();
        click(shown(PrivacyAgreementDialog.class).findViewById(R.id.tv_agree));
        // The holiday answer is stored under HOLIDAY before the countdown is timed, so the 2 s
        // window is measured from here.
        TestSupport.waitUntil(() -> "qixi".equals(SharedPreferencesUtils.getParam(splash, "HOLIDAY", "")));
        // 1900 ms gives nothing and 200 ms more gives MainActivity, bounding the countdown to
        // between 1.9 s and 2.1 s.
        TestSupport.advance(1900);
        assertNull("not before 2 s", shadowOf(splash).getNextStartedActivity());
        TestSupport.advance(200);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Clears the first launch's dialogs so the check below only sees what the second launch
        // shows.
        dismissAll();
        SplashActivity second = launch();
        assertNull(shown(PrivacyAgreementDialog.class));
        // Time is pushed on in 500 ms steps inside the wait, since the countdown only moves while
        // the clock is advanced.
        TestSupport.waitUntil(() -> {
            TestSupport.advance(500);
            return second.isFinishing();
        });
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void holidayAnswerWithoutDataStillOpensMain() throws Exception {
        // An answer the stand-in never gives: success, with a result but no data.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // Every path gets this same body: success code and a result, but no data field.
            byte[] body = "{\"code\":\"200\",\"msg\":\"ok\",\"result\":1}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // Replaces RetrofitManager's stored ApiService with one aimed at this server; finally sets
        // it back to null and stops the server.
        ReflectionHelpers.setStaticField(RetrofitManager.class, "mApiService",
                RetrofitManager.create(ApiService.class, "http://127.0.0.1:" + server.getAddress().getPort() + "/"));
        try {
            // Stored before launch; the test then waits for the splash to finish without clicking
            // any consent dialog.
            SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "isFirst", false);
            SplashActivity splash = launch();
            TestSupport.waitUntil(() -> {
                TestSupport.advance(500);
                return splash.isFinishing();
            });
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            ReflectionHelpers.setStaticField(RetrofitManager.class, "mApiService", null);
            server.stop(0);
        }
    }

    @Test
    public void bottomEntriesShowTheirTabs() {
        // Logged in before MainActivity is built, so the Work and Mine tabs load this account's
        // data.
        TestSupport.login(RuntimeEnvironment.getApplication(), "13908010001");
        MainActivity main = main();
        assertTrue(visibleTab(main) instanceof HomeFragment);
        click(main.findViewById(R.id.tv_work));
        assertTrue(visibleTab(main) instanceof WorkFragment);
        // The Work tab's count text arrives from a request, so it is awaited.
        TestSupport.waitUntil(() -> StartApp.texts(visibleTab(main).getView()).contains("已创建：0份"));
        // No works yet: "创建作品" leads back to the home tab.
        click(main.findViewById(R.id.tv_chuangJian));
        assertTrue(visibleTab(main) instanceof HomeFragment);
        click(main.findViewById(R.id.tv_mine));
        assertTrue(visibleTab(main) instanceof MineFragment);
        // The Mine tab shows the logged-in phone number once its user-info answer is in.
        TestSupport.waitUntil(() -> StartApp.texts(visibleTab(main).getView()).contains("13908010001"));
        click(main.findViewById(R.id.tv_home));
        assertTrue(visibleTab(main) instanceof HomeFragment);
    }

    @Test
    public void recreatedMainKeepsOneSetOfTabs() {
        // Built here rather than through main() because recreate needs the controller.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        started.add(controller);
        // After recreate, exactly one HomeFragment must exist and it must be the visible tab.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        int homes = 0;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            homes += f instanceof HomeFragment ? 1 : 0;
        }
        assertEquals(1, homes);
        assertTrue(visibleTab(controller.get()) instanceof HomeFragment);
    }

    @Test
    public void loginScreenOpensWithoutOrWithExpiredSession() {
        // No login here, so tapping Mine opens the login screen and the home tab stays visible.
        MainActivity main = main();
        click(main.findViewById(R.id.tv_mine));
        assertEquals(CodeLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(visibleTab(main) instanceof HomeFragment);

        // Event code 5 on the bus also opens the login screen.
        EventBus.getDefault().post(new MessageEvent(5));
        assertEquals(CodeLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // An expired session: the stand-in answers 301 to the Mine tab's user-info request.
        Constants.isReLogin = false;
        TestSupport.login(main, "13908010002");
        String session = (String) SharedPreferencesUtils.getParam(main, "SP_LOGIN", "");
        // Only the token inside the stored session is replaced, so the session is still present
        // but its token no longer matches.
        SharedPreferencesUtils.setParam(main, "SP_LOGIN", session.replace(CommonUtil.getToken(main), "expired"));
        click(main.findViewById(R.id.tv_mine));
        TestSupport.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(CodeLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // After the redirect the stored session is cleared to the empty string.
        assertEquals("", SharedPreferencesUtils.getParam(main, "SP_LOGIN", ""));
    }

    @Test
    public void couponPopUpIsOfferedUntilClaimed() {
        // Each coupon case uses its own phone number so the backend's claim state starts fresh.
        TestSupport.login(RuntimeEnvironment.getApplication(), "13908010003");
        MainActivity main = main();
        TestSupport.waitUntil(() -> shown(TenQuanShowDialog.class) != null);
        TenQuanShowDialog offer = shown(TenQuanShowDialog.class);
        assertEquals("七夕专享优惠券", ((TextView) offer.findViewById(R.id.tv_content)).getText().toString());
        // Closed: the home tab keeps a small banner that brings the offer back.
        click(offer.findViewById(R.id.iv_close));
        View banner = main.findViewById(R.id.fl_bottomRight);
        assertTrue(banner.isShown());
        // Tapping the banner's background reopens the offer and hides the banner.
        click(main.findViewById(R.id.iv_bg));
        TestSupport.waitUntil(() -> shown(TenQuanShowDialog.class) != null);
        assertFalse(banner.isShown());

        // Claiming swaps the offer dialog for the claimed dialog, which shows the amount 10.
        click(shown(TenQuanShowDialog.class).findViewById(R.id.iv_ling));
        TestSupport.waitUntil(() -> shown(TenQuanGetDialog.class) != null);
        assertEquals("10", ((TextView) shown(TenQuanGetDialog.class).findViewById(R.id.tv_youhui_jia)).getText().toString());
        assertNull(shown(TenQuanShowDialog.class));
        // Claimed: the stand-in offers it no more.
        dismissAll();
        // A fresh MainActivity with answers already in shows no offer once it has been claimed.
        mainAnswered();
        assertNull(shown(TenQuanShowDialog.class));

        TestSupport.login(main, "13908010004");
        // A new account and the christmas holiday value lead to the other offer dialog.
        SharedPreferencesUtils.setParam(main, "HOLIDAY", "christmas");
        main();
        TestSupport.waitUntil(() -> shown(ShengDanTenQuanShowDialog.class) != null);
    }

    @Test
    public void updateIsOfferedWhenTheStandInNamesAnotherVersion() {
        // Robolectric's mutable package info lets the test set the version name MainActivity
        // reads.
        PackageInfo app = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // With 9.8.0 installed the update dialog names V9.9.0; with 9.9.0 installed, below, no
        // dialog shows.
        app.versionName = "9.8.0";
        main();
        TestSupport.waitUntil(() -> shown(UpdateDialog.class) != null);
        assertEquals("最新版本：V9.9.0", ((TextView) shown(UpdateDialog.class).findViewById(R.id.tv_newVersion)).getText().toString());

        dismissAll();
        app.versionName = "9.9.0";
        mainAnswered();
        assertNull(shown(UpdateDialog.class));
    }
}
