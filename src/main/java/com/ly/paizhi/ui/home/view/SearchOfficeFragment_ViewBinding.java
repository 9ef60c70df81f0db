/*
 * Fills SearchOfficeFragment's list and refresh-layout fields from the inflated view passed as
 * source, throwing if either id is missing. unbind nulls both fields and throws if called a second
 * time, since target is cleared on the first call.
 */
package com.ly.paizhi.ui.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchOfficeFragment_ViewBinding implements Unbinder {
  private SearchOfficeFragment target;

  @UiThread
  public SearchOfficeFragment_ViewBinding(SearchOfficeFragment target, View source) {
    this.target = target;

    target.rlvOffice = Utils.findRequiredViewAsType(source, R.id.rlv_office, "field 'rlvOffice'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOfficeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvOffice = null;
    target.refreshLayout = null;
  }
}
