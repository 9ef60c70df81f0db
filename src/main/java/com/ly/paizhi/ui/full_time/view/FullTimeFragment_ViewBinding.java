/*
 * Fills FullTimeFragment's two radio buttons, radio group, search icon and ViewPager from the view
 * by id, and routes clicks on the search icon to onViewClicked. unbind nulls those fields, removes
 * the click listener and forbids a second call.
 */
package com.ly.paizhi.ui.full_time.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;

public class FullTimeFragment_ViewBinding implements Unbinder {
  private FullTimeFragment target;

  /**
   * Kept so unbind can remove the click listener from the search icon.
   */
  private View viewSearch;

  @UiThread
  public FullTimeFragment_ViewBinding(final FullTimeFragment target, View source) {
    this.target = target;

    View view;
    target.rbPosition = Utils.findRequiredViewAsType(source, R.id.rb_position, "field 'rbPosition'", RadioButton.class);
    target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rbCompany'", RadioButton.class);
    target.rgFullTime = Utils.findRequiredViewAsType(source, R.id.rg_full_time, "field 'rgFullTime'", RadioGroup.class);
    // Found as a plain View first, so the same reference serves for the cast field and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_full_time_search, "field 'ivFullTimeSearch' and method 'onViewClicked'");
    target.ivFullTimeSearch = Utils.castView(view, R.id.iv_full_time_search, "field 'ivFullTimeSearch'", AppCompatImageView.class);
    viewSearch = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vpFullTime = Utils.findRequiredViewAsType(source, R.id.vp_full_time, "field 'vpFullTime'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullTimeFragment target = this.target;
    // A second unbind throws; nulling target first drops the reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbPosition = null;
    target.rbCompany = null;
    target.rgFullTime = null;
    target.ivFullTimeSearch = null;
    target.vpFullTime = null;

    // Removing the listener stops the icon from calling back into the fragment after unbind.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
