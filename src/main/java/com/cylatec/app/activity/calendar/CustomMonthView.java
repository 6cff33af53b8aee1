/*
 * Draws each day cell of a month grid for the haibin calendar view: a filled circle behind the
 * selected day, a day number with a lunar line below it, and up to two small corner icons picked
 * by the cell's scheme text. onPreviewHook sets the circle radius and the solar-term text size
 * that the draw methods read. onDrawText recolours the shared paints for every cell before drawing
 * its text, so weekend styling comes from that per-cell step.
 */
package com.cylatec.app.activity.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.cylatec.app.R;

public class CustomMonthView extends MonthView {

    private int mRadius;
    private Paint mSolarTermTextPaint = new Paint();

    //标记图标的bitmap
    private Bitmap jiRiBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_jiri);
    /**
     * Field initializers run after super(context), so getContext() already returns the
     * constructor's context here; each bitmap is decoded once per view and reused for every cell.
     */
    private Bitmap collectBitmap = BitmapFactory.decodeResource(getContext().getResources(),R.drawable.ic_collect);

    private float mCircleRadius; //图标大小
    private int mPadding;//图标的padding值

    public CustomMonthView(Context context) {
        super(context);
        // Both sizes are fixed at construction; mCircleRadius also decides where the right-hand
        // icon is placed.
        mCircleRadius = dipToPx(getContext(), 12);
        mPadding = dipToPx(getContext(), 3);
    }

    @Override
    protected void onPreviewHook() {
        mSolarTermTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        // Integer division happens before multiplying, so a 100x120 cell gives 100/11 = 9, then
        // 45, keeping the circle a little under half the shorter side.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    /**
     * 绘制选中的日子
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     * @return true
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {

        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return true;
    }

    /**
     * 绘制文本
     *
     * @param canvas        canvas
     * @param calendar      日历calendar
     * @param x             日历Card x起点坐标
     * @param y             日历Card y起点坐标
     * @param hasScheme     是否是标记的日期
     * @param isSelected    是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        int cx = x + mItemWidth / 2;
        // The day number's baseline is raised by a sixth of the cell height and the lunar line
        // lowered by a tenth, so the two lines stack around the cell centre.
        int top = y - mItemHeight / 6;

        // Icons are drawn here rather than in onDrawScheme, and before the text so the numbers
        // paint over them; there is no isSelected check, so selected cells show them too.
        if (hasScheme) {
            String scheme = calendar.getScheme();
            if ("吉藏".equals(scheme)) {
                canvas.drawBitmap(jiRiBitmap, x + mPadding, y + mPadding,mSchemePaint);
                // The right icon's left edge sits mCircleRadius plus the padding in from the
                // cell's right edge.
                canvas.drawBitmap(collectBitmap, x + mItemWidth - mPadding - mCircleRadius, y + mPadding,mSchemePaint);
            } else if ("吉".equals(scheme)){
                canvas.drawBitmap(jiRiBitmap, x + mPadding, y + mPadding,mSchemePaint);
            } else if ("藏".equals(scheme)){
                canvas.drawBitmap(collectBitmap, x + mItemWidth - mPadding - mCircleRadius, y + mPadding,mSchemePaint);
            }
        }

        //周末字体颜色
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            // These paints are shared by every cell, so both branches set each of them; leaving
            // one out of the else branch would carry the weekend colour into the next weekday
            // drawn.
            mCurMonthTextPaint.setColor(0xFFF85665);
            mCurMonthLunarTextPaint.setColor(0xFFF85665);

            mSchemeTextPaint.setColor(0xFFF85665);

            mSchemeLunarTextPaint.setColor(0xFFF85665);

            mOtherMonthLunarTextPaint.setColor(0xFFF85665);
            mOtherMonthTextPaint.setColor(0xFFF85665);

            mSolarTermTextPaint.setColor(0xFFF85665);
            mSolarTermTextPaint.setAntiAlias(true);
            mSolarTermTextPaint.setTextAlign(Paint.Align.CENTER);
        }else {

            mCurMonthTextPaint.setColor(0xFF181818);
            mCurMonthLunarTextPaint.setColor(0xFF999999);

            mSchemeTextPaint.setColor(0xFF181818);
            mSchemeLunarTextPaint.setColor(0xFFDDDDDD);

            mOtherMonthLunarTextPaint.setColor(0xFFDDDDDD);
            mOtherMonthTextPaint.setColor(0xFFDDDDDD);

            mSolarTermTextPaint.setColor(0xFF999999);
            mSolarTermTextPaint.setAntiAlias(true);
            mSolarTermTextPaint.setTextAlign(Paint.Align.CENTER);
        }

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10,
                    mSelectedLunarTextPaint);
        } else {
            // Paint priority is today first, then current month, then other month.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

            // The solar term only changes the paint, never the text, which is always getLunar();
            // solar-term styling applies only to current-month cells that are not today.
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth() ? !TextUtils.isEmpty(calendar.getSolarTerm()) ? mSolarTermTextPaint : mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }

    /**
     * 标记已在onDrawText中绘制，此处不做处理
     *
     * @param canvas    canvas
     * @param calendar  日历calendar
     * @param x         日历Card x起点坐标
     * @param y         日历Card y起点坐标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    /**
     * Adds 0.5 before truncating, which rounds positive values to the nearest pixel: 12dp at
     * density 2.75 is 33.0, giving 33, and 3dp is 8.25, giving 8.
     */
    private static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
