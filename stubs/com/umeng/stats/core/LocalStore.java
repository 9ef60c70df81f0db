package com.umeng.stats.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the analytics SDK's local cache of data not yet sent (the SDK can't be had): the
 * SharedPreferences file "umeng_local_store", events under "events" and errors under "errors".
 */
public final class LocalStore {

    public static final String PREFS = "umeng_local_store";

    private final SharedPreferences prefs;

    private LocalStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static LocalStore getInstance(Context context) {
        return new LocalStore(context);
    }

    public void clearEventData() {
        clearData(true, false);
    }

    public void clearData(boolean events, boolean errors) {
        SharedPreferences.Editor editor = prefs.edit();
        if (events) {
            editor.remove("events");
        }
        if (errors) {
            editor.remove("errors");
        }
        editor.apply();
    }
}
