/*
 * Binds the preview-resume screen's views into the fields of a PreviewResumeActivity and later
 * clears them. The constructor looks up each view by id under a root view and assigns it to the
 * matching activity field, failing at once if an id is absent or the view has the wrong type.
 * unbind nulls the same fields and may run only once per binding.
 */
package com.ly.paizhi.ui.message.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

/**
 * Holds the bound activity between construction and unbind; a null value marks the binding as
 * already cleared.
 */
public class PreviewResumeActivity_ViewBinding implements Unbinder {
  private PreviewResumeActivity target;

  @UiThread
  public PreviewResumeActivity_ViewBinding(PreviewResumeActivity target) {
    // With no explicit root, the activity's window decor view is searched, so the content view
    // must already be set before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewResumeActivity_ViewBinding(PreviewResumeActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is not found under source or the view is
    // not of the given class; the quoted string names the field in that error message.
    target.titlePreviewResume = Utils.findRequiredViewAsType(source, R.id.title_preview_resume, "field 'titlePreviewResume'", TitleBar.class);
    target.ivMineAvatar = Utils.findRequiredViewAsType(source, R.id.iv_mine_avatar, "field 'ivMineAvatar'", ImageView.class);
    target.tvResumeName = Utils.findRequiredViewAsType(source, R.id.tv_resume_name, "field 'tvResumeName'", TextView.class);
    target.tvResumeAge = Utils.findRequiredViewAsType(source, R.id.tv_resume_age, "field 'tvResumeAge'", TextView.class);
    target.tvResumeSex = Utils.findRequiredViewAsType(source, R.id.tv_resume_sex, "field 'tvResumeSex'", TextView.class);
    target.tvResumePhone = Utils.findRequiredViewAsType(source, R.id.tv_resume_phone, "field 'tvResumePhone'", TextView.class);
    target.tvResumeEmail = Utils.findRequiredViewAsType(source, R.id.tv_resume_email, "field 'tvResumeEmail'", TextView.class);
    target.rlvEducationExperience = Utils.findRequiredViewAsType(source, R.id.rlv_Education_experience, "field 'rlvEducationExperience'", RecyclerView.class);
    target.rlvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rlv_work_experience, "field 'rlvWorkExperience'", RecyclerView.class);
    target.rlvSkillsCertificate = Utils.findRequiredViewAsType(source, R.id.rlv_Skills_certificate, "field 'rlvSkillsCertificate'", RecyclerView.class);
    target.tvEducationText = Utils.findRequiredViewAsType(source, R.id.tv_Education_text, "field 'tvEducationText'", TextView.class);
    target.llLightingPosition = Utils.findRequiredViewAsType(source, R.id.ll_lighting_position, "field 'llLightingPosition'", LinearLayout.class);
    // view1 is kept as a plain View, so no type check is made for it.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.tvPositionType = Utils.findRequiredViewAsType(source, R.id.tv_position_type, "field 'tvPositionType'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvWorkingLife = Utils.findRequiredViewAsType(source, R.id.tv_working_life, "field 'tvWorkingLife'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewResumeActivity target = this.target;
    // A second unbind call lands here, because the first one nulled target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view tree be collected even if the activity object
    // outlives it.
    target.titlePreviewResume = null;
    target.ivMineAvatar = null;
    target.tvResumeName = null;
    target.tvResumeAge = null;
    target.tvResumeSex = null;
    target.tvResumePhone = null;
    target.tvResumeEmail = null;
    target.rlvEducationExperience = null;
    target.rlvWorkExperience = null;
    target.rlvSkillsCertificate = null;
    target.tvEducationText = null;
    target.llLightingPosition = null;
    target.view1 = null;
    target.tvPositionType = null;
    target.tvArea = null;
    target.tvState = null;
    target.tvSalary = null;
    target.tvWorkingLife = null;
  }
}
