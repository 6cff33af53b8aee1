// Stand-in for com.haibin.calendarview (not served by Maven Central): lunar text and solar terms for the
// calendar cells, computed with android.icu's ChineseCalendar and the sun's apparent longitude.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;
import android.icu.util.TimeZone;

import java.util.GregorianCalendar;

/** Fills a Calendar's lunar text and solar term. Dates are taken in China time (UTC+8). */
final class LunarInfo {

    private static final String[] LUNAR_DAYS = {
            "初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};
    private static final String[] LUNAR_MONTHS = {
            "正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    /** Solar terms by the sun's apparent longitude, in 15 degree steps from 0 (春分). */
    private static final String[] SOLAR_TERMS = {
            "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露",
            "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒", "立春", "雨水", "惊蛰"};

    private static final java.util.TimeZone CHINA = java.util.TimeZone.getTimeZone("GMT+08:00");
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private LunarInfo() {
    }

    static void fill(Calendar calendar) {
        GregorianCalendar g = new GregorianCalendar(CHINA);
        g.clear();
        g.set(calendar.year, calendar.month - 1, calendar.day);
        long midnight = g.getTimeInMillis();

        ChineseCalendar chinese = new ChineseCalendar(TimeZone.getTimeZone("GMT+08:00"));
        chinese.setTimeInMillis(midnight + DAY_MILLIS / 2);
        int lunarMonth = chinese.get(ChineseCalendar.MONTH) + 1;
        int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        boolean leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;

        calendar.solarTerm = solarTerm(midnight);
        if (!calendar.solarTerm.isEmpty()) {
            calendar.lunar = calendar.solarTerm;
        } else if (lunarDay == 1) {
            calendar.lunar = (leap ? "闰" : "") + LUNAR_MONTHS[lunarMonth - 1];
        } else {
            calendar.lunar = LUNAR_DAYS[lunarDay - 1];
        }
    }

    /** The solar term whose moment falls in the day starting at {@code midnight}, or "". */
    private static String solarTerm(long midnight) {
        double start = sunLongitude(julianDay(midnight));
        double end = sunLongitude(julianDay(midnight + DAY_MILLIS));
        int from = (int) Math.floor(start / 15);
        int to = (int) Math.floor(end / 15);
        return from == to ? "" : SOLAR_TERMS[to];
    }

    private static double julianDay(long millis) {
        return millis / (double) DAY_MILLIS + 2440587.5;
    }

    /** Apparent ecliptic longitude of the sun in degrees [0, 360), low-precision solar theory (about 0.01 degree). */
    private static double sunLongitude(double jd) {
        double t = (jd - 2451545.0) / 36525.0;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m)
                + 0.000289 * Math.sin(3 * m);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double lambda = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
        lambda %= 360;
        return lambda < 0 ? lambda + 360 : lambda;
    }
}
