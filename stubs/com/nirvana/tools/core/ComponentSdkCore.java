// Stand-in for com.nirvana.tools.core (part of Aliyun's number-auth SDK, not served by Maven Central): only the
// members this app calls.
package com.nirvana.tools.core;

import android.content.Context;

/** Gives SDK code the application context without being handed one. */
public class ComponentSdkCore {

    private ComponentSdkCore() {
    }

    /**
     * The running application's context, found through android.app.ActivityThread.currentApplication()
     * (looked up on each call, so it is never a stale one).
     *
     * @throws IllegalStateException if no application is running in this process
     */
    public static Context getApplicationContext() {
        Object app;
        try {
            app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot find the application context", e);
        }
        if (!(app instanceof Context)) {
            throw new IllegalStateException("no application is running");
        }
        return ((Context) app).getApplicationContext();
    }
}
