/*
 * Week header that inflates its day labels from a layout, highlights the label for the selected
 * date's weekday, and relabels every child from a string array when the first day of the week
 * changes.
 */
package com.cylatec.app.activity.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.cylatec.app.R;

public class CustomWeekBar extends WeekBar {

    private int mPreSelectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar,this,true);
        setBackgroundColor(0xffffffff);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        // mPreSelectedIndex starts at 0, so the first call clears child 0; clearing before setting
        // means reselecting the same index leaves it selected.
        getChildAt(mPreSelectedIndex).setSelected(false);

        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);

        mPreSelectedIndex = index;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each child must be a TextView or this cast fails.
            TextView textView = (TextView) getChildAt(i);
            textView.setText(getWeekString(i,weekStart));
        }
    }

    private String getWeekString(int weekIndex, int weekStart) {
        String[] array = getContext().getResources().getStringArray(R.array.english_week_string_array);
        // weekStart: 1 周日开始, 2 周一开始, 其他 周六开始
        if (weekStart == 1) {
            return array[weekIndex];
        } else if (weekStart == 2) {
            // Monday start shifts by one: position 0 reads array[1] and position 6 wraps to
            // array[0].
            return array[weekIndex == 6 ? 0 : weekIndex + 1];
        } else {
            return array[weekIndex == 0 ? 6 : weekIndex - 1];
        }
    }
}
