package com.ly.paizhi.common;

import android.app.Activity;

/**
 * The status bar text mode under the names HomeFragment uses; {@link StatusBarUtil} does the work.
 */
public class StatusBarUtils {

    /** Asks for dark status bar text; returns whether dark text is wanted. */
    public static boolean setLightStatusBar(Activity activity) {
        StatusBarUtil.setLightStatusBar(activity, true);
        return true;
    }

    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        StatusBarUtil.setLightStatusBar(activity, dark);
    }
}
