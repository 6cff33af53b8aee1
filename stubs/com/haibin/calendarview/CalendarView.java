// Stand-in for com.haibin.calendarview (not served by Maven Central): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cylatec.app.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Month calendar: an optional week bar ({@code app:week_bar_view}, a WeekBar subclass) above a pager of
 * month grids ({@code app:month_view}, a MonthView subclass), one page per month from 1901-01 to 2099-12,
 * swiped horizontally. It opens on today's month with today selected. Tapping a day selects it (a day of a
 * neighbouring month also turns to that month); turning to another month selects its first day, or today
 * in today's month. Month changes are reported before the selection they cause. Days carry the scheme
 * marks the app sets, keyed by {@link Calendar#toString()}.
 */
public class CalendarView extends LinearLayout {

    /** Told when a day is selected, or when a tapped day lies outside 1901-01-01..2099-12-31. */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** Told when the calendar turns to another month (month is 1 to 12). */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;
    private static final int WEEK_START = 1; // Sunday
    private static final int DEFAULT_ROW_HEIGHT_DP = 56;
    private static final int DEFAULT_WEEK_BAR_HEIGHT_DP = 40;

    private final String monthViewClass;
    private final WeekBar weekBar;
    private final ViewPager pager;
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private final Calendar today;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected;
    private Calendar pendingSelection;
    private boolean pendingIsClick;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        monthViewClass = a.getString(R.styleable.CalendarView_month_view);
        String weekBarClass = a.getString(R.styleable.CalendarView_week_bar_view);
        a.recycle();
        if (monthViewClass == null) {
            throw new IllegalArgumentException("CalendarView needs app:month_view (a MonthView subclass)");
        }

        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        today = day(curYear, curMonth, curDay, true);
        selected = today;

        if (weekBarClass != null) {
            weekBar = (WeekBar) instantiate(weekBarClass);
            addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(DEFAULT_WEEK_BAR_HEIGHT_DP)));
            weekBar.onWeekStartChange(WEEK_START);
            weekBar.onDateSelected(selected, WEEK_START, false);
        } else {
            weekBar = null;
        }

        pager = new MonthPager(context);
        pager.setAdapter(new MonthAdapter());
        pager.setCurrentItem(position(today.year, today.month), false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthShown(position);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /** Today's year. */
    public int getCurYear() {
        return curYear;
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return curMonth;
    }

    /** Today's day of the month. */
    public int getCurDay() {
        return curDay;
    }

    /** Replaces all scheme marks with the given ones (keyed by Calendar.toString()). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        redraw();
    }

    /** Adds the given scheme marks, replacing marks already set for the same days. */
    public void addSchemeDate(Map<String, Calendar> schemeDates) {
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        redraw();
    }

    public void clearSchemeDate() {
        schemes.clear();
        redraw();
    }

    /** Turns to the month of the given date (month 1 to 12) and selects that day; out-of-range dates are ignored. */
    public void scrollToCalendar(int year, int month, int day) {
        if (year < MIN_YEAR || year > MAX_YEAR || month < 1 || month > 12) {
            return;
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        if (day < 1 || day > c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
            return;
        }
        goTo(day(year, month, day, true), false);
    }

    Calendar schemeOf(Calendar day) {
        return schemes.get(day.toString());
    }

    boolean isSelected(Calendar day) {
        return day.isSameDay(selected);
    }

    void onDayClicked(Calendar day) {
        if (day.year < MIN_YEAR || day.year > MAX_YEAR) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        goTo(day, true);
    }

    /** Selects {@code day}, turning the pager to its month first if needed. */
    private void goTo(Calendar day, boolean isClick) {
        int target = position(day.year, day.month);
        if (target != pager.getCurrentItem()) {
            // onPageSelected reports the month change, then applies this selection.
            pendingSelection = day;
            pendingIsClick = isClick;
            pager.setCurrentItem(target, isClick);
        } else {
            select(day, isClick);
        }
    }

    private void onMonthShown(int position) {
        int year = MIN_YEAR + position / 12;
        int month = position % 12 + 1;
        Calendar next = pendingSelection;
        boolean isClick = pendingIsClick;
        pendingSelection = null;
        if (next == null || next.year != year || next.month != month) {
            next = (curYear == year && curMonth == month) ? today : day(year, month, 1, true);
            isClick = false;
        }
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        select(next, isClick);
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        if (weekBar != null) {
            weekBar.onDateSelected(day, WEEK_START, isClick);
        }
        redraw();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
    }

    private void redraw() {
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).invalidate();
        }
    }

    /** The 42 days shown on the page of the given month, starting on the Sunday on or before the 1st. */
    private Calendar[] monthDays(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        Calendar[] days = new Calendar[MonthView.ROWS * 7];
        for (int i = 0; i < days.length; i++) {
            int y = c.get(java.util.Calendar.YEAR);
            int m = c.get(java.util.Calendar.MONTH) + 1;
            Calendar day = day(y, m, c.get(java.util.Calendar.DAY_OF_MONTH), y >= MIN_YEAR && y <= MAX_YEAR);
            day.currentMonth = y == year && m == month;
            day.week = i % 7;
            days[i] = day;
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private Calendar day(int year, int month, int dayOfMonth, boolean withLunar) {
        Calendar day = new Calendar();
        day.year = year;
        day.month = month;
        day.day = dayOfMonth;
        day.currentDay = year == curYear && month == curMonth && dayOfMonth == curDay;
        if (withLunar) {
            LunarInfo.fill(day);
        }
        return day;
    }

    private static int position(int year, int month) {
        return (year - MIN_YEAR) * 12 + month - 1;
    }

    private Object instantiate(String className) {
        try {
            return Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + className + " for CalendarView", e);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return (MAX_YEAR - MIN_YEAR + 1) * 12;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MonthView view = (MonthView) instantiate(monthViewClass);
            view.setup(CalendarView.this, monthDays(MIN_YEAR + position / 12, position % 12 + 1));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /** ViewPager whose height is six rows of the default row height (or less if the parent allows less). */
    private class MonthPager extends ViewPager {

        MonthPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = MonthView.ROWS * dp(DEFAULT_ROW_HEIGHT_DP);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int size = MeasureSpec.getSize(heightMeasureSpec);
            if (mode == MeasureSpec.EXACTLY || (mode == MeasureSpec.AT_MOST && size < height)) {
                height = size;
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }
}
