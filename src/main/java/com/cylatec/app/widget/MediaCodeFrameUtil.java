package com.cylatec.app.widget;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

/**
 * Takes frames out of a video for the cover picker. decode() starts a worker thread that reads
 * one frame per second of video (at most MAX_FRAMES frames, spread evenly over longer videos) with
 * MediaMetadataRetriever, scales each so its longer side is at most MAX_SIDE pixels, and hands
 * them in order to the callback on the main thread, with onProgress after each and onFrameFinish
 * at the end. After stopDecode() no further callback is made.
 */
public class MediaCodeFrameUtil {

    private static final String TAG = "MediaCodeFrameUtil";
    private static final int MAX_FRAMES = 30;
    private static final int MAX_SIDE = 640;

    private final String path;
    private final MediaCodeFrameCallBack callBack;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean stopped;
    private Thread decodeThread;

    public MediaCodeFrameUtil(String path, MediaCodeFrameCallBack callBack) {
        this.path = path;
        this.callBack = callBack;
    }

    public void decode() {
        if (decodeThread != null) {
            return;
        }
        stopped = false;
        decodeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                decodeFrames();
            }
        }, TAG);
        decodeThread.start();
    }

    public void stopDecode() {
        stopped = true;
        if (decodeThread != null) {
            decodeThread.interrupt();
        }
    }

    private void decodeFrames() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                retriever.setDataSource(path, new HashMap<String, String>());
            } else {
                retriever.setDataSource(path);
            }
            String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long durationMs = durationText == null ? 0 : Long.parseLong(durationText);
            int total = (int) Math.max(1, Math.min(MAX_FRAMES, durationMs / 1000));
            long stepMs = durationMs / total;
            int current = 0;
            for (int i = 0; i < total && !stopped; i++) {
                // Time in microseconds.
                Bitmap frame = retriever.getFrameAtTime(i * stepMs * 1000L, MediaMetadataRetriever.OPTION_CLOSEST);
                if (frame == null) {
                    continue;
                }
                final Bitmap scaled = scale(frame);
                current++;
                final int count = current;
                final int frameTotal = total;
                post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFrameBitmap(scaled);
                        callBack.onProgress(frameTotal, count);
                    }
                });
            }
        } catch (RuntimeException e) {
            // Unreadable source: whatever was delivered so far stays, and the callback is told
            // that decoding has ended.
            Log.e(TAG, "decode " + path, e);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                Log.e(TAG, "release", e);
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onFrameFinish();
            }
        });
    }

    private static Bitmap scale(Bitmap frame) {
        int longSide = Math.max(frame.getWidth(), frame.getHeight());
        if (longSide <= MAX_SIDE) {
            return frame;
        }
        float ratio = (float) MAX_SIDE / longSide;
        int width = Math.max(1, Math.round(frame.getWidth() * ratio));
        int height = Math.max(1, Math.round(frame.getHeight() * ratio));
        Bitmap scaled = Bitmap.createScaledBitmap(frame, width, height, true);
        if (scaled != frame) {
            frame.recycle();
        }
        return scaled;
    }

    /**
     * Runs r on the main thread unless decoding has been stopped by then.
     */
    private void post(final Runnable r) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!stopped) {
                    r.run();
                }
            }
        });
    }
}
