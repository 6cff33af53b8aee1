package com.cylatec.app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.cylatec.app.net.RetrofitManager;
import com.cylatec.app.util.AppManager;
import com.cylatec.app.util.X5InitUtils;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;

import okhttp3.OkHttpClient;

/**
 * The application: sets up the network layer and the X5 web core at start, keeps AppManager's
 * stack of live activities, and holds the one socket.io connection to the backend that reports MV
 * render progress.
 */
public class App extends Application {

    private static Context applicationContext;

    private Socket mSocket;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = getApplicationContext();
        // utilcode's NetworkUtils (used by RetrofitManager) needs the application; its own
        // manifest provider would set it, but library manifests are not merged here.
        Utils.init(this);
        RetrofitManager.init(this);
        // Every activity is tracked, library screens (e.g. the crop screen) included, so that
        // AppManager can finish them by class.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
        X5InitUtils.init(this);
    }

    /**
     * The application Context; null before onCreate has run.
     */
    public static Context getApplicationContent() {
        return applicationContext;
    }

    /**
     * The socket.io client for the backend, created on first use and shared afterwards. It is not
     * connected here: callers attach their listeners and call connect().
     */
    public synchronized Socket getSocket() {
        if (mSocket == null) {
            String url = System.getProperty("cylatec.baseUrl", "https://h5.example/");
            try {
                // A connection of its own: IO would otherwise hand out one cached socket per URL,
                // and all sockets would share one HTTP client, whose few connections per host
                // other sockets' long polls can hold.
                IO.Options options = new IO.Options();
                options.forceNew = true;
                options.callFactory = new OkHttpClient();
                mSocket = IO.socket(url, options);
            } catch (URISyntaxException e) {
                throw new IllegalStateException("Bad backend URL for the socket: " + url, e);
            }
        }
        return mSocket;
    }
}
