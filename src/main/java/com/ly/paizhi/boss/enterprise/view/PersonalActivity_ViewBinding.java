/*
 * Links PersonalActivity's TitleBar and BaseItemLayout fields to their views by id, and clears
 * both on unbind.
 */
package com.ly.paizhi.boss.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;
import com.maiml.library.BaseItemLayout;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target, View source) {
    this.target = target;

    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
    // A missing bil_item view, or one of the wrong class, makes this constructor throw. The layout
    // must therefore contain a BaseItemLayout with that id.
    target.bilItem = Utils.findRequiredViewAsType(source, R.id.bil_item, "field 'bilItem'", BaseItemLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of nulling the fields twice.
    this.target = null;

    target.titleBarTitle = null;
    target.bilItem = null;
  }
}
