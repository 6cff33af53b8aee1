// Stand-in for com.zhy.http.okhttp (okhttputils, not served by Maven Central): only the members this app calls.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs a built request asynchronously. The body is written to the callback's file on OkHttp's thread;
 * progress, the result and errors are delivered on the main thread. The callbacks get id 0.
 */
public class RequestCall {

    private static final int ID = 0;

    private final OkHttpClient client;
    private final Request request;

    public RequestCall(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public void execute(final FileCallBack callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                main.post(() -> callback.onError(c, e, ID));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        IOException e = new IOException("request failed, response code: " + response.code());
                        main.post(() -> callback.onError(c, e, ID));
                        return;
                    }
                    File file = callback.saveFile(response, main, ID);
                    main.post(() -> callback.onResponse(file, ID));
                } catch (Exception e) {
                    main.post(() -> callback.onError(c, e, ID));
                } finally {
                    response.close();
                }
            }
        });
    }
}
