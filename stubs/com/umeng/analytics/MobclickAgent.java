// Stand-in for Umeng analytics' MobclickAgent: records each call in a list that can be read
// instead of uploading it.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MobclickAgent {

    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
        EVENTS.add("onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        EVENTS.add("onPause " + context.getClass().getSimpleName());
    }

    public static void onProfileSignIn(String id) {
        EVENTS.add("onProfileSignIn " + id);
    }

    public static void onProfileSignOff() {
        EVENTS.add("onProfileSignOff");
    }

    /** The calls recorded so far, oldest first. */
    public static List<String> getEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
