package com.cylatec.app.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Asks the package manager about other apps on the device.
 */
public class PlatformUtil {

    private PlatformUtil() {
    }

    /**
     * True when an app with this package name is installed (e.g. "com.sina.weibo").
     */
    public static boolean isInstalledSpecifiedApp(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
