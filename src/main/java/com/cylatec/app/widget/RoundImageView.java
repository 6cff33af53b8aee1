/*
 * Clips everything this view draws, background included, to a rounded rectangle with a fixed 5 dp
 * radius. The radius is converted to pixels once in the constructor, the clip path is rebuilt on
 * every size change, and draw wraps the normal drawing in save, clip and restore.
 */
package com.cylatec.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose content (background and image) is clipped to a rectangle with rounded corners.
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Corner radius in dp.
     */
    private static final float RADIUS_DP = 5f;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to pixels, e.g. at density 3 the radius is 15 px.
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        // Restoring to the saved count removes the clip, so later drawing on the shared canvas is
        // not clipped.
        canvas.restoreToCount(save);
    }
}
