/*
 * Finds the result screen's back icon, search box, result list and refresh layout inside a root
 * view and stores them in the activity's fields. Both the back icon and the search box get a click
 * listener that forwards to onViewClicked. The one-argument constructor uses the window's decor
 * view as root. unbind clears the fields and both listeners, and it may be called only once.
 */
package com.ly.paizhi.ui.full_time.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.paizhi.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FullTimeSearchListActivity_ViewBinding implements Unbinder {
  private FullTimeSearchListActivity target;

  private View viewIvSearchBack;

  /**
   * Kept so unbind can detach the search box listener after the activity's field is cleared.
   */
  private View viewEditSearch;

  @UiThread
  public FullTimeSearchListActivity_ViewBinding(FullTimeSearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullTimeSearchListActivity_ViewBinding(final FullTimeSearchListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'ivSearchBack' and method 'onViewClicked'");
    target.ivSearchBack = Utils.castView(view, R.id.iv_search_back, "field 'ivSearchBack'", ImageView.class);
    viewIvSearchBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the search screen's binding, the search box here is also clickable, which lets a tap
    // on it close the results screen.
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'onViewClicked'");
    target.editSearch = Utils.castView(view, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    viewEditSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and the refresh layout are stored in fields only and get no listeners.
    target.rlvOffice = Utils.findRequiredViewAsType(source, R.id.rlv_office, "field 'rlvOffice'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullTimeSearchListActivity target = this.target;
    // A second unbind call on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchBack = null;
    target.editSearch = null;
    target.rlvOffice = null;
    target.refreshLayout = null;

    viewIvSearchBack.setOnClickListener(null);
    viewIvSearchBack = null;
    viewEditSearch.setOnClickListener(null);
    viewEditSearch = null;
  }
}
