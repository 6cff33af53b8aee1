// Stand-in for com.haibin.calendarview (not served by Maven Central): only the members this app calls.
package com.haibin.calendarview;

/**
 * One day of the calendar grid: its Gregorian date, lunar text, solar term, and the scheme (mark text and
 * colour) the app attached to it. {@link #toString()} is the date as yyyyMMdd, which is the key the scheme
 * maps use.
 */
public class Calendar {

    int year;
    int month;
    int day;
    /** 0 = Sunday ... 6 = Saturday, or -1 until computed. */
    int week = -1;
    boolean currentMonth;
    boolean currentDay;
    String lunar = "";
    String solarTerm = "";
    String scheme;
    int schemeColor;

    public void setYear(int year) {
        this.year = year;
        week = -1;
    }

    public void setMonth(int month) {
        this.month = month;
        week = -1;
    }

    public void setDay(int day) {
        this.day = day;
        week = -1;
    }

    public int getDay() {
        return day;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getScheme() {
        return scheme;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /** The lunar text shown under the day: the solar term, else the lunar month on its first day, else the lunar day. */
    public String getLunar() {
        return lunar;
    }

    /** The solar term that falls on this day (China time), or "" if none. */
    public String getSolarTerm() {
        return solarTerm;
    }

    /** True for a day of the month the grid page shows. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** True for today's date. */
    public boolean isCurrentDay() {
        return currentDay;
    }

    /** True for Saturday and Sunday. */
    public boolean isWeekend() {
        int w = week();
        return w == 0 || w == 6;
    }

    int week() {
        if (week < 0) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, day);
            week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        }
        return week;
    }

    boolean isSameDay(Calendar other) {
        return other != null && year == other.year && month == other.month && day == other.day;
    }

    /** yyyyMMdd, e.g. "20210305". */
    @Override
    public String toString() {
        return String.valueOf(year * 10000 + month * 100 + day);
    }
}
