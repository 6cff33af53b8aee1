// Stand-in for com.zhy.http.okhttp (okhttputils, not served by Maven Central): only the members this app calls.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Builds a GET request from a URL. */
public class GetBuilder {

    private final OkHttpClient client;
    private String url;

    public GetBuilder(OkHttpClient client) {
        this.client = client;
    }

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    /** Throws IllegalArgumentException if the URL is missing or not http(s). */
    public RequestCall build() {
        if (url == null) {
            throw new IllegalArgumentException("url can not be null.");
        }
        return new RequestCall(client, new Request.Builder().url(url).get().build());
    }
}
