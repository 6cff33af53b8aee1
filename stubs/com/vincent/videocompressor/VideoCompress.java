// Stand-in for com.vincent.videocompressor (not served by Maven Central): only the members this app calls. No
// served library can re-encode video here, so "compressing" copies the source file to the destination unchanged.
package com.vincent.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes the video at srcPath to destPath on a background thread. The listener is called on the main
 * thread: onStart, then onProgress (percent 0 to 100), then onSuccess, or onFail if the copy fails.
 */
public class VideoCompress {

    /** Told how the compression goes, on the main thread. */
    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    private VideoCompress() {
    }

    public static void compressVideoLow(final String srcPath, final String destPath, final CompressListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            File src = new File(srcPath);
            File dest = new File(destPath);
            try {
                if (!src.isFile()) {
                    throw new IOException("source video not found: " + srcPath);
                }
                File parent = dest.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IOException("cannot create folder " + parent);
                }
                long total = src.length();
                long done = 0;
                int lastPercent = -1;
                byte[] buffer = new byte[64 * 1024];
                try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        done += len;
                        final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            main.post(() -> listener.onProgress(percent));
                        }
                    }
                }
                main.post(listener::onSuccess);
            } catch (IOException e) {
                dest.delete();
                main.post(listener::onFail);
            }
        }, "VideoCompress").start();
    }
}
