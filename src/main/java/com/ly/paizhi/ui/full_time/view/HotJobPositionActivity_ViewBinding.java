/*
 * Finds the company screen's title bar, position list, company text views, area row, logo and
 * scroll view inside a root view and stores them in the activity's fields. No click listeners are
 * set, because the activity handles the up arrow through its options menu. The one-argument
 * constructor uses the window's decor view as root. unbind sets all nine fields to null and may be
 * called only once.
 */
package com.ly.paizhi.ui.full_time.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class HotJobPositionActivity_ViewBinding implements Unbinder {
  private HotJobPositionActivity target;

  @UiThread
  public HotJobPositionActivity_ViewBinding(HotJobPositionActivity target) {
    // The decor view covers the whole window, so every required id must be present in the content
    // view set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotJobPositionActivity_ViewBinding(HotJobPositionActivity target, View source) {
    this.target = target;

    // Each lookup throws with its field description if the id is missing or the view has another
    // type, so binding stops at the first mismatch.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
    target.rvHotJob = Utils.findRequiredViewAsType(source, R.id.rv_hot_job, "field 'rvHotJob'", RecyclerView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_schoolName, "field 'tvSchoolName'", TextView.class);
    target.tvBusinessSize = Utils.findRequiredViewAsType(source, R.id.tv_business_size, "field 'tvBusinessSize'", TextView.class);
    target.tvBusinessProperty = Utils.findRequiredViewAsType(source, R.id.tv_business_property, "field 'tvBusinessProperty'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.ivCollectionLogo = Utils.findRequiredViewAsType(source, R.id.iv_collection_logo, "field 'ivCollectionLogo'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotJobPositionActivity target = this.target;
    // A second unbind call on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.rvHotJob = null;
    target.tvSchoolName = null;
    target.tvBusinessSize = null;
    target.tvBusinessProperty = null;
    target.tvArea = null;
    target.llArea = null;
    target.ivCollectionLogo = null;
    target.scrollView = null;
  }
}
