/*
 * Binds ReceiveMailBoxActivity's only field, its TitleBar, from the activity's view tree, and
 * releases it on unbind.
 */
package com.ly.paizhi.boss.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class ReceiveMailBoxActivity_ViewBinding implements Unbinder {
  private ReceiveMailBoxActivity target;

  @UiThread
  public ReceiveMailBoxActivity_ViewBinding(ReceiveMailBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveMailBoxActivity_ViewBinding(ReceiveMailBoxActivity target, View source) {
    this.target = target;

    // The description string names the field, so a missing or mistyped title_bar_title view
    // produces a readable IllegalStateException.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveMailBoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binder holds no activity reference, and a repeat unbind throws.
    this.target = null;

    target.titleBarTitle = null;
  }
}
