/*
 * Binds four views of a PunchDetailsActivity into its fields and clears them again. Construction
 * looks each view up by id under a root view and casts it, failing at once if one is missing or
 * has another type. unbind then nulls the same fields and drops the target, so it may run only
 * once per binding.
 */
package com.ly.paizhi.ui.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class PunchDetailsActivity_ViewBinding implements Unbinder {
  private PunchDetailsActivity target;

  @UiThread
  public PunchDetailsActivity_ViewBinding(PunchDetailsActivity target) {
    // With no root given, the window's decor view is searched, so the activity must have set its
    // content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchDetailsActivity_ViewBinding(PunchDetailsActivity target, View source) {
    this.target = target;

    target.titlePunchDetails = Utils.findRequiredViewAsType(source, R.id.title_punch_details, "field 'titlePunchDetails'", TitleBar.class);
    target.tvCollectionPlace = Utils.findRequiredViewAsType(source, R.id.tv_collection_place, "field 'tvCollectionPlace'", TextView.class);
    target.tvCollectionTime = Utils.findRequiredViewAsType(source, R.id.tv_collection_time, "field 'tvCollectionTime'", TextView.class);
    target.rlvPunchDetails = Utils.findRequiredViewAsType(source, R.id.rlv_punch_details, "field 'rlvPunchDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchDetailsActivity target = this.target;
    // A second unbind finds the target already nulled and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlePunchDetails = null;
    target.tvCollectionPlace = null;
    target.tvCollectionTime = null;
    target.rlvPunchDetails = null;
  }
}
