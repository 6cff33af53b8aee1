/*
 * Loads the Tencent X5 web core through QbSdk and downloads the core again when loading fails.
 * init stores the context in a static field, allows downloads without Wi-Fi, and registers a
 * TbsListener whose install callback calls loadX5 again. It then calls loadX5 itself. loadX5
 * relies on init having set context, and when view init reports failure it calls initFinish, which
 * resets QbSdk and starts a new download.
 */
package com.cylatec.app.util;

import android.content.Context;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;

public class X5InitUtils {

    public static final String TAG = "xxxx";
    /**
     * Set true when an install finishes and overwritten by each onViewInitFinished result, and
     * read only in that callback.
     */
    private static boolean mInit = false;
    private static Context context;

    private X5InitUtils() {
    }//私用构造方法，避免使用者实例化

    public static void init(Context contextApp) {
        context = contextApp;
        resetSdk();
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int code) {
                Log.e(TAG, "=========load" + code);

            }

            @Override
            public void onInstallFinish(int code) {
                mInit = true;
                Log.e(TAG, "=========finish" + code);
                loadX5();
            }

            @Override
            public void onDownloadProgress(int progress) {
                Log.e(TAG, "=========progress" + progress);

            }
        });


        loadX5();
    }

    public static void loadX5() {
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {

            @Override
            public void onCoreInitFinished() {
                Log.e(TAG, "X5加载内核完成");
            }

            @Override
            public void onViewInitFinished(boolean arg0) {
                // 为true表示x5内核加载成功，否则重置并重新下载内核
                X5InitUtils.mInit = arg0;
                Log.e(TAG, "X5加载内核是否成功:" + arg0);
                // On failure, initFinish starts a download, and its install callback calls loadX5
                // again, so loading retries until it succeeds.
                if (!mInit) {
                    initFinish();
                }
            }
        });
    }

    private static void resetSdk() {
        QbSdk.setDownloadWithoutWifi(true);
    }

    public static void initFinish() {
        QbSdk.reset(context);
        resetSdk();
        TbsDownloader.startDownload(context);

    }
}
