package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

/**
 * Stand-in for AndroidUtilCode's Utils (com.blankj:utilcode is served only as an androidx build).
 * getApp() hands out the running Application, as the framework knows it; nothing has to call an init.
 */
public final class Utils {

    private Utils() {
    }

    public static Application getApp() {
        return ActivityThread.currentApplication();
    }
}
