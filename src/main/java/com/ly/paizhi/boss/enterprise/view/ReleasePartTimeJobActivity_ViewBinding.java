/*
 * Binds ReleasePartTimeJobActivity's title bar, amount EditText and unit TextView, and routes taps
 * on the unit view to onViewClicked. tvUnitView keeps the clicked view so that unbind can remove
 * that listener as well as null the fields.
 */
package com.ly.paizhi.boss.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class ReleasePartTimeJobActivity_ViewBinding implements Unbinder {
  private ReleasePartTimeJobActivity target;

  /**
   * Held only so unbind can detach the click listener; the activity's tvUnit field is cleared
   * separately.
   */
  private View tvUnitView;

  @UiThread
  public ReleasePartTimeJobActivity_ViewBinding(ReleasePartTimeJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleasePartTimeJobActivity_ViewBinding(final ReleasePartTimeJobActivity target,
      View source) {
    this.target = target;

    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    View view;
    // tv_unit is looked up once as a plain View and then cast, because the same view serves both
    // the tvUnit field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onViewClicked'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    tvUnitView = view;
    // DebouncingOnClickListener ignores a second click posted before the first is processed, so a
    // fast double tap builds only one picker.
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
    ReleasePartTimeJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.edit = null;
    target.tvUnit = null;

    // Removing the listener stops it from calling onViewClicked on an activity whose bound fields
    // are now null.
    tvUnitView.setOnClickListener(null);
    tvUnitView = null;
  }
}
