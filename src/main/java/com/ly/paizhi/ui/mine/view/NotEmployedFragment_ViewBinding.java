/*
 * Binds the list and the refresh layout of a NotEmployedFragment from its inflated view into its
 * fields, and clears both on unbind. ButterKnife throws if either id is missing or has the wrong
 * type. Calling unbind a second time throws.
 */
package com.ly.paizhi.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotEmployedFragment_ViewBinding implements Unbinder {
  private NotEmployedFragment target;

  @UiThread
  public NotEmployedFragment_ViewBinding(NotEmployedFragment target, View source) {
    this.target = target;

    target.rvMyParttimeJob = Utils.findRequiredViewAsType(source, R.id.rlv_already_registered, "field 'rvMyParttimeJob'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotEmployedFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyParttimeJob = null;
    target.refreshLayout = null;
  }
}
