package com.cylatec.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylatec.app.activity.SplashActivity;
import com.cylatec.app.activity.login.CodeLoginActivity;
import com.cylatec.app.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command ({@code mvn -q test -Dtest=StartApp}): launches the app as Android does, from
 * the manifest's launcher entry, with the stand-in backend running; agrees to the privacy terms,
 * waits for the holiday request and the 2 s countdown, and prints what each screen shows on the
 * way into MainActivity and its tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class StartApp {

    @Test
    public void start() {
        System.out.println("Stand-in backend: " + TestSupport.BACKEND.baseUrl());
        SplashActivity splash = launch().get();
        show("Splash", splash);
        Dialog privacy = ShadowDialog.getLatestDialog();
        show("Privacy dialog", privacy.getWindow().getDecorView());
        System.out.println("(tap 同意)");
        privacy.findViewById(R.id.tv_agree).performClick();
        TestSupport.waitUntil(() -> {
            TestSupport.advance(500);
            return splash.isFinishing();
        });
        System.out.println("(holiday request answered: \"" + SharedPreferencesUtils.getParam(splash, "HOLIDAY", "")
                + "\"; after the 2 s countdown the splash opens MainActivity)");
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = mainScreen.get();
        TestSupport.waitUntil(() -> texts(main.getWindow().getDecorView()).contains("中式婚礼请柬"));
        TestSupport.advance(500);
        show("MainActivity, home tab", main);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d != privacy) {
                show("Dialog over MainActivity: " + d.getClass().getSimpleName(), d.getWindow().getDecorView());
            }
        }
        System.out.println("(tap 作品)");
        main.findViewById(R.id.tv_work).performClick();
        TestSupport.advance(500);
        show("MainActivity, works tab", main);
        System.out.println("(tap 我的: nobody is signed in)");
        main.findViewById(R.id.tv_mine).performClick();
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(CodeLoginActivity.class.getName(), toLogin.getComponent().getClassName());
        ActivityController<CodeLoginActivity> login = Robolectric.buildActivity(CodeLoginActivity.class, toLogin).setup();
        show("CodeLoginActivity", login.get());
        // Leave the app's EventBus as an exit would (other test classes share this JVM).
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
        login.pause().stop().destroy();
        mainScreen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the launcher intent, resolves it through the manifest and starts that activity. */
    public static ActivityController<SplashActivity> launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    }

    public static void show(String title, Activity activity) {
        show(title, activity.getWindow().getDecorView());
    }

    public static void show(String title, View root) {
        System.out.println("== " + title + " ==");
        for (String text : texts(root)) {
            System.out.println("   " + text.replace("\n", "\n   "));
        }
    }

    /**
     * The texts of the shown TextViews under root, in layout order: those a list has laid out
     * below the fold count, pager pages left or right of the screen do not.
     */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, root.getRootView().getWidth(), out);
        return out;
    }

    private static void collect(View view, int screenWidth, List<String> out) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.isShown() || at[0] >= screenWidth || at[0] + view.getWidth() <= 0) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), screenWidth, out);
            }
        }
    }
}
