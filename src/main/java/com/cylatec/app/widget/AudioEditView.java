package com.cylatec.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Range picker over the length of a track (used by the music cut dialog). The whole width stands
 * for the duration; a start handle and an end handle mark the selected range and a cursor line
 * inside it marks the play position. All times are in milliseconds.
 * <p>
 * Dragging a handle changes the range and reports onScrollThumb on every move; while a handle is
 * held the cursor is parked on the end of the range (so getIndexPx() == getEndPx(), which callers
 * take as "stop and go back to the start") and on release it goes back to the start of the range.
 * Touching anywhere else inside the range grabs the cursor: it follows the finger and reports
 * onScrollCursor. updateCursor moves the cursor for playback and reports onScrollThumb, with
 * getIndexPx() == getEndPx() once the end of the range is reached.
 */
public class AudioEditView extends View {

    /**
     * Shortest range in ms unless a subclass sets another.
     */
    private static final int DEFAULT_MIN_INTERVAL = 1000;
    private static final int DRAG_NONE = 0;
    private static final int DRAG_START = 1;
    private static final int DRAG_END = 2;
    private static final int DRAG_CURSOR = 3;

    int minInterval = DEFAULT_MIN_INTERVAL;
    final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int duration;
    private int startTime;
    private int endTime;
    private int indexTime;

    private final float density;
    private final float handleWidth;
    private final float touchSlop;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private OnScrollListener onScrollListener;
    private int dragTarget = DRAG_NONE;
    private float dragOffset;

    /**
     * @param startSecond start of the initial range in whole seconds
     * @param endSecond   end of the initial range in whole seconds; an end not after the start
     *                    (e.g. 0, 0) selects the whole track
     * @param duration    length of the track in ms
     */
    public AudioEditView(Context context, int startSecond, int endSecond, int duration) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        handleWidth = 12 * density;
        touchSlop = 16 * density;

        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        rangePaint.setColor(Color.parseColor("#33ED5566"));
        handlePaint.setColor(Color.parseColor("#ED5566"));
        handlePaint.setStrokeWidth(2 * density);
        gripPaint.setColor(Color.WHITE);
        gripPaint.setStrokeWidth(density);
        cursorPaint.setColor(Color.parseColor("#333333"));
        cursorPaint.setStrokeWidth(2 * density);

        this.duration = Math.max(0, duration);
        this.startTime = startSecond * 1000;
        this.endTime = endSecond * 1000;
        if (this.endTime <= this.startTime) {
            this.startTime = 0;
            this.endTime = this.duration;
        }
        this.indexTime = this.startTime;
        normalize();
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * Sets the track length in ms; the range is cut back to fit it.
     */
    public void setDuration(int duration) {
        this.duration = Math.max(0, duration);
        normalize();
        invalidate();
    }

    /**
     * Moves the cursor to the play position time (ms), kept inside the range, and reports it
     * through onScrollThumb. Ignored while the user is dragging.
     */
    public void updateCursor(int time) {
        if (dragTarget != DRAG_NONE) {
            return;
        }
        indexTime = clamp(time, startTime, endTime);
        invalidate();
        if (onScrollListener != null) {
            onScrollListener.onScrollThumb(scrollInfo());
        }
    }

    /**
     * Keeps start, end and cursor inside the track and the range at least the minimum interval
     * long (or the whole track if that is shorter).
     */
    void normalize() {
        int interval = Math.min(minInterval, duration);
        endTime = clamp(endTime, 0, duration);
        startTime = clamp(startTime, 0, Math.max(0, endTime - interval));
        if (endTime - startTime < interval) {
            endTime = Math.min(duration, startTime + interval);
        }
        indexTime = clamp(indexTime, startTime, endTime);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize((int) (50 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft();
        float right = trackRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float startPx = timeToPx(startTime);
        float endPx = timeToPx(endTime);

        drawTrack(canvas, left, right, top, bottom, startPx, endPx);

        // Border of the range along its top and bottom edge.
        float half = handlePaint.getStrokeWidth() / 2;
        canvas.drawLine(startPx, top + half, endPx, top + half, handlePaint);
        canvas.drawLine(startPx, bottom - half, endPx, bottom - half, handlePaint);

        // Handles sit inside the range, the start one right of startPx and the end one left of
        // endPx.
        drawHandle(canvas, startPx, startPx + handleWidth, top, bottom);
        drawHandle(canvas, endPx - handleWidth, endPx, top, bottom);

        float indexPx = timeToPx(indexTime);
        canvas.drawLine(indexPx, top, indexPx, bottom, cursorPaint);
    }

    /**
     * Draws what lies under the range: a light track with the range tinted.
     */
    void drawTrack(Canvas canvas, float left, float right, float top, float bottom, float startPx, float endPx) {
        float radius = 4 * density;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        canvas.drawRect(startPx, top, endPx, bottom, rangePaint);
    }

    private void drawHandle(Canvas canvas, float left, float right, float top, float bottom) {
        canvas.drawRect(left, top, right, bottom, handlePaint);
        float cx = (left + right) / 2;
        float gripHalf = (bottom - top) / 5;
        float cy = (top + bottom) / 2;
        canvas.drawLine(cx, cy - gripHalf, cx, cy + gripHalf, gripPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (duration <= 0) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float startPx = timeToPx(startTime);
                float endPx = timeToPx(endTime);
                boolean onStart = x <= startPx + handleWidth && x >= startPx - touchSlop || x < startPx;
                boolean onEnd = x >= endPx - handleWidth && x <= endPx + touchSlop || x > endPx;
                if (onStart && onEnd) {
                    dragTarget = Math.abs(x - startPx) <= Math.abs(endPx - x) ? DRAG_START : DRAG_END;
                } else if (onStart) {
                    dragTarget = DRAG_START;
                } else if (onEnd) {
                    dragTarget = DRAG_END;
                } else {
                    dragTarget = DRAG_CURSOR;
                }
                if (dragTarget == DRAG_START) {
                    dragOffset = x - startPx;
                } else if (dragTarget == DRAG_END) {
                    dragOffset = x - endPx;
                } else {
                    moveCursor(x);
                }
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (dragTarget == DRAG_START || dragTarget == DRAG_END) {
                    int interval = Math.min(minInterval, duration);
                    int time = pxToTime(x - dragOffset);
                    if (dragTarget == DRAG_START) {
                        startTime = clamp(time, 0, endTime - interval);
                    } else {
                        endTime = clamp(time, startTime + interval, duration);
                    }
                    indexTime = endTime;
                    invalidate();
                    if (onScrollListener != null) {
                        onScrollListener.onScrollThumb(scrollInfo());
                    }
                } else if (dragTarget == DRAG_CURSOR) {
                    moveCursor(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragTarget == DRAG_START || dragTarget == DRAG_END) {
                    indexTime = startTime;
                    invalidate();
                }
                dragTarget = DRAG_NONE;
                return true;
            default:
                return true;
        }
    }

    private void moveCursor(float x) {
        indexTime = clamp(pxToTime(x), startTime, endTime);
        invalidate();
        if (onScrollListener != null) {
            onScrollListener.onScrollCursor(scrollInfo());
        }
    }

    private ScrollInfo scrollInfo() {
        return new ScrollInfo(startTime, endTime, indexTime, timeToPx(indexTime), timeToPx(endTime));
    }

    private int trackLeft() {
        return getPaddingLeft();
    }

    private int trackRight() {
        return Math.max(trackLeft(), getWidth() - getPaddingRight());
    }

    private int timeToPx(int time) {
        if (duration <= 0) {
            return trackLeft();
        }
        return trackLeft() + Math.round((float) ((long) time * (trackRight() - trackLeft())) / duration);
    }

    private int pxToTime(float px) {
        int width = trackRight() - trackLeft();
        if (width <= 0) {
            return 0;
        }
        return clamp(Math.round((px - trackLeft()) * duration / width), 0, duration);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public interface OnScrollListener {
        /**
         * A handle was dragged, or the cursor was moved by updateCursor.
         */
        void onScrollThumb(ScrollInfo scrollInfo);

        /**
         * The user dragged the cursor.
         */
        void onScrollCursor(ScrollInfo scrollInfo);
    }

    /**
     * State at one moment: range and cursor in ms, cursor and range end in pixels.
     */
    public static class ScrollInfo {
        private final int startTime;
        private final int endTime;
        private final int indexTime;
        private final int indexPx;
        private final int endPx;

        ScrollInfo(int startTime, int endTime, int indexTime, int indexPx, int endPx) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.indexTime = indexTime;
            this.indexPx = indexPx;
            this.endPx = endPx;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getIndexTime() {
            return indexTime;
        }

        public int getIndexPx() {
            return indexPx;
        }

        public int getEndPx() {
            return endPx;
        }
    }
}
