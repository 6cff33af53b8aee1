package com.cylatec.app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats dates and durations for display.
 */
public class TimeUtil {

    private TimeUtil() {
    }

    /**
     * A point in time (milliseconds since the epoch) in the device's time zone, e.g.
     * "yyyy-MM-dd HH:mm".
     */
    public static String timeFormat(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * A duration in milliseconds in the given pattern, e.g. 90000 with "mm:ss" gives "01:30". It
     * is formatted in UTC so the time zone does not shift it.
     */
    public static String timeFormat2(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /**
     * A duration in whole seconds as "mm:ss", or "HH:mm:ss" from one hour on; e.g. 75 gives
     * "01:15".
     */
    public static String intToTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /**
     * A countdown of whole seconds as "HH:mm:ss", hours counted past 24; e.g. 3661 gives
     * "01:01:01".
     */
    public static String getCourseTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
    }
}
