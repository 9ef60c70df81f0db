/*
 * Finds the activity's drop-down menu and title bar by id in the given view and stores them in the
 * activity's fields. The one-argument constructor uses the window's decor view as that view.
 * unbind nulls those fields after first clearing its own target reference, so a second unbind call
 * throws rather than passing silently.
 */
package com.ly.paizhi.ui.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;
import com.yyydjk.library.DropDownMenu;

public class AllPartTimeActivity_ViewBinding implements Unbinder {
  private AllPartTimeActivity target;

  @UiThread
  public AllPartTimeActivity_ViewBinding(AllPartTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllPartTimeActivity_ViewBinding(AllPartTimeActivity target, View source) {
    this.target = target;

    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.titleSignIn = Utils.findRequiredViewAsType(source, R.id.title_sign_in, "field 'titleSignIn'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPartTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.titleSignIn = null;
  }
}
