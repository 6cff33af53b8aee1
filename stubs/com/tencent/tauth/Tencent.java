// Stand-in for com.tencent.tauth (QQ open SDK, not served by Maven Central). It is the carrier of a service we do
// not rebuild (sharing through the QQ app): it behaves as if QQ were not installed, so every share reports an
// error to the listener and no result ever comes back through an activity result.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/** Entry point for QQ sharing. */
public class Tencent {

    /** Error code given to listeners: the QQ app is not available. */
    private static final int ERROR_QQ_NOT_INSTALLED = -1;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Always false: the QQ app is not part of this build. */
    public boolean isQQInstalled(Context context) {
        return false;
    }

    /** Reports onError (QQ not installed) to the listener on the main thread, if there is one. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        reportNotInstalled(listener);
    }

    /** Reports onError (QQ not installed) to the listener on the main thread, if there is one. */
    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        reportNotInstalled(listener);
    }

    /** No share ever starts an activity, so no result belongs to the SDK: always false. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** No share ever starts an activity, so there is nothing to hand to the listener: always false. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    private void reportNotInstalled(final IUiListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(
                new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", "appId " + appId)));
    }
}
