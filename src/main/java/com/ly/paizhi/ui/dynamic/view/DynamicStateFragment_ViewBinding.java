/*
 * Binds the list, refresh layout and empty-state layout of DynamicStateFragment from its view, and
 * nulls them again in unbind. Lookups are required, so a missing id or wrong view type fails when
 * the object is built.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicStateFragment_ViewBinding implements Unbinder {
  private DynamicStateFragment target;

  @UiThread
  public DynamicStateFragment_ViewBinding(DynamicStateFragment target, View source) {
    this.target = target;

    // Fields are assigned directly, so they must not be private in the fragment.
    target.rlvAlreadyRegistered = Utils.findRequiredViewAsType(source, R.id.rlv_already_registered, "field 'rlvAlreadyRegistered'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llDynamicState = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_state, "field 'llDynamicState'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicStateFragment target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvAlreadyRegistered = null;
    target.refreshLayout = null;
    target.llDynamicState = null;
  }
}
