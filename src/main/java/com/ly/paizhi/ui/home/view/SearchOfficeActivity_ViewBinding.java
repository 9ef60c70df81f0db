/*
 * Connects SearchOfficeActivity to its layout: the constructor looks up each annotated view by id,
 * stores it in the activity's fields, and routes clicks on the back icon, search text and
 * clear-history icon to onViewClicked. Those three views are also kept in fields of their own, so
 * unbind can remove their listeners after nulling the activity's references.
 */
package com.ly.paizhi.ui.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.paizhi.view.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchOfficeActivity_ViewBinding implements Unbinder {
  private SearchOfficeActivity target;

  private View viewSearchBack;

  private View viewSearch;

  private View viewClearHistory;

  @UiThread
  public SearchOfficeActivity_ViewBinding(SearchOfficeActivity target) {
    // With only an activity given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchOfficeActivity_ViewBinding(final SearchOfficeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'ivSearchBack' and method 'onViewClicked'");
    target.ivSearchBack = Utils.castView(view, R.id.iv_search_back, "field 'ivSearchBack'", ImageView.class);
    viewSearchBack = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The input field gets no listener here; its clear action is set up in initView.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flowHot = Utils.findRequiredViewAsType(source, R.id.flow_hot, "field 'flowHot'", TagFlowLayout.class);
    target.tvNoHot = Utils.findRequiredViewAsType(source, R.id.tv_no_hot, "field 'tvNoHot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tvClearHistory' and method 'onViewClicked'");
    target.tvClearHistory = Utils.castView(view, R.id.tv_clear_history, "field 'tvClearHistory'", ImageView.class);
    viewClearHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flowRecent = Utils.findRequiredViewAsType(source, R.id.flow_recent, "field 'flowRecent'", TagFlowLayout.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_no_history, "field 'tvNoHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOfficeActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchBack = null;
    target.editSearch = null;
    target.tvSearch = null;
    target.flowHot = null;
    target.tvNoHot = null;
    target.tvClearHistory = null;
    target.flowRecent = null;
    target.tvNoHistory = null;

    // Listeners are removed through the kept views because the activity's fields are already null
    // at this point.
    viewSearchBack.setOnClickListener(null);
    viewSearchBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewClearHistory.setOnClickListener(null);
    viewClearHistory = null;
  }
}
