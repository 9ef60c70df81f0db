/*
 * Connects EasyWebActivity's container and title bar fields to views in the layout, and clears
 * them again. EasyWebActivity's ButterKnife.bind(this) call makes use of this class.
 */
package com.ly.paizhi.ui.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class EasyWebActivity_ViewBinding implements Unbinder {
  private EasyWebActivity target;

  @UiThread
  public EasyWebActivity_ViewBinding(EasyWebActivity target) {
    // With no explicit root, the activity's window decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EasyWebActivity_ViewBinding(EasyWebActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, so the layout must
    // contain both views.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EasyWebActivity target = this.target;
    // Unbinding twice throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tvTitle = null;
  }
}
