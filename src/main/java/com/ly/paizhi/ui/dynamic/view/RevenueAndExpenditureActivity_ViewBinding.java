/*
 * Connects RevenueAndExpenditureActivity's title bar, list and refresh layout fields to views
 * looked up by id in a source view. The source defaults to the window's decor view. A missing id
 * or wrong view type makes the lookup fail with the field named. unbind sets the three fields back
 * to null, after which the activity's null checks on refreshLayout apply.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RevenueAndExpenditureActivity_ViewBinding implements Unbinder {
  private RevenueAndExpenditureActivity target;

  @UiThread
  public RevenueAndExpenditureActivity_ViewBinding(RevenueAndExpenditureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RevenueAndExpenditureActivity_ViewBinding(RevenueAndExpenditureActivity target,
      View source) {
    this.target = target;

    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevenueAndExpenditureActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
