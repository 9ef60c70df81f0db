/*
 * Logs the bare joined text under one fixed tag, without AndroidUtilCode's default border, thread
 * and call-site lines.
 */
package com.blankj.utilcode.util;

import android.util.Log;

/**
 * Stand-in for AndroidUtilCode's LogUtils: writes its arguments, joined by spaces, to android.util.Log.
 */
public final class LogUtils {

    private static final String TAG = "PaiZhi";

    private LogUtils() {
    }

    public static void d(Object... contents) {
        Log.d(TAG, join(contents));
    }

    public static void i(Object... contents) {
        Log.i(TAG, join(contents));
    }

    public static void e(Object... contents) {
        Log.e(TAG, join(contents));
    }

    private static String join(Object[] contents) {
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(content);
        }
        return sb.toString();
    }
}
