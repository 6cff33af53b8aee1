package com.cylatec.app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Watches an activity's window for the soft keyboard opening and closing. Each activity has at
 * most one listener: a later setListener for the same activity replaces the earlier one, and the
 * watch ends when the activity's window goes away. Use from the main thread.
 */
public class KeyboardUtil {
    private static final KeyboardUtil INSTANCE = new KeyboardUtil();
    private final Map<Activity, Watcher> watchers = new HashMap<>();

    private KeyboardUtil() {
    }

    public static KeyboardUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Reports keyboard show/hide in the activity's window to listener. Hide is only reported after
     * a show, with the height the keyboard had.
     */
    public void setListener(Activity activity, OnKeyboardListener listener) {
        Watcher old = watchers.remove(activity);
        if (old != null) {
            old.stop();
        }
        if (listener == null) {
            return;
        }
        Watcher watcher = new Watcher(activity, activity.getWindow().getDecorView(), listener);
        watchers.put(activity, watcher);
        watcher.start();
    }

    public interface OnKeyboardListener {
        void onKeyboardShow(int keyboardHeight);

        void onKeyboardHide(int keyboardHeight);
    }

    private class Watcher implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
        private final Activity activity;
        private final View decorView;
        private final OnKeyboardListener listener;
        private final Rect visible = new Rect();
        private boolean shown;
        private int keyboardHeight;

        Watcher(Activity activity, View decorView, OnKeyboardListener listener) {
            this.activity = activity;
            this.decorView = decorView;
            this.listener = listener;
        }

        void start() {
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            decorView.addOnAttachStateChangeListener(this);
        }

        void stop() {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            decorView.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onGlobalLayout() {
            int rootHeight = decorView.getRootView().getHeight();
            if (rootHeight <= 0) {
                return;
            }
            decorView.getWindowVisibleDisplayFrame(visible);
            int hidden = rootHeight - visible.bottom;
            // A navigation bar covers far less than a quarter of the window; a keyboard more.
            boolean keyboardOpen = hidden > rootHeight / 4;
            if (keyboardOpen && !shown) {
                shown = true;
                keyboardHeight = hidden;
                listener.onKeyboardShow(hidden);
            } else if (!keyboardOpen && shown) {
                shown = false;
                listener.onKeyboardHide(keyboardHeight);
            }
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // The activity's window is gone; forget it so the activity can be collected.
            stop();
            if (watchers.get(activity) == this) {
                watchers.remove(activity);
            }
        }
    }
}
