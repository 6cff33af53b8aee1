package com.cylatec.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The range picker of AudioEditView laid over a strip of video thumbnails (video edit dialog):
 * it draws no track of its own, so the thumbnails show through the selected range while the
 * parts outside it are dimmed, and its shortest range can be set.
 */
public class AudioEditView2 extends AudioEditView {

    private final Paint maskPaint = new Paint();

    /**
     * @see AudioEditView#AudioEditView(Context, int, int, int)
     */
    public AudioEditView2(Context context, int startSecond, int endSecond, int duration) {
        super(context, startSecond, endSecond, duration);
        maskPaint.setColor(Color.parseColor("#99000000"));
        cursorPaint.setColor(Color.WHITE);
    }

    /**
     * Shortest range in ms; the current range is widened if it is shorter. A track shorter than
     * this can only be taken whole.
     */
    public void setMinInterval(int minInterval) {
        this.minInterval = Math.max(0, minInterval);
        normalize();
        invalidate();
    }

    @Override
    void drawTrack(Canvas canvas, float left, float right, float top, float bottom, float startPx, float endPx) {
        canvas.drawRect(left, top, startPx, bottom, maskPaint);
        canvas.drawRect(endPx, top, right, bottom, maskPaint);
    }
}
