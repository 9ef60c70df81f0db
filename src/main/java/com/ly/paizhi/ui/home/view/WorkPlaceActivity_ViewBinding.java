/*
 * Connects the activity's annotated fields to views found by id under a source view, by default
 * the window's decor view. It also sends clicks on the navigation button through a debouncing
 * listener to onViewClicked. unbind reverses this once: it clears every bound field and the click
 * listener, and calling it again throws.
 */
package com.ly.paizhi.ui.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class WorkPlaceActivity_ViewBinding implements Unbinder {
  private WorkPlaceActivity target;

  private View viewBtnToPlace;

  @UiThread
  public WorkPlaceActivity_ViewBinding(WorkPlaceActivity target) {
    // Looks views up under the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPlaceActivity_ViewBinding(final WorkPlaceActivity target, View source) {
    this.target = target;

    View view;
    target.tbWorkPlace = Utils.findRequiredViewAsType(source, R.id.tb_work_place, "field 'tbWorkPlace'", TitleBar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_to_place, "field 'btnToPlace' and method 'onViewClicked'");
    target.btnToPlace = Utils.castView(view, R.id.btn_to_place, "field 'btnToPlace'", TextView.class);
    // The button view is kept so unbind can detach its listener later.
    viewBtnToPlace = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPlaceActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbWorkPlace = null;
    target.mapView = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.btnToPlace = null;

    viewBtnToPlace.setOnClickListener(null);
    viewBtnToPlace = null;
  }
}
