/*
 * Looks up the content frame and bottom bar by id under the given root and assigns them to the
 * activity's fields. unbind nulls both and clears the activity reference, so a second unbind
 * throws.
 */
package com.ly.paizhi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.ContentFrameLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity activity;

  @UiThread
  public MainActivity_ViewBinding(MainActivity activity) {
    // Defaults the lookup root to the window's decor view, which holds the layout set on the
    // activity.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity activity, View source) {
    this.activity = activity;

    activity.contentMain = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'contentMain'", ContentFrameLayout.class);
    activity.bottomMain = Utils.findRequiredViewAsType(source, R.id.bottom_main, "field 'bottomMain'", BottomNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.contentMain = null;
    activity.bottomMain = null;
  }
}
