/*
 * Starts the job-list and office-detail screens from an activity, passing their arguments as
 * intent extras.
 */
package com.ly.paizhi.common;

import android.app.Activity;
import android.content.Intent;

import com.ly.paizhi.ui.home.view.OfficeDetailsActivity;
import com.ly.paizhi.ui.home.view.TypeJobActivity;

public class Navigator {
    public static void openTypeJob(Activity activity, int type, String title) {
        Intent intent = new Intent(activity, TypeJobActivity.class);
        // The keys "property", "title" and "id" must match the names the target activities read
        // the extras under.
        intent.putExtra("property", type);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    public static void openOfficeDetails(Activity activity, int id) {
        Intent officeIntent = new Intent(activity, OfficeDetailsActivity.class);
        officeIntent.putExtra("id", id);
        activity.startActivity(officeIntent);
    }
}
