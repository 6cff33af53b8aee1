// Stand-in for com.github.gzuliyujiang.wheelpicker (AndroidPicker, not served by Maven Central): only the members
// this app calls, plus the selected-date getters DatePicker reads. The wheels are android.widget.NumberPickers.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;

import java.util.Calendar;

/**
 * Year, month and day wheels kept within a date range: the months offered depend on the year and the days
 * on the year and month. Date mode 0 shows all three wheels, 1 year and month, 2 month and day. An optional
 * curtain colours the band behind the selected row.
 */
public class DateWheelLayout extends LinearLayout {

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final Paint curtainPaint = new Paint();
    private boolean curtainEnabled;
    private boolean resetWhenLinkage = true;
    private UnitDateFormatter formatter;
    private DateEntity start;
    private DateEntity end;
    private int year;
    private int month;
    private int day;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setWillNotDraw(false);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        yearWheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
            year = newValue;
            if (resetWhenLinkage) {
                month = 0;
                day = 0;
            }
            refreshMonths();
        });
        monthWheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
            month = newValue;
            if (resetWhenLinkage) {
                day = 0;
            }
            refreshDays();
        });
        dayWheel.setOnValueChangedListener((picker, oldValue, newValue) -> day = newValue);
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(1900, 1, 1), DateEntity.target(2099, 12, 31), today);
    }

    /** 0: year, month and day; 1: year and month; 2: month and day. Other values show all three. */
    public void setDateMode(int dateMode) {
        yearWheel.setVisibility(dateMode == 2 ? GONE : VISIBLE);
        monthWheel.setVisibility(VISIBLE);
        dayWheel.setVisibility(dateMode == 1 ? GONE : VISIBLE);
    }

    public void setDateFormatter(UnitDateFormatter formatter) {
        this.formatter = formatter;
        refreshYears();
    }

    /** Limits the wheels to [startValue, endValue] and selects defaultValue (clamped into the range). */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue;
        end = endValue;
        year = defaultValue.getYear();
        month = defaultValue.getMonth();
        day = defaultValue.getDay();
        refreshYears();
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        invalidate();
    }

    public void setCurtainColor(int color) {
        curtainPaint.setColor(color);
        invalidate();
    }

    /** When true (the default), changing the year resets month and day to their first value, and changing the month resets the day. */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public int getSelectedYear() {
        return year;
    }

    public int getSelectedMonth() {
        return month;
    }

    public int getSelectedDay() {
        return day;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (curtainEnabled) {
            // A NumberPicker shows three rows; the selected one is in the middle.
            float row = getHeight() / 3f;
            canvas.drawRect(0, row, getWidth(), row * 2, curtainPaint);
        }
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void refreshYears() {
        year = clamp(year, start.getYear(), end.getYear());
        fill(yearWheel, start.getYear(), end.getYear(), year, 0);
        refreshMonths();
    }

    private void refreshMonths() {
        int min = year == start.getYear() ? start.getMonth() : 1;
        int max = year == end.getYear() ? end.getMonth() : 12;
        month = clamp(month, min, max);
        fill(monthWheel, min, max, month, 1);
        refreshDays();
    }

    private void refreshDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int min = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == end.getYear() && month == end.getMonth()) {
            max = Math.min(max, end.getDay());
        }
        day = clamp(day, min, max);
        fill(dayWheel, min, max, day, 2);
    }

    /** kind: 0 year, 1 month, 2 day (selects the label format). */
    private void fill(NumberPicker wheel, int min, int max, int value, int kind) {
        // Displayed values must be cleared before the bounds change, or NumberPicker may index past them.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        String[] labels = new String[max - min + 1];
        for (int i = min; i <= max; i++) {
            labels[i - min] = formatter == null ? String.valueOf(i)
                    : kind == 0 ? formatter.formatYear(i) : kind == 1 ? formatter.formatMonth(i) : formatter.formatDay(i);
        }
        wheel.setDisplayedValues(labels);
        wheel.setValue(value);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
