/*
 * Binds the title bar, the tab layout and the view pager of a MyPartTimeJobActivity into its
 * fields, and nulls them on unbind. The one-argument constructor searches the window's decor view,
 * and the other searches a given root. ButterKnife throws if any of the three ids is missing or
 * has the wrong type.
 */
package com.ly.paizhi.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class MyPartTimeJobActivity_ViewBinding implements Unbinder {
  private MyPartTimeJobActivity target;

  @UiThread
  public MyPartTimeJobActivity_ViewBinding(MyPartTimeJobActivity target) {
    // The decor view covers the whole content, so this constructor needs setContentView to have
    // run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPartTimeJobActivity_ViewBinding(MyPartTimeJobActivity target, View source) {
    this.target = target;

    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
    target.tabLayoutOfficeDetails = Utils.findRequiredViewAsType(source, R.id.tab_layout_office_details, "field 'tabLayoutOfficeDetails'", TabLayout.class);
    target.viewpagerOfficeDetails = Utils.findRequiredViewAsType(source, R.id.viewpager_office_details, "field 'viewpagerOfficeDetails'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPartTimeJobActivity target = this.target;
    // A cleared target means unbind already ran, and calling it again is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.tabLayoutOfficeDetails = null;
    target.viewpagerOfficeDetails = null;
  }
}
