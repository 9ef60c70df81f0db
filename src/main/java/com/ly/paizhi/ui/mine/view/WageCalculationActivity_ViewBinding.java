/*
 * Connects WageCalculationActivity's title bar, record list and refresh layout to its fields.
 * unbind nulls those fields once. This class sets up no click listeners.
 */
package com.ly.paizhi.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WageCalculationActivity_ViewBinding implements Unbinder {
  private WageCalculationActivity target;

  @UiThread
  public WageCalculationActivity_ViewBinding(WageCalculationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WageCalculationActivity_ViewBinding(WageCalculationActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view has another type.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
    target.rvWageCalaulation = Utils.findRequiredViewAsType(source, R.id.rv_wage_calaulation, "field 'rvWageCalaulation'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WageCalculationActivity target = this.target;
    // Nulling target first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.rvWageCalaulation = null;
    target.refreshLayout = null;
  }
}
