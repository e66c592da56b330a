/*
 * Formats epoch-millisecond times as date strings in the device's default time zone, using
 * Locale.CHINA patterns. Each public method picks one pattern and passes it to format.
 */
package com.bradarel.hqsm_android.other.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats millisecond timestamps for the screens.
 */
public class TimeUtils {

    private static String format(String pattern, long time) {
        // A new formatter is made on each call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String getAllDate(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    public static String getAllDate02(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    public static String getAllDate2(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String getAllDateDian(long time) {
        return format("yyyy.MM.dd", time);
    }

    /** The date that lies the given number of months after time. */
    public static String getfutureMonth2(long time, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar.add clamps to the end of shorter months, so 31 January plus 1 month gives the
        // last day of February; negative months go back in time.
        calendar.add(Calendar.MONTH, months);
        return getAllDate2(calendar.getTimeInMillis());
    }
}
