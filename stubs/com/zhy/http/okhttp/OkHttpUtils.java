// Stand-in for com.zhy.http.okhttp (okhttputils, not served by Maven Central): only the members this app calls.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.OkHttpClient;

/**
 * Entry point for GET downloads: {@code OkHttpUtils.get().url(u).build().execute(callback)}. All requests
 * share one OkHttpClient.
 */
public class OkHttpUtils {

    private static volatile OkHttpClient client;

    private OkHttpUtils() {
    }

    public static GetBuilder get() {
        return new GetBuilder(client());
    }

    private static OkHttpClient client() {
        if (client == null) {
            synchronized (OkHttpUtils.class) {
                if (client == null) {
                    client = new OkHttpClient();
                }
            }
        }
        return client;
    }
}
