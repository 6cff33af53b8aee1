// Stand-in for the Qiniu Android SDK (the versions Maven Central serves lack members this app calls): only the members this app calls; uploads are plain form uploads with okhttp.
package com.qiniu.android.storage;

import java.util.Map;

/** Per-upload options: extra form fields, the file's MIME type, and the progress and cancellation hooks. */
public class UploadOptions {

    final Map<String, String> params;
    final String mimeType;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    /**
     * @param params   extra form fields sent with the file, or null
     * @param mimeType content type of the file part, or null for application/octet-stream
     * @param checkCrc must be false: this stand-in sends no checksum
     */
    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        if (checkCrc) {
            throw new IllegalArgumentException("checkCrc is not supported by this stand-in");
        }
        this.params = params;
        this.mimeType = mimeType;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
