/*
 * Binds AddWorkExperienceActivity's annotated fields to views in its layout and routes clicks on
 * the four edit fields to onViewClicked; unbind reverses that. The one-argument constructor
 * searches from the window decor view, so the activity's layout must already be set. Each lookup
 * fails with an exception that names the field when the id is missing or the view has the wrong
 * type. The four clickable views are kept so unbind can remove their listeners, and unbind may run
 * only once per binding.
 */
package com.ly.paizhi.ui.message.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.paizhi.view.CustomEditText;
import com.ly.titlebar.TitleBar;

public class AddWorkExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddWorkExperienceActivity target;

  /**
   * Kept only so unbind can remove the click listeners it set on them.
   */
  private View companyNameView;
  private View startTimeView;
  private View endTimeView;
  private View professionalNameView;

  @UiThread
  public AddWorkExperienceActivity_ViewBinding(AddWorkExperienceActivity target) {
    // Uses the whole window as the search root for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWorkExperienceActivity_ViewBinding(final AddWorkExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleWork = Utils.findRequiredViewAsType(source, R.id.title_work, "field 'titleWork'", TitleBar.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // Found first as a plain View so that the same reference can get the click listener and be
    // kept, then cast for the field.
    view = Utils.findRequiredView(source, R.id.edit_companyName, "field 'editCompanyName' and method 'onViewClicked'");
    target.editCompanyName = Utils.castView(view, R.id.edit_companyName, "field 'editCompanyName'", TextView.class);
    companyNameView = view;
    // Each clickable field forwards to the single onViewClicked, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_start_time, "field 'editStartTime' and method 'onViewClicked'");
    target.editStartTime = Utils.castView(view, R.id.edit_start_time, "field 'editStartTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_end_time, "field 'editEndTime' and method 'onViewClicked'");
    target.editEndTime = Utils.castView(view, R.id.edit_end_time, "field 'editEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description field and the counter label have no click handlers, so no references are
    // kept for them.
    target.editWork = Utils.findRequiredViewAsType(source, R.id.edit_work, "field 'editWork'", CustomEditText.class);
    target.tvWorkContentNum = Utils.findRequiredViewAsType(source, R.id.tv_work_content_num, "field 'tvWorkContentNum'", TextView.class);
    target.tvProfessionalName = Utils.findRequiredViewAsType(source, R.id.tv_Professional_name, "field 'tvProfessionalName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_ProfessionalName, "field 'editProfessionalName' and method 'onViewClicked'");
    target.editProfessionalName = Utils.castView(view, R.id.edit_ProfessionalName, "field 'editProfessionalName'", TextView.class);
    professionalNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWorkExperienceActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the binding holds no view references after unbind.
    target.titleWork = null;
    target.tvCompanyName = null;
    target.editCompanyName = null;
    target.tvStartTime = null;
    target.editStartTime = null;
    target.tvEndTime = null;
    target.editEndTime = null;
    target.editWork = null;
    target.tvWorkContentNum = null;
    target.tvProfessionalName = null;
    target.editProfessionalName = null;

    // Removes the listeners, which hold the target, and drops the kept views.
    companyNameView.setOnClickListener(null);
    companyNameView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    professionalNameView.setOnClickListener(null);
    professionalNameView = null;
  }
}
