/*
 * Connects LightingPositionsActivity's view fields to views found by id under a root view, and
 * sends taps on the note field and the three picker rows to onViewClicked. The constructor looks
 * up each view, casts it to the field's type, and keeps the four clickable views. unbind later
 * uses them to detach listeners, clears every field, and may run only once.
 */
package com.ly.paizhi.ui.message.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class LightingPositionsActivity_ViewBinding implements Unbinder {
  private LightingPositionsActivity target;

  /**
   * Kept only so unbind can remove its click listener; the other three view fields below serve the
   * same purpose.
   */
  private View viewEditPersonalitySignature;

  private View viewJobSearchStatus;

  private View viewSalaryRequirements;

  private View viewWorkingLife;

  @UiThread
  public LightingPositionsActivity_ViewBinding(LightingPositionsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set. A required view that cannot be found makes the lookup throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LightingPositionsActivity_ViewBinding(final LightingPositionsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each description string names the field, and the method where there is one, for the error
    // raised when a view is absent or has the wrong type.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.edit_personality_signature, "field 'editPersonalitySignature' and method 'onViewClicked'");
    target.editPersonalitySignature = Utils.castView(view, R.id.edit_personality_signature, "field 'editPersonalitySignature'", EditText.class);
    viewEditPersonalitySignature = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEvaluationNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_num, "field 'tvEvaluationNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_job_search_status, "field 'rlJobSearchStatus' and method 'onViewClicked'");
    target.rlJobSearchStatus = Utils.castView(view, R.id.rl_job_search_status, "field 'rlJobSearchStatus'", RelativeLayout.class);
    viewJobSearchStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.gridViewOne = Utils.findRequiredViewAsType(source, R.id.gridView_one, "field 'gridViewOne'", MyGridView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_salary_requirements, "field 'rlSalaryRequirements' and method 'onViewClicked'");
    target.rlSalaryRequirements = Utils.castView(view, R.id.rl_salary_requirements, "field 'rlSalaryRequirements'", RelativeLayout.class);
    viewSalaryRequirements = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWorkingLife = Utils.findRequiredViewAsType(source, R.id.tv_working_life, "field 'tvWorkingLife'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_working_life, "field 'rlWorkingLife' and method 'onViewClicked'");
    target.rlWorkingLife = Utils.castView(view, R.id.rl_working_life, "field 'rlWorkingLife'", RelativeLayout.class);
    viewWorkingLife = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LightingPositionsActivity target = this.target;
    // Guards against a second unbind: target is nulled on the next line, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.editPersonalitySignature = null;
    target.tvEvaluationNum = null;
    target.rlJobSearchStatus = null;
    target.tvCache = null;
    target.gridView = null;
    target.gridViewOne = null;
    target.nestedScrollView = null;
    target.tvSalary = null;
    target.rlSalaryRequirements = null;
    target.tvWorkingLife = null;
    target.rlWorkingLife = null;

    // Listeners are removed so the views no longer call into the activity once the binding is
    // released.
    viewEditPersonalitySignature.setOnClickListener(null);
    viewEditPersonalitySignature = null;
    viewJobSearchStatus.setOnClickListener(null);
    viewJobSearchStatus = null;
    viewSalaryRequirements.setOnClickListener(null);
    viewSalaryRequirements = null;
    viewWorkingLife.setOnClickListener(null);
    viewWorkingLife = null;
  }
}
