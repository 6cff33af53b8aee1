// Stand-in for the Qiniu Android SDK (the versions Maven Central serves lack members this app calls): only the members this app calls; uploads are plain form uploads with okhttp.
package com.qiniu.android.http;

/**
 * Outcome of an upload: the HTTP status code (negative for failures before or without an HTTP
 * answer) and, on failure, a description in {@link #error}.
 */
public class ResponseInfo {

    /** What went wrong, or null when the upload succeeded. */
    public final String error;

    private final int statusCode;

    /** Built by UploadManager. */
    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    /** True when the upload host answered 200 with a readable body. */
    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
