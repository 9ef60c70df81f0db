/*
 * Looks up each view of the settlement detail screen under the given root, stores it in the
 * activity's fields, and sends the grade button's clicks to the activity's onViewClicked. The
 * constructor has to run after the content view is set, since the lookups need those views. unbind
 * undoes all of it, and only once.
 */
package com.ly.paizhi.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

/**
 * Binds the settlement detail views and routes the grade button to onViewClicked.
 */
public class WageCalculationDetailsActivity_ViewBinding implements Unbinder {
  private WageCalculationDetailsActivity target;

  private View btnGradeView;

  @UiThread
  public WageCalculationDetailsActivity_ViewBinding(WageCalculationDetailsActivity target) {
    // With no root given, the search starts at the activity's decor view, which holds the whole
    // content of the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WageCalculationDetailsActivity_ViewBinding(final WageCalculationDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws an IllegalStateException naming the quoted field when
    // the id is missing from the tree or the view has another type, so a layout change fails at
    // bind time.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
    view = Utils.findRequiredView(source, R.id.btn_grade, "field 'btnGrade' and method 'onViewClicked'");
    target.btnGrade = Utils.castView(view, R.id.btn_grade, "field 'btnGrade'", Button.class);
    // The button is kept apart from the field so that unbind can still detach its listener after
    // the field is cleared.
    btnGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvWorkDay = Utils.findRequiredViewAsType(source, R.id.tv_work_day, "field 'tvWorkDay'", TextView.class);
    target.tvWorkMoney = Utils.findRequiredViewAsType(source, R.id.tv_work_money, "field 'tvWorkMoney'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvRewards = Utils.findRequiredViewAsType(source, R.id.tv_rewards, "field 'tvRewards'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WageCalculationDetailsActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.ratingBar = null;
    target.btnGrade = null;
    target.tvSalary = null;
    target.tvWorkDay = null;
    target.tvWorkMoney = null;
    target.tvTotal = null;
    target.tvRewards = null;

    btnGradeView.setOnClickListener(null);
    btnGradeView = null;
  }
}
