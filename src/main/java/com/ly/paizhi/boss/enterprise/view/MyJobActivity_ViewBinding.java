/*
 * Wires MyJobActivity's single TitleBar field to the view with id title_bar_title, and nulls it on
 * unbind.
 */
package com.ly.paizhi.boss.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class MyJobActivity_ViewBinding implements Unbinder {
  private MyJobActivity target;

  @UiThread
  public MyJobActivity_ViewBinding(MyJobActivity target) {
    // The one-argument form searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJobActivity_ViewBinding(MyJobActivity target, View source) {
    this.target = target;

    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJobActivity target = this.target;
    // unbind may run only once. The first call clears target, so a second call hits this null
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
  }
}
