/*
 * Binds the list and refresh-layout fields of TalentPoolListFragment to views in its inflated
 * layout, then clears them again in unbind; neither view gets a listener here.
 */
package com.ly.paizhi.boss.pool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TalentPoolListFragment_ViewBinding implements Unbinder {
  private TalentPoolListFragment target;

  @UiThread
  public TalentPoolListFragment_ViewBinding(TalentPoolListFragment target, View source) {
    this.target = target;

    // Throws an IllegalStateException if either id is missing from the layout or has the wrong
    // view type.
    target.rlvTalentPool = Utils.findRequiredViewAsType(source, R.id.rlv_talent_pool, "field 'rlvTalentPool'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalentPoolListFragment target = this.target;
    // A second call finds target already null and throws, because target is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvTalentPool = null;
    target.refreshLayout = null;
  }
}
