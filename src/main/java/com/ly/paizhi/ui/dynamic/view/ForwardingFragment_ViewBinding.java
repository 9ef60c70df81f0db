/*
 * Binds ForwardingFragment's single RecyclerView field by id and sets it back to null on unbind; a
 * missing or wrongly typed view throws during binding.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;

public class ForwardingFragment_ViewBinding implements Unbinder {
  private ForwardingFragment target;

  @UiThread
  public ForwardingFragment_ViewBinding(ForwardingFragment target, View source) {
    this.target = target;

    target.rlvForwarding = Utils.findRequiredViewAsType(source, R.id.rlv_Forwarding, "field 'rlvForwarding'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForwardingFragment target = this.target;
    // A second unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvForwarding = null;
  }
}
