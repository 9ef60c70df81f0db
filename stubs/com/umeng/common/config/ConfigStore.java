package com.umeng.common.config;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's online-config store (the SDK can't be had): a key-value config kept
 * in the app's SharedPreferences file "umeng_config".
 */
public final class ConfigStore {

    public static final String PREFS = "umeng_config";

    private ConfigStore() {
    }

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
