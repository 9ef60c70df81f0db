/*
 * Assigns WithdrawCashDetailActivity's title bar, list and refresh layout from the activity's view
 * tree. ButterKnife's Utils fails if a required id is missing or has the wrong type. No click
 * listeners are set, so unbind only nulls the three fields. A second unbind throws
 * IllegalStateException because target is already null.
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

public class WithdrawCashDetailActivity_ViewBinding implements Unbinder {
  private WithdrawCashDetailActivity target;

  @UiThread
  public WithdrawCashDetailActivity_ViewBinding(WithdrawCashDetailActivity target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawCashDetailActivity_ViewBinding(WithdrawCashDetailActivity target, View source) {
    this.target = target;

    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawCashDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
