// Stand-in for com.haibin.calendarview (not served by Maven Central): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Horizontal bar of weekday labels above the month grid. CalendarView creates the subclass named by
 * {@code app:week_bar_view} through its (Context) constructor, calls {@link #onWeekStartChange} once and
 * {@link #onDateSelected} whenever the selected day changes.
 */
public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * @param weekStart first column of the week: 1 Sunday, 2 Monday, 7 Saturday
     */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    protected void onWeekStartChange(int weekStart) {
    }

    /** Column (0 to 6) of the calendar's weekday in a week that starts on {@code weekStart}. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        int week = calendar.week(); // 0 = Sunday
        if (weekStart == 1) {
            return week;
        } else if (weekStart == 2) {
            return (week + 6) % 7;
        } else {
            return (week + 1) % 7;
        }
    }
}
