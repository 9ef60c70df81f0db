/*
 * Holds one process-wide stack of activities. pushActivity moves an activity to the top even if it
 * is already listed, and popActivity drops it without finishing it. finishActivity drops it and
 * finishes it. finishAllActivities empties the stack, newest first.
 */
package com.ly.paizhi.app;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's open activities, pushed as they are created, so that logout and exit paths can close
 * them all.
 */
public class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private final Stack<Activity> activities = new Stack<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void pushActivity(Activity activity) {
        // Removing first keeps each activity listed only once, so a repeated push only moves it to
        // the top.
        activities.remove(activity);
        activities.push(activity);
    }

    public void popActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishActivity(Activity activity) {
        activities.remove(activity);
        // An activity that is already finishing is not asked to finish again.
        if (!activity.isFinishing()) activity.finish();
    }

    public void finishAllActivities() {
        while (!activities.isEmpty()) {
            // The activity is popped before finish is called, so the loop always empties the
            // stack; if the activity later calls popActivity, that removal finds nothing.
            Activity activity = activities.pop();
            if (!activity.isFinishing()) activity.finish();
        }
    }
}
