/*
 * Until enable is called, touches get plain ImageView handling. enable switches to matrix scaling
 * and a pinch detector, and each pinch step scales the current image matrix around the fingers.
 * onTouchEvent passes every event to the detector and records whether any had several pointers. On
 * the final lift it reports the zoom and that flag to the listener, then clears the flag.
 */
package com.cylatec.app.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the large-screen result: once {@link #enable()} is called it zooms with a pinch
 * (between 1x and 4x) and reports the scale when the gesture ends.
 */
public class ZoomImageView extends AppCompatImageView {

    public interface OnScaleFinishListener {
        void onScaleFinish(float scale, boolean hasMultiTouch);
    }

    private ScaleGestureDetector detector;
    private OnScaleFinishListener onScaleFinishListener;
    private float scale = 1f;
    private boolean multiTouch;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enable() {
        setScaleType(ScaleType.MATRIX);
        detector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Clamps the total zoom to 1–4 and scales the matrix only by the step: at scale 3
                // with factor 1.5, next is 4, and the matrix is scaled by 4/3.
                float next = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                Matrix matrix = new Matrix(getImageMatrix());
                matrix.postScale(next / scale, next / scale, d.getFocusX(), d.getFocusY());
                scale = next;
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setOnScaleFinishListener(OnScaleFinishListener listener) {
        this.onScaleFinishListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (detector == null) {
            return super.onTouchEvent(event);
        }
        if (event.getPointerCount() > 1) {
            multiTouch = true;
        }
        detector.onTouchEvent(event);
        // ACTION_UP means the last finger lifted, so the whole gesture is over.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (onScaleFinishListener != null) {
                onScaleFinishListener.onScaleFinish(scale, multiTouch);
            }
            multiTouch = false;
        }
        // Returning true keeps the later events of the gesture coming to this view.
        return true;
    }
}
