// Stand-in for com.daasuu.mp4compose (not served by Maven Central): only the members this app calls. No served
// library can re-encode video here, so this copies the source file to the destination unchanged: the clip range,
// output size and bitrate are recorded but not applied.
package com.daasuu.mp4compose.composer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Produces the video at destPath from srcPath on a background thread and reports progress (0 to 1),
 * completion, cancellation or failure to the listener on that thread.
 */
public class Mp4Composer {

    /** Told how the composition goes; called on the composer's background thread. */
    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    private final String srcPath;
    private final String destPath;
    private Listener listener;
    private volatile boolean canceled;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    /** Bits per second of the output (not applied by this stand-in). */
    public Mp4Composer videoBitrate(int bitrate) {
        return this;
    }

    /** Start and end of the part to keep, in milliseconds (not applied by this stand-in). */
    public Mp4Composer clip(long startMs, long endMs) {
        return this;
    }

    /** Output width and height in pixels (not applied by this stand-in). */
    public Mp4Composer size(int width, int height) {
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        canceled = false;
        Thread worker = new Thread(this::compose, "Mp4Composer");
        worker.start();
        return this;
    }

    /** Stops a running composition; the listener gets onCanceled and the partial output is deleted. */
    public void cancel() {
        canceled = true;
    }

    private void compose() {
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
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                int len;
                while ((len = in.read(buffer)) != -1) {
                    if (canceled) {
                        break;
                    }
                    out.write(buffer, 0, len);
                    done += len;
                    if (listener != null && total > 0) {
                        listener.onProgress(done / (double) total);
                    }
                }
            }
            if (canceled) {
                dest.delete();
                if (listener != null) {
                    listener.onCanceled();
                }
                return;
            }
            if (listener != null) {
                listener.onProgress(1);
                listener.onCompleted();
            }
        } catch (Exception e) {
            dest.delete();
            if (listener != null) {
                listener.onFailed(e);
            }
        }
    }
}
