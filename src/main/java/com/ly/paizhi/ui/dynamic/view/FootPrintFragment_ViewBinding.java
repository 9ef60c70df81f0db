/*
 * Binds FootPrintFragment's three view fields to views in the inflated layout by id, and keeps the
 * target so that unbind can set those fields back to null.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FootPrintFragment_ViewBinding implements Unbinder {
  private FootPrintFragment target;

  @UiThread
  public FootPrintFragment_ViewBinding(FootPrintFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or has another view type, so
    // the layout must contain all three views.
    target.rlvAlreadyRegistered = Utils.findRequiredViewAsType(source, R.id.rlv_already_registered, "field 'rlvAlreadyRegistered'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewStubEmpty = Utils.findRequiredViewAsType(source, R.id.viewStub_empty, "field 'viewStubEmpty'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootPrintFragment target = this.target;
    // A second unbind throws because the first one nulled target, so each bind must be matched by
    // exactly one unbind, as onDestroyView does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvAlreadyRegistered = null;
    target.refreshLayout = null;
    target.viewStubEmpty = null;
  }
}
