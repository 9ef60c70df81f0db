/*
 * Base click listener that forwards a click to onSafeClick only when more than a second has passed
 * since the last forwarded click.
 */
package com.ly.paizhi.common;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener implements View.OnClickListener {

    public static final int CLICK_INTERVAL_MS = 1000;

    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long time = Calendar.getInstance().getTimeInMillis();
        // Dropped clicks leave lastClickTime unchanged, so with clicks at 5000 and 5800 ms the
        // second is ignored, and one at 6001 ms passes.
        if (time - lastClickTime > CLICK_INTERVAL_MS) {
            lastClickTime = time;
            onSafeClick(v);
        }
    }

    protected abstract void onSafeClick(View v);

}
