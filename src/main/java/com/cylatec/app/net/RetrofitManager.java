/*
 * Builds one shared OkHttpClient, with persistent cookies and an interceptor, and creates Retrofit
 * services on top of it. init must supply a Context before the client or ApiService is first
 * built, because the cookie store and the version header both read it. Every request passes
 * through the interceptor: it adds the headers, logs the request, forces cache use when there is
 * no network, runs the call, logs the response and rewrites Cache-Control. getApiService caches
 * one ApiService whose base URL comes from a system property, with a fixed URL as fallback.
 */
package com.cylatec.app.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.cylatec.app.util.CommonUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    /**
     * Marked volatile for the double-checked lock in getOkHttpClient, so no thread sees a
     * half-built client.
     */
    private volatile static OkHttpClient mOkHttpClient;
    private static Context mContext;
    private static ApiService mApiService;
    /**
     * These timeouts, in seconds, are read only when the client is built; changing them afterwards
     * does not affect the client that already exists.
     */
    private static long CONNECT_TIMEOUT = 20; // 超时时间 默认20秒
    private static long READ_TIMEOUT = 20;
    private static long WRITE_TIMEOUT = 20;

    public static void init(Context mContext) {
        RetrofitManager.mContext = mContext;
    }

    static Interceptor logInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Headers are added before logging, so the logged header names include "ver" and
            // "app".
            request = RetrofitManager.addHeader(request).build();//添加头部信息
            logForRequest(request);
            //没网情况下强制取缓存
            if (!NetworkUtils.isConnected()) {
                // With FORCE_CACHE and no stored copy, OkHttp returns a 504 response instead of
                // trying the network.
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            }
            Response response = chain.proceed(request);
            logForResponse(response);
            if (NetworkUtils.isConnected()) {
                String cacheControl = request.cacheControl().toString();
                return response.newBuilder().header("Cache-Control", cacheControl)
                        .removeHeader("Pragma").build();
            } else {
                Log.e("net_log",response.message());
                return response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=")
                        .removeHeader("Pragma")
                        .build();
            }
        }
    };

    //添加头部信息
    private static Request.Builder addHeader(Request request) {
        // The request body is serialized and passed to buildHeaders, even though buildHeaders here
        // reads only the Context.
        Request.Builder builder = request.newBuilder();
        Map<String, String> headers = buildHeaders(bodyToString(request));
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            String key = entry.getKey().trim();
            // A null value becomes an empty string rather than being skipped.
            String value = "";
            if (entry.getValue() != null) {
                value = entry.getValue().trim();
            }
            // An empty name or a NUL character throws IllegalArgumentException, which escapes the
            // interceptor and fails the call.
            if (key.length() == 0 || key.indexOf((char) 0x00) != -1 || value.indexOf((char) 0x00) != -1) {
                throw new IllegalArgumentException("Unexpected header: " + key + ": " + value);
            }
            builder.addHeader(key, value);
        }
        return builder;
    }

    public static Map<String, String> buildHeaders(String bodyString) {
        Map<String, String> headers = new HashMap<>();
        // Relies on init having set mContext.
        headers.put("ver", CommonUtil.getVersionName(mContext));
        headers.put("app", "android");
        return headers;
    }

    private static void logForRequest(Request request) {
        // All exceptions are swallowed, so logging problems never fail the request.
        try {
            String url = request.url().toString();
            Headers headers = request.headers();
            Log.e("net_log", "========request'log=======");
            Log.e("net_log", "url : " + url);
            Log.e("net_log", "method : " + request.method());
            if (headers != null && headers.size() > 0) {
                Log.e("net_log", "headers : " + headers.names().toString());
            }
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                MediaType mediaType = requestBody.contentType();
                if (mediaType != null) {
                    Log.e("net_log", "requestBody's contentType : " + mediaType.toString());
                    // contentLength is -1 when the length is unknown.
                    Log.e("net_log", "requestBody's length : " + requestBody.contentLength());
                }
            }
            Log.e("net_log", "========request'log=======end");
        } catch (Exception e) {
        }
    }

    private static Response logForResponse(Response response) {
        Log.e("net_log", "========response'log=======");
        Response.Builder builder = response.newBuilder();
        // The clone is used only for reading status and headers; its body is the same stream as
        // the original's.
        Response clone = builder.build();
        Log.e("net_log", "url: " + clone.request().url());
        Log.e("net_log", "code: " + clone.code());
        Log.e("net_log", "protocol " + clone.protocol());
        if (!TextUtils.isEmpty(clone.message())) {
            Log.e("net_log", "message : " + clone.message());
        }
        Headers headers = clone.headers();
        if (headers != null && headers.size() != 0) {
            Log.e("net_log", "headers: " + headers.names().toString());
        }
        ResponseBody body = clone.body();
        if (body != null) {
            MediaType mediaType = body.contentType();
            if (mediaType != null) {
                Log.e("net_log", "responseBody's contentType : " + mediaType.toString());
                try {
                    // peekBody copies at most 1024 * 1024 = 1,048,576 bytes without consuming the
                    // original body, so longer bodies are logged only in part.
                    String result = response.peekBody(1024 * 1024).string();
                    Log.e("net_log", "responseBody's content : " + result);
                    // This early return skips the closing "end" log line.
                    body = ResponseBody.create(mediaType, result);
                    return response.newBuilder().body(body).build();
                } catch (IOException e) {
                    Log.e("net_log", "responseBody's content :  maybe [file part] , too large too print , ignored!");
                }
            }
        }
        Log.e("net_log", "========response'log=======end");
        return response;
    }

    private static String bodyToString(Request request) {
        try {
            // A copy is written into a Buffer so the request that is sent is not changed.
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            // A request with no body, such as a GET, yields an empty string.
            if (copy.body() == null)
                return "";
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            // On a write failure the caller receives this fixed message in place of the body.
            return "something error when show requestBody.";
        }
    }

    private static OkHttpClient getOkHttpClient() {
        // The outer check avoids locking once the client exists; the inner check stops two threads
        // from both building it.
        if (mOkHttpClient == null) {
            synchronized (RetrofitManager.class) {
                if (mOkHttpClient == null) {
                    //cookie持久化
                    PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(mContext));
                    mOkHttpClient = new OkHttpClient.Builder()
                            .addInterceptor(logInterceptor)
                            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                            .cookieJar(cookieJar)
                            .build();
                }
            }
        }
        return mOkHttpClient;
    }

    /**
     * 创建服务
     *
     * @param service 服务接口
     * @param url     地址
     * @param <T>     目标类
     * @return 服务实例
     */
    public static <T> T create(final Class<T> service, String url) {
        // Each call builds a new Retrofit, but they all share one OkHttpClient, and with it the
        // cookies, connection pool and interceptor. Retrofit rejects a base URL whose path does
        // not end in "/".
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(getOkHttpClient())
                //返回拓展（Gson）
                .addConverterFactory(GsonConverterFactory.create())
                //返回值拓展（支持RxJava）
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return mRetrofit.create(service);
    }

    /**
     * 获取ApiService
     *
     * @return ApiService
     */
    public static ApiService getApiService() {
        // The first call fixes the base URL; changing the property later has no effect on the
        // cached service.
        if (mApiService == null) {
            // The JVM system property cylatec.baseUrl points the app at another backend (the
            // stand-in under test); without it the app talks to its own.
            mApiService = create(ApiService.class, System.getProperty("cylatec.baseUrl", "https://h5.example/"));
        }
        return mApiService;
    }


}
