/*
 * Formats dates as year-month-day strings in the China locale, either through a shared formatter
 * or a fresh one for today's date.
 */
package com.ly.paizhi.common;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    public static final DateFormat DATE_FORMATTER = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA);

    public static String getCurrentDate() {
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(System.currentTimeMillis());
    }
}
