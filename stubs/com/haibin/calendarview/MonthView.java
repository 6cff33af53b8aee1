// Stand-in for com.haibin.calendarview (not served by Maven Central): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;

/**
 * One page of the calendar: a 6 x 7 grid of days (weeks start on Sunday) for one month, including the
 * neighbouring months' days that fill the first and last week. Subclasses draw each cell through the
 * three hooks; the protected paints, cell size and text baseline are set up here before drawing. A tap on
 * a cell selects that day.
 */
public abstract class MonthView extends View {

    static final int ROWS = 6;

    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline offset within a cell that centres the day text vertically. */
    protected float mTextBaseLine;

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSchemeLunarTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();

    private CalendarView host;
    private Calendar[] days = new Calendar[0];
    private float downX;
    private float downY;

    public MonthView(Context context) {
        super(context);
        float daySize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        float lunarSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        int accent = accentColor(context);
        text(mCurMonthTextPaint, daySize, 0xFF333333);
        text(mOtherMonthTextPaint, daySize, 0xFFE1E1E1);
        text(mCurMonthLunarTextPaint, lunarSize, 0xFF999999);
        text(mOtherMonthLunarTextPaint, lunarSize, 0xFFE1E1E1);
        text(mSchemeTextPaint, daySize, 0xFF333333);
        text(mSchemeLunarTextPaint, lunarSize, 0xFF999999);
        text(mSelectTextPaint, daySize, 0xFFFFFFFF);
        text(mSelectedLunarTextPaint, lunarSize, 0xFFFFFFFF);
        text(mCurDayTextPaint, daySize, accent);
        text(mCurDayLunarTextPaint, lunarSize, accent);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(accent);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(accent);
    }

    /** Called once the cell size is known, before drawing, so subclasses can size their own drawing. */
    protected void onPreviewHook() {
    }

    /**
     * Draws the selected-day background of the cell at (x, y).
     *
     * @return true if the cell was drawn as selected; false draws it as an ordinary day
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws the mark of a day that has a scheme; mSchemePaint carries the scheme colour. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the day number and lunar text of the cell at (x, y). */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void setup(CalendarView host, Calendar[] days) {
        this.host = host;
        this.days = days;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        mItemHeight = h / ROWS;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        onPreviewHook();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (host == null || mItemWidth == 0 || mItemHeight == 0) {
            return;
        }
        for (int i = 0; i < days.length; i++) {
            Calendar day = days[i];
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            Calendar mark = host.schemeOf(day);
            day.scheme = mark == null ? null : mark.scheme;
            day.schemeColor = mark == null ? 0 : mark.schemeColor;
            boolean hasScheme = day.scheme != null && !day.scheme.isEmpty();
            boolean selected = host.isSelected(day) && onDrawSelected(canvas, day, x, y, hasScheme);
            if (hasScheme) {
                if (day.schemeColor != 0) {
                    mSchemePaint.setColor(day.schemeColor);
                }
                onDrawScheme(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    performClick();
                    Calendar day = dayAt(event.getX(), event.getY());
                    if (day != null && host != null) {
                        host.onDayClicked(day);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private Calendar dayAt(float x, float y) {
        if (mItemWidth == 0 || mItemHeight == 0) {
            return null;
        }
        int col = (int) (x / mItemWidth);
        int row = (int) (y / mItemHeight);
        int index = row * 7 + col;
        return col < 7 && index >= 0 && index < days.length ? days[index] : null;
    }

    private static void text(Paint paint, float size, int color) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size);
        paint.setColor(color);
    }

    /** The theme's colorAccent, or a neutral red if the theme has none. */
    private static int accentColor(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return 0xFFE5534B;
    }
}
