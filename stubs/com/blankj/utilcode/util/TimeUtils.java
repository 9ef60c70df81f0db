package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Stand-in for AndroidUtilCode's TimeUtils: parsing with a given format, and a time told relative to now
 * (刚刚, N秒前, N分钟前, 今天HH:mm, 昨天HH:mm, else the date). Text times are "yyyy-MM-dd HH:mm:ss".
 */
public final class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    /** Returns -1 when the text does not parse. */
    public static long string2Millis(String time, DateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static String getFriendlyTimeSpanByNow(String time) {
        return getFriendlyTimeSpanByNow(string2Millis(time, new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault())));
    }

    public static String getFriendlyTimeSpanByNow(long millis) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        if (span < 0) {
            // AndroidUtilCode formats a future time with %tc, the full date and time; here it
            // gives only the date.
            return String.format(Locale.getDefault(), "%tF", millis);
        }
        if (span < 1000) {
            return "刚刚";
        }
        if (span < 60 * 1000) {
            return String.format(Locale.getDefault(), "%d秒前", span / 1000);
        }
        if (span < 60 * 60 * 1000) {
            return String.format(Locale.getDefault(), "%d分钟前", span / 60 / 1000);
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long todayStart = cal.getTimeInMillis();
        if (millis >= todayStart) {
            return String.format(Locale.getDefault(), "今天%tR", millis);
        }
        if (millis >= todayStart - 24 * 60 * 60 * 1000L) {
            return String.format(Locale.getDefault(), "昨天%tR", millis);
        }
        return String.format(Locale.getDefault(), "%tF", millis);
    }
}
