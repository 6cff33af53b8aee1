package com.cylatec.app.widget.roundlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cylatec.app.R;

/**
 * RelativeLayout whose background and children are clipped to a rounded rectangle, with an
 * optional border. Attributes (styleable RCAttrs): round_corner sets all four radii,
 * round_corner_top_left / _top_right / _bottom_left / _bottom_right override single corners,
 * stroke_width and stroke_color draw the border along the rounded edge.
 */
public class RCRelativeLayout extends RelativeLayout {

    /**
     * Radii as Path.addRoundRect wants them: x and y for top-left, top-right, bottom-right,
     * bottom-left.
     */
    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final Path strokePath = new Path();
    private final RectF rect = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int strokeWidth;

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs);
        int corner = ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner, 0);
        int topLeft = ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_top_left, corner);
        int topRight = ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_top_right, corner);
        int bottomRight = ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_bottom_right, corner);
        int bottomLeft = ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_bottom_left, corner);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RCAttrs_stroke_width, 0);
        int strokeColor = ta.getColor(R.styleable.RCAttrs_stroke_color, Color.WHITE);
        ta.recycle();

        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        // A layout without a background would otherwise skip draw() and only run dispatchDraw().
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        // The border is drawn on a rectangle inset by half its width so all of it stays visible.
        float half = strokeWidth / 2f;
        rect.set(half, half, w - half, h - half);
        strokePath.reset();
        strokePath.addRoundRect(rect, radii, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
        if (strokeWidth > 0) {
            canvas.drawPath(strokePath, strokePaint);
        }
    }
}
