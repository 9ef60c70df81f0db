/*
 * Fills the fragment's two @BindView fields from the inflated layout and nulls them again on
 * unbind; ButterKnife.bind in onCreateView creates it, and the fragment's unbinder is this object.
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

/**
 * Binds the list and its refresh layout; also serves WorkedFragment.
 */
public class AlreadyRegisteredFragment_ViewBinding implements Unbinder {
  private AlreadyRegisteredFragment target;

  @UiThread
  public AlreadyRegisteredFragment_ViewBinding(AlreadyRegisteredFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.rvMyParttimeJob = Utils.findRequiredViewAsType(source, R.id.rlv_already_registered, "field 'rvMyParttimeJob'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyRegisteredFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyParttimeJob = null;
    target.refreshLayout = null;
  }
}
