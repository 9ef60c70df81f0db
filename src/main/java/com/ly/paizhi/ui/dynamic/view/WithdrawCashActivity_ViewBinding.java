/*
 * Connects WithdrawCashActivity's annotated fields to the views in its layout. It routes clicks on
 * the account row, the submit button and the full-balance text to onViewClicked. The one-argument
 * constructor searches the window's decor view, and the two-argument one does the lookups, failing
 * through ButterKnife's Utils when a required id is missing or has the wrong type. unbind undoes
 * this work: it nulls the activity fields and removes the three click listeners. It may run only
 * once, since a second call finds target null and throws IllegalStateException.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class WithdrawCashActivity_ViewBinding implements Unbinder {
  private WithdrawCashActivity target;

  /**
   * Kept so that unbind can remove the click listeners set below.
   */
  private View viewBtnInformationNote;

  private View viewRlBank;

  private View viewTvMoneyTwo;

  @UiThread
  public WithdrawCashActivity_ViewBinding(WithdrawCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawCashActivity_ViewBinding(final WithdrawCashActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.rl_bank, "field 'rlBank' and method 'onViewClicked'");
    target.rlBank = Utils.castView(view, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    viewRlBank = view;
    // ButterKnife's DebouncingOnClickListener lets only the first of several rapid clicks through,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_information_note, "field 'btnInformationNote' and method 'onViewClicked'");
    target.btnInformationNote = Utils.castView(view, R.id.btn_information_note, "field 'btnInformationNote'", Button.class);
    viewBtnInformationNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoneyOne = Utils.findRequiredViewAsType(source, R.id.tv_money_one, "field 'tvMoneyOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_money_two, "field 'tvMoneyTwo' and method 'onViewClicked'");
    target.tvMoneyTwo = Utils.castView(view, R.id.tv_money_two, "field 'tvMoneyTwo'", TextView.class);
    viewTvMoneyTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawCashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call stops at the check above instead of
    // writing into the activity again.
    this.target = null;

    target.titleBarTitle = null;
    target.rlBank = null;
    target.ivBank = null;
    target.tvBank = null;
    target.tvNumber = null;
    target.edit = null;
    target.btnInformationNote = null;
    target.tvMoneyOne = null;
    target.tvMoneyTwo = null;
    target.tvBalance = null;

    viewRlBank.setOnClickListener(null);
    viewRlBank = null;
    viewBtnInformationNote.setOnClickListener(null);
    viewBtnInformationNote = null;
    viewTvMoneyTwo.setOnClickListener(null);
    viewTvMoneyTwo = null;
  }
}
