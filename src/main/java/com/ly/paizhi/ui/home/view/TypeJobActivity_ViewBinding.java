/*
 * Binds TypeJobActivity's job list, refresh layout and title bar fields to views found by id under
 * a root view, which is the window's decor view in the one-argument form, and nulls them again on
 * unbind. A lookup throws if a view is missing or of another type. unbind throws if called twice
 * because target is already cleared.
 */
package com.ly.paizhi.ui.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TypeJobActivity_ViewBinding implements Unbinder {
  private TypeJobActivity target;

  @UiThread
  public TypeJobActivity_ViewBinding(TypeJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeJobActivity_ViewBinding(TypeJobActivity target, View source) {
    this.target = target;

    target.rlvAllPartTime = Utils.findRequiredViewAsType(source, R.id.rlv_all_part_time, "field 'rlvAllPartTime'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleTypeJob = Utils.findRequiredViewAsType(source, R.id.title_type_job, "field 'titleTypeJob'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the null checks on refreshLayout in TypeJobActivity skip the refresh calls.
    target.rlvAllPartTime = null;
    target.refreshLayout = null;
    target.titleTypeJob = null;
  }
}
