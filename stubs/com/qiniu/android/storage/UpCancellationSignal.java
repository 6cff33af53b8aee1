// Stand-in for the Qiniu Android SDK (the versions Maven Central serves lack members this app calls): only the members this app calls; uploads are plain form uploads with okhttp.
package com.qiniu.android.storage;

/** Asked before and while a file is sent; returning true stops the upload. */
public interface UpCancellationSignal {

    boolean isCancelled();
}
