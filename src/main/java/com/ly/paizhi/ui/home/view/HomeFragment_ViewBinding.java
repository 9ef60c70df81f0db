/*
 * Connects HomeFragment's view fields to views found under a given root view, wires six of them to
 * the fragment's single click handler, and undoes all of it on unbind. The constructor looks up
 * each required id in source, casts the view to its field's type and stores it on the target. For
 * the clickable views it also keeps the view in a private field, so unbind can detach the listener
 * after the fragment's fields are nulled. unbind may run once; a second call throws because target
 * is already cleared.
 */
package com.ly.paizhi.ui.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until unbind, and null
   * afterwards marks the binding as cleared.
   */
  private HomeFragment target;

  /**
   * Each clickable view is also held here, apart from the fragment's field, because unbind nulls
   * the fragment fields before it removes the listeners.
   */
  private View recommendedPartTimeView;

  private View homeMoreView;

  private View cityView;

  private View searchIconView;

  private View searchLayoutView;

  private View signInView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable lookup. The description string names both the
    // field and onViewClicked, so a missing-id error points at both.
    View view;
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.rlvPartTime = Utils.findRequiredViewAsType(source, R.id.rlv_part_time, "field 'rlvPartTime'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlvPartTimeList = Utils.findRequiredViewAsType(source, R.id.rlv_Part_time_list, "field 'rlvPartTimeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_recommended_part_time, "field 'tvHomeRecommendedPartTime' and method 'onViewClicked'");
    target.tvHomeRecommendedPartTime = Utils.castView(view, R.id.tv_home_recommended_part_time, "field 'tvHomeRecommendedPartTime'", TextView.class);
    recommendedPartTimeView = view;
    // ButterKnife's debouncing wrapper drops a repeat click in the same main-thread frame, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views reach the same onViewClicked, which must branch on the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_more, "field 'tvHomeMore' and method 'onViewClicked'");
    target.tvHomeMore = Utils.castView(view, R.id.tv_home_more, "field 'tvHomeMore'", TextView.class);
    homeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_search, "field 'ivHomeSearch' and method 'onViewClicked'");
    // castView requires the layout view with this id to be a TextView, whatever the field name
    // suggests; any other type throws here.
    target.ivHomeSearch = Utils.castView(view, R.id.iv_home_search, "field 'ivHomeSearch'", TextView.class);
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHomeHead = Utils.findRequiredViewAsType(source, R.id.rl_home_head, "field 'rlHomeHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Sign_in, "field 'tvSignIn' and method 'onViewClicked'");
    target.tvSignIn = Utils.castView(view, R.id.tv_Sign_in, "field 'tvSignIn'", TextView.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails loudly instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a re-entrant call trips the guard above.
    this.target = null;

    target.bannerHome = null;
    target.rlvPartTime = null;
    target.refreshLayout = null;
    target.rlvPartTimeList = null;
    target.tvHomeRecommendedPartTime = null;
    target.tvHomeMore = null;
    target.scrollView = null;
    target.tvCity = null;
    target.ivHomeSearch = null;
    target.rlHomeHead = null;
    target.rlSearch = null;
    target.tvSignIn = null;

    // Removing each listener drops its reference to the anonymous listener, which captures target.
    // The views can then outlive this binding without keeping the fragment reachable.
    recommendedPartTimeView.setOnClickListener(null);
    recommendedPartTimeView = null;
    homeMoreView.setOnClickListener(null);
    homeMoreView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    signInView.setOnClickListener(null);
    signInView = null;
  }
}
