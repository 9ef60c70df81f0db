/*
 * Connects PoolFragment to its inflated layout. ButterKnife.bind builds an instance, whose
 * constructor looks up each id, casts it to the field's type, assigns it to the fragment, and
 * attaches a click listener to the seven clickable views that forwards clicks to onViewClicked.
 * unbind reverses this step by step and may run only once per instance.
 */
package com.ly.paizhi.boss.pool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.youth.banner.Banner;

public class PoolFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, which lets unbind detect a second call.
   */
  private PoolFragment target;

  /**
   * This field and the six after it keep the views that received click listeners, so unbind can
   * detach those listeners after the fragment's fields have been nulled.
   */
  private View postJobView;

  private View unreadResumeView;

  private View favoriteResumeView;

  private View scanCodeView;

  private View poolSearchView;

  private View poolMoreView;

  private View poolFilterView;

  @UiThread
  public PoolFragment_ViewBinding(final PoolFragment target, View source) {
    this.target = target;

    View view;
    // Views that only need a field are looked up and cast in one call.
    target.bannerPool = Utils.findRequiredViewAsType(source, R.id.banner_pool, "field 'bannerPool'", Banner.class);
    // Clickable views are fetched untyped first, because the same View object gets the listener
    // and is kept for unbind, while castView supplies the typed field.
    view = Utils.findRequiredView(source, R.id.tv_pool_post_job, "field 'tvPoolPostJob' and method 'onViewClicked'");
    target.tvPoolPostJob = Utils.castView(view, R.id.tv_pool_post_job, "field 'tvPoolPostJob'", TextView.class);
    postJobView = view;
    // ButterKnife's debouncing listener drops a click that comes while an earlier one is still
    // being handled, so onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pool_unread_resume, "field 'tvPoolUnreadResume' and method 'onViewClicked'");
    target.tvPoolUnreadResume = Utils.castView(view, R.id.tv_pool_unread_resume, "field 'tvPoolUnreadResume'", TextView.class);
    unreadResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pool_favorite_resume, "field 'tvPoolFavoriteResume' and method 'onViewClicked'");
    target.tvPoolFavoriteResume = Utils.castView(view, R.id.tv_pool_favorite_resume, "field 'tvPoolFavoriteResume'", TextView.class);
    favoriteResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_code, "field 'ivScanCode' and method 'onViewClicked'");
    target.ivScanCode = Utils.castView(view, R.id.iv_scan_code, "field 'ivScanCode'", ImageView.class);
    scanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTitle has no click handler, so it takes the single-call path.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pool_search, "field 'ivPoolSearch' and method 'onViewClicked'");
    target.ivPoolSearch = Utils.castView(view, R.id.iv_pool_search, "field 'ivPoolSearch'", ImageView.class);
    poolSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarPool = Utils.findRequiredViewAsType(source, R.id.toolbar_pool, "field 'toolbarPool'", Toolbar.class);
    target.collapsePool = Utils.findRequiredViewAsType(source, R.id.collapse_pool, "field 'collapsePool'", CollapsingToolbarLayout.class);
    target.tabLayoutPool = Utils.findRequiredViewAsType(source, R.id.tab_layout_pool, "field 'tabLayoutPool'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pool_more, "field 'tvPoolMore' and method 'onViewClicked'");
    target.tvPoolMore = Utils.castView(view, R.id.tv_pool_more, "field 'tvPoolMore'", TextView.class);
    poolMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pool_filter, "field 'ivPoolFilter' and method 'onViewClicked'");
    target.ivPoolFilter = Utils.castView(view, R.id.iv_pool_filter, "field 'ivPoolFilter'", ImageView.class);
    poolFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewpagerPool = Utils.findRequiredViewAsType(source, R.id.viewpager_pool, "field 'viewpagerPool'", ViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.llPoolEmpty = Utils.findRequiredViewAsType(source, R.id.ll_pool_empty, "field 'llPoolEmpty'", LinearLayout.class);
    target.rlPoolHeader = Utils.findRequiredViewAsType(source, R.id.rl_pool_header, "field 'rlPoolHeader'", RelativeLayout.class);
  }

  /**
   * Must not be called twice: the second call finds target already null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    PoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a failure further down still leaves this binding marked as
    // used.
    this.target = null;

    // Nulling the fragment's fields drops its hold on the old view tree once the view is
    // destroyed.
    target.bannerPool = null;
    target.tvPoolPostJob = null;
    target.tvPoolUnreadResume = null;
    target.tvPoolFavoriteResume = null;
    target.ivScanCode = null;
    target.tvTitle = null;
    target.ivPoolSearch = null;
    target.toolbarPool = null;
    target.collapsePool = null;
    target.tabLayoutPool = null;
    target.tvPoolMore = null;
    target.ivPoolFilter = null;
    target.appBarLayout = null;
    target.viewpagerPool = null;
    target.coordinatorLayout = null;
    target.llPoolEmpty = null;
    target.rlPoolHeader = null;

    // Removing each listener breaks the link from the view back to the fragment, and nulling the
    // field lets the view be collected.
    postJobView.setOnClickListener(null);
    postJobView = null;
    unreadResumeView.setOnClickListener(null);
    unreadResumeView = null;
    favoriteResumeView.setOnClickListener(null);
    favoriteResumeView = null;
    scanCodeView.setOnClickListener(null);
    scanCodeView = null;
    poolSearchView.setOnClickListener(null);
    poolSearchView = null;
    poolMoreView.setOnClickListener(null);
    poolMoreView = null;
    poolFilterView.setOnClickListener(null);
    poolFilterView = null;
  }
}
