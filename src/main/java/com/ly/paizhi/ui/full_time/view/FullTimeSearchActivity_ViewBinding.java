/*
 * Finds the search screen's back icon, search box, search button, tab strip and pager inside a
 * root view, stores them in the activity's fields, and sends clicks on the back icon and the
 * search button to the activity's onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root, so the content view must already be set. unbind reverses the
 * work by clearing the fields and the two click listeners, and a binding can be unbound only once.
 */
package com.ly.paizhi.ui.full_time.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.paizhi.view.ClearEditText;

public class FullTimeSearchActivity_ViewBinding implements Unbinder {
  private FullTimeSearchActivity target;

  /**
   * Holds the back icon apart from the activity's field so unbind can still remove its click
   * listener after that field has been set to null.
   */
  private View viewIvSearchBack;

  private View viewTvSearch;

  @UiThread
  public FullTimeSearchActivity_ViewBinding(FullTimeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullTimeSearchActivity_ViewBinding(final FullTimeSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout has no such id, so binding fails
    // early rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'ivSearchBack' and method 'onViewClicked'");
    target.ivSearchBack = Utils.castView(view, R.id.iv_search_back, "field 'ivSearchBack'", ImageView.class);
    viewIvSearchBack = view;
    // The debouncing listener filters rapid repeated clicks before doClick forwards the view to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search box is only stored in a field and gets no click listener here.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayoutOfficeDetails = Utils.findRequiredViewAsType(source, R.id.tab_layout_office_details, "field 'tabLayoutOfficeDetails'", TabLayout.class);
    target.viewpagerOfficeDetails = Utils.findRequiredViewAsType(source, R.id.viewpager_office_details, "field 'viewpagerOfficeDetails'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullTimeSearchActivity target = this.target;
    // A second unbind call on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchBack = null;
    target.editSearch = null;
    target.tvSearch = null;
    target.tabLayoutOfficeDetails = null;
    target.viewpagerOfficeDetails = null;

    viewIvSearchBack.setOnClickListener(null);
    viewIvSearchBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
