/*
 * Binds MineCompanyActivity's title bar field to its view, searching the window's decor view when
 * given only the activity. unbind clears the target and the field once; a second call throws
 * IllegalStateException.
 */
package com.ly.paizhi.boss.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class MineCompanyActivity_ViewBinding implements Unbinder {
  private MineCompanyActivity target;

  @UiThread
  public MineCompanyActivity_ViewBinding(MineCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCompanyActivity_ViewBinding(MineCompanyActivity target, View source) {
    this.target = target;

    // Fails at bind time, naming the field in the message, if the layout lacks the id or the view
    // is not a TitleBar.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
  }
}
