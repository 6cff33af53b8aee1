package com.cylatec.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

/**
 * Screen measurements around the system navigation bar.
 */
public class ScreenUtil {

    /**
     * Height in pixels of the screen area below the app's display area, that is the real display
     * height minus the height apps get (the navigation bar when it takes space). 0 when none.
     */
    public static int getBottomStatusHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }
        Display display = wm.getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics app = new DisplayMetrics();
        display.getMetrics(app);
        return Math.max(0, real.heightPixels - app.heightPixels);
    }

    /**
     * The system's navigation bar height in pixels, 0 if the platform defines none.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * True when the window currently shows a navigation bar (its background view is laid out and
     * visible).
     */
    public static boolean isNavigationBarShown(Activity activity) {
        View navigationBar = activity.findViewById(android.R.id.navigationBarBackground);
        return navigationBar != null
                && navigationBar.getVisibility() == View.VISIBLE
                && navigationBar.getHeight() > 0;
    }
}
