/*
 * Looks up the activity's view pager in the layout and clears it on unbind. unbind may run only
 * once, because a second call finds the activity reference cleared and throws.
 */
package com.ly.paizhi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity activity;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity activity) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity activity, View source) {
    this.activity = activity;

    activity.viewpagerDefault = Utils.findRequiredViewAsType(source, R.id.viewpager_default, "field 'viewpagerDefault'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.viewpagerDefault = null;
  }
}
