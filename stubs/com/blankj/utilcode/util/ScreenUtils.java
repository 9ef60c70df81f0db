package com.blankj.utilcode.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Stand-in for AndroidUtilCode's ScreenUtils: makes an activity full screen.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
