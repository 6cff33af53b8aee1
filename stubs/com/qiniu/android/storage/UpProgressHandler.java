// Stand-in for the Qiniu Android SDK (the versions Maven Central serves lack members this app calls): only the members this app calls; uploads are plain form uploads with okhttp.
package com.qiniu.android.storage;

/** Told on the main thread how much of a file has been sent. */
public interface UpProgressHandler {

    /** @param percent fraction of the file's bytes sent, from 0 to 1 */
    void progress(String key, double percent);
}
