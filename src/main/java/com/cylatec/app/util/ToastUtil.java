package com.cylatec.app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.cylatec.app.base.App;
import com.cylatec.app.widget.dialog.NoticeDialog;

/**
 * Short messages: plain Android toasts, and the app's own notice (an icon and a text in a
 * NoticeDialog over the current screen). Calls from any thread are carried out on the main thread.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static NoticeDialog noticeDialog;

    private ToastUtil() {
    }

    public static void showShortToast(String text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String text) {
        showToast(text, Toast.LENGTH_LONG);
    }

    private static void showToast(final String text, final int duration) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Context context = App.getApplicationContent();
                if (context != null) {
                    Toast.makeText(context, text, duration).show();
                }
            }
        });
    }

    /**
     * Shows text with the icon in a NoticeDialog over the current activity and closes it after ms
     * milliseconds. NoticeDialog closes itself two seconds after it is made, so a longer time ends
     * at two seconds. A new notice replaces one still on screen. With no activity to show it on,
     * the text goes out as a plain toast.
     */
    public static void mYToast(final String text, @DrawableRes final int icon, final int ms) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                dismissNotice();
                Activity activity = AppManager.getAppManager().currentActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    Context context = App.getApplicationContent();
                    if (context != null) {
                        Toast.makeText(context, text, ms > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                final NoticeDialog dialog = new NoticeDialog(activity);
                dialog.setIvResource(icon);
                dialog.setText(text);
                dialog.show();
                noticeDialog = dialog;
                MAIN.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (noticeDialog == dialog) {
                            dismissNotice();
                        }
                    }
                }, ms);
            }
        });
    }

    private static void dismissNotice() {
        NoticeDialog dialog = noticeDialog;
        noticeDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The window of its activity is already gone.
            }
        }
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
