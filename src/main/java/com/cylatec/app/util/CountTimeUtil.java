package com.cylatec.app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.util.Locale;

/**
 * A seconds counter shown as "mm:ss" in a TextView, ticking once a second on the main thread.
 * Each tick also reports the new count to the listener.
 */
public class CountTimeUtil {
    private static final long TICK_MS = 1000;

    private final TextView timeView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTimeUnderWayListener onTimeUnderWayListener;
    private int count;
    private boolean running;
    private boolean paused;
    /** Uptime of the next tick while running; the time left to it while paused. */
    private long nextTickAt;
    private long leftWhenPaused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            count++;
            showCount();
            if (onTimeUnderWayListener != null) {
                onTimeUnderWayListener.onTime(count);
            }
            nextTickAt = SystemClock.uptimeMillis() + TICK_MS;
            handler.postAtTime(this, nextTickAt);
        }
    };

    public CountTimeUtil(TextView timeView) {
        this.timeView = timeView;
    }

    /**
     * Sets the current count in seconds and shows it.
     */
    public void setCount(int count) {
        this.count = count;
        showCount();
    }

    /**
     * Starts counting from the current count; the first tick comes one second later.
     */
    public void startTimer() {
        handler.removeCallbacks(tick);
        running = true;
        paused = false;
        showCount();
        nextTickAt = SystemClock.uptimeMillis() + TICK_MS;
        handler.postAtTime(tick, nextTickAt);
    }

    /**
     * Toggles between paused and running. A resumed timer finishes the second that was under way
     * when it was paused. Does nothing before startTimer or after stopTimer.
     */
    public void puseTimer() {
        if (running) {
            handler.removeCallbacks(tick);
            leftWhenPaused = Math.max(0, nextTickAt - SystemClock.uptimeMillis());
            running = false;
            paused = true;
        } else if (paused) {
            running = true;
            paused = false;
            nextTickAt = SystemClock.uptimeMillis() + leftWhenPaused;
            handler.postAtTime(tick, nextTickAt);
        }
    }

    /**
     * Stops counting for good; the text keeps the last count.
     */
    public void stopTimer() {
        handler.removeCallbacks(tick);
        running = false;
        paused = false;
    }

    public void setOnTimeUnderWayListener(OnTimeUnderWayListener onTimeUnderWayListener) {
        this.onTimeUnderWayListener = onTimeUnderWayListener;
    }

    private void showCount() {
        if (timeView != null) {
            timeView.setText(String.format(Locale.US, "%02d:%02d", count / 60, count % 60));
        }
    }

    public interface OnTimeUnderWayListener {
        /**
         * @param time the count in seconds after this tick
         */
        void onTime(int time);
    }
}
