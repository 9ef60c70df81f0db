/*
 * Connects SwitchIdentityActivity's layout to the activity. Both buttons and the three display
 * views are stored in the activity's fields. Each button gets a debounced listener that calls
 * onViewClicked(View). unbind clears those fields and listeners once; a second call throws.
 */
package com.ly.paizhi.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;

public class SwitchIdentityActivity_ViewBinding implements Unbinder {
  private SwitchIdentityActivity target;

  /**
   * Kept so unbind can remove the click listeners from the exact views that received them.
   */
  private View switchIdentityView;

  private View cancelView;

  @UiThread
  public SwitchIdentityActivity_ViewBinding(SwitchIdentityActivity target) {
    // Searches the whole window content via the decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchIdentityActivity_ViewBinding(final SwitchIdentityActivity target, View source) {
    this.target = target;

    View view;
    // Both buttons call the same onViewClicked, which branches on the view id. A missing id, or a
    // view that is not a Button, throws IllegalStateException here.
    view = Utils.findRequiredView(source, R.id.btn_switch_identity, "field 'btnSwitchIdentity' and method 'onViewClicked'");
    target.btnSwitchIdentity = Utils.castView(view, R.id.btn_switch_identity, "field 'btnSwitchIdentity'", Button.class);
    switchIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSwitchIdentity = Utils.findRequiredViewAsType(source, R.id.ll_switch_identity, "field 'llSwitchIdentity'", LinearLayout.class);
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchIdentityActivity target = this.target;
    // target is nulled first, so only the first unbind passes this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSwitchIdentity = null;
    target.btnCancel = null;
    target.llSwitchIdentity = null;
    target.ivName = null;
    target.tvName = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    switchIdentityView.setOnClickListener(null);
    switchIdentityView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
