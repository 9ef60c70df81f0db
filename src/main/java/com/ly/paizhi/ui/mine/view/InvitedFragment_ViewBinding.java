/*
 * Binds InvitedFragment's RecyclerView and refresh layout from the root view that the fragment
 * passes to ButterKnife.bind in onCreateView. unbind, called from onDestroyView, nulls both fields
 * and may run only once.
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

public class InvitedFragment_ViewBinding implements Unbinder {
  private InvitedFragment target;

  @UiThread
  public InvitedFragment_ViewBinding(InvitedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view there has a
    // different type.
    target.rvMyInvited = Utils.findRequiredViewAsType(source, R.id.rv_my_invited, "field 'rvMyInvited'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyInvited = null;
    target.refreshLayout = null;
  }
}
