/*
 * Exercises the app's shared helpers under Robolectric, calling them directly or through
 * activities built by open(). The session and VIP checks read values the tests write to
 * SharedPreferences, and the tap guards run on a clock that TestSupport.advance moves. Dialogs are
 * read back from Robolectric's record of shown dialogs. The helpers keep static state between
 * tests, so tests that read that state clear or prime it first.
 */
package com.cylatec.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.cylatec.app.R;
import com.cylatec.app.TestSupport;
import com.cylatec.app.activity.mine.AccountSafeActivity;
import com.cylatec.app.activity.mine.VipGeRenQYDBActivity;
import com.cylatec.app.widget.dialog.LoadingDialog;
import com.cylatec.app.widget.dialog.LoadingProgressDialog;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** App-wide rules the screens rest on: session and VIP checks, tap guard, activity stack, base screen, spinner, MV data. */
@RunWith(RobolectricTestRunner.class)
public class CoreUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts the screen with an explicit intent and runs it through setup(), so it is created,
     * started, resumed and visible; nothing here destroys it afterwards.
     */
    private Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
    }

    @Test
    public void loginAndVipChecksReadTheStoredSession() {
        SharedPreferencesUtils.clearAll(app, "SP_LOGIN");
        assertEquals("", CommonUtil.getUid(app));
        // TestSupport.login stores a session for the phone, and getUid must return the uid it
        // reports.
        String uid = TestSupport.login(app, "13915000011");
        assertEquals(uid, CommonUtil.getUid(app));
        assertFalse(CommonUtil.getToken(app).isEmpty());

        // end_time is written in Unix seconds, so the millisecond clock is divided by 1000; one
        // hour either side keeps the expiry rows clear of the boundary.
        long now = System.currentTimeMillis() / 1000;
        // Each row's expected text is the three checks joined by spaces. Level 2 counts as VIP
        // only before end_time: an hour ahead gives "true false false" and an hour past gives all
        // false. Level 4 ahead gives VIP and merchant VIP, level 5 with end_time 0 gives VIP and
        // personal VIP, and level 1 gives none.
        String[][] cases = {
                // level, end_time -> isVIPUser isGeRenVIP isShangJiaVIP
                {"1", "0", "false false false"},
                {"2", "" + (now + 3600), "true false false"},
                {"2", "" + (now - 3600), "false false false"},
                {"4", "" + (now + 3600), "true false true"},
                {"5", "0", "true true false"}};
        for (String[] c : cases) {
            SharedPreferencesUtils.setParam(app, "USERINFO", "{\"level\":" + c[0] + ",\"end_time\":" + c[1] + "}");
            assertEquals("level " + c[0], c[2], CommonUtil.isVIPUser(app) + " " + CommonUtil.isGeRenVIP(app) + " " + CommonUtil.isShangJiaVIP(app));
        }
    }

    @Test
    public void doubleClickGuardDropsTheSecondTapWithinItsWindow() {
        // The first call only primes the guard's last tap; its result is ignored because earlier
        // tests may have left that time anywhere.
        CommonUtil.doubleClick();
        TestSupport.advance(1000);
        assertFalse(CommonUtil.doubleClick());
        assertTrue(CommonUtil.doubleClick());
        // Trace with the accepted tap at t=1000: the blocked repeat at t=1000 does not restart the
        // window, t=1999 is still blocked, and t=2000 passes. The window therefore runs 1000 ms
        // from the last accepted tap, and its end counts as outside it.
        TestSupport.advance(999);
        assertTrue(CommonUtil.doubleClick());
        TestSupport.advance(1);
        assertFalse(CommonUtil.doubleClick());

        // mvDoubleClick is primed the same way: a tap 2000 ms later passes and one 1500 ms after
        // that is still blocked, so its window is longer than 1500 ms.
        CommonUtil.mvDoubleClick();
        TestSupport.advance(2000);
        assertFalse(CommonUtil.mvDoubleClick());
        TestSupport.advance(1500);
        assertTrue(CommonUtil.mvDoubleClick());
    }

    @Test
    public void finishOthersActivityKeepsOnlyThatClass() {
        Activity kept = open(VipGeRenQYDBActivity.class);
        Activity other = open(AccountSafeActivity.class);
        // The named class must be spared and its instance must become currentActivity, even though
        // the other screen was opened after it.
        AppManager.getAppManager().finishOthersActivity(VipGeRenQYDBActivity.class);
        assertTrue(other.isFinishing());
        assertFalse(kept.isFinishing());
        assertSame(kept, AppManager.getAppManager().currentActivity());
    }

    @Test
    public void baseActivityBindsItsLayoutAndViews() {
        // As VIPBuyActivity opens it.
        Activity screen = open(VipGeRenQYDBActivity.class);
        TextView title = screen.findViewById(R.id.tv_title);
        assertEquals("权益对比", title.getText().toString());
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loadingUtilShowsAndHidesItsDialogs() {
        Activity screen = open(VipGeRenQYDBActivity.class);
        LoadingUtil.showLoading(screen);
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof LoadingDialog && spinner.isShowing());
        // A second showLoading while the spinner is up must reuse the same dialog rather than
        // stack another one, which assertSame checks.
        LoadingUtil.showLoading(screen);
        assertSame(spinner, ShadowDialog.getLatestDialog());
        LoadingUtil.hideLoading();
        assertFalse(spinner.isShowing());

        LoadingUtil.showProgressLoading(screen, "正在下载", 40);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof LoadingProgressDialog && progress.isShowing());
        // The progress dialog follows the same reuse rule. Its text is the message followed by the
        // percent, so "正在下载" with 80 reads "正在下载80%".
        LoadingUtil.showProgressLoading(screen, "正在下载", 80);
        assertSame(progress, ShadowDialog.getLatestDialog());
        assertEquals("正在下载80%", ((TextView) progress.findViewById(R.id.tv_progress)).getText().toString());
        LoadingUtil.hideProgressLoading();
        assertFalse(progress.isShowing());
    }

    @Test
    public void easyAesRoundTrip() {
        String json = "{\"v\":\"5.5.2\",\"nm\":\"婚礼\"}";
        String sealed = EasyAES.encryptString(json);
        assertNotEquals(json, sealed);
        assertEquals(json, EasyAES.decryptString(sealed));
        // Input that encryptString did not produce decrypts to null instead of throwing.
        assertNull(EasyAES.decryptString("bm90IHNlYWxlZA=="));
    }

    @Test
    public void zipProgressUtilUnpacksTheTemplateZip() throws Exception {
        File zip = new File(app.getCacheDir(), "mv1.zip");
        try (InputStream in = new URL(TestSupport.BACKEND.baseUrl() + "files/mvtpl/mv1.zip").openStream()) {
            Files.copy(in, zip.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        File out = new File(app.getCacheDir(), "mvzip");
        // UnZipFile reports through the listener while the test waits, so events is a synchronized
        // list that callbacks off the test thread can add to.
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        ZipProgressUtil.UnZipFile(zip.getPath(), out.getPath(), new ZipProgressUtil.ZipListener() {
            public void zipStart() {
                events.add("start");
            }

            public void zipProgress(int progress) {
                events.add("" + progress);
            }

            public void zipSuccess() {
                events.add("success");
            }

            public void zipFail() {
                events.add("fail");
            }
        });
        // Waiting for either terminal event lets a failed unzip end the wait and fail the
        // assertions below, instead of hanging the test.
        TestSupport.waitUntil(() -> events.contains("success") || events.contains("fail"));
        assertEquals("start", events.get(0));
        assertEquals("100", events.get(events.size() - 2));
        assertEquals("success", events.get(events.size() - 1));
        assertTrue(new File(out, "mv1/images/img_0.png").isFile());
        // The editor reads data.json this way: the backend's encryption opens with EasyAES.
        String json = EasyAES.decryptString(ZipProgressUtil.readJsonFromSdCard(out + "/mv1/data.json"));
        assertTrue(JsonParser.parseString(json).getAsJsonObject().has("layers"));
    }
}
