// Stand-in for the Qiniu Android SDK (the versions Maven Central serves lack members this app calls): only the members this app calls; uploads are plain form uploads with okhttp.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/** Told on the main thread how an upload ended. */
public interface UpCompletionHandler {

    /** @param response the upload host's JSON answer, or null when the upload failed */
    void complete(String key, ResponseInfo info, JSONObject response);
}
