/*
 * Binds BalanceActivity's four view fields under a given root and routes clicks on the withdraw
 * button to onViewClicked. The one-argument constructor uses the activity's decor view. Missing or
 * mistyped views throw, with the field named in the message. unbind throws if called twice;
 * otherwise it nulls the fields and removes the click listener.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;
import com.maiml.library.BaseItemLayout;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  private View withdrawButtonView;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
    View view;
    // The button is looked up once as a plain View, so the same instance can be cast into the
    // field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_withdraw_cash, "field 'btnWithdrawCash' and method 'onViewClicked'");
    target.btnWithdrawCash = Utils.castView(view, R.id.btn_withdraw_cash, "field 'btnWithdrawCash'", Button.class);
    withdrawButtonView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling into the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.bilItem = Utils.findRequiredViewAsType(source, R.id.bil_item, "field 'bilItem'", BaseItemLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.btnWithdrawCash = null;
    target.bilItem = null;
    target.tvMoney = null;

    // Detaching the listener drops the reference to the activity that the anonymous class
    // captured.
    withdrawButtonView.setOnClickListener(null);
    withdrawButtonView = null;
  }
}
