/*
 * Looks up the resume screen's views in the activity layout, stores them in the activity's fields
 * and sends clicks on eleven of them to the activity's one onViewClicked method. The constructor
 * does every lookup in layout order. For each clickable view it attaches a debouncing listener and
 * also keeps that view in a private field. unbind is meant to run once, later, on the UI thread:
 * it first clears the activity's fields and then detaches each kept listener, and the binding
 * cannot be used again afterwards.
 */
package com.ly.paizhi.ui.message.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class MineResumeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It stays set until unbind, where null marks the binding as already
   * cleared and makes a second unbind throw.
   */
  private MineResumeActivity target;

  /**
   * Each of the eleven view fields keeps a clickable view so unbind can remove its listener even
   * after the matching activity field has been set to null.
   */
  private View viewMineAvatar;

  private View viewEducationEdit;

  private View viewEducationAdd;

  private View viewWorkEdit;

  private View viewWorkAdd;

  private View viewSkillsCertificateEdit;

  private View viewSkillsCertificateAdd;

  private View viewEvaluationAdd;

  private View viewEvaluationEdit;

  private View viewPreviewResume;

  private View viewLightingPosition;

  @UiThread
  public MineResumeActivity_ViewBinding(MineResumeActivity target) {
    // Searches from the window's decor view, so the activity must already have its content view
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineResumeActivity_ViewBinding(final MineResumeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent or the view has a different type, so a layout missing any of these ids stops the
    // activity here.
    target.titleResume = Utils.findRequiredViewAsType(source, R.id.title_resume, "field 'titleResume'", TitleBar.class);
    target.tvPromptTop = Utils.findRequiredViewAsType(source, R.id.tv_prompt_top, "field 'tvPromptTop'", TextView.class);
    // Clickable views are found untyped first so the same instance can be cast into the field,
    // kept for unbind and given a listener. The description names both the field and the method so
    // an error message points at both.
    view = Utils.findRequiredView(source, R.id.iv_mine_avatar, "field 'ivMineAvatar' and method 'onViewClicked'");
    target.ivMineAvatar = Utils.castView(view, R.id.iv_mine_avatar, "field 'ivMineAvatar'", ImageView.class);
    viewMineAvatar = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so fast repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler with itself as the argument, so
        // onViewClicked can only tell them apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    target.tvResumeName = Utils.findRequiredViewAsType(source, R.id.tv_resume_name, "field 'tvResumeName'", TextView.class);
    target.tvResumeAge = Utils.findRequiredViewAsType(source, R.id.tv_resume_age, "field 'tvResumeAge'", TextView.class);
    target.tvResumeSex = Utils.findRequiredViewAsType(source, R.id.tv_resume_sex, "field 'tvResumeSex'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvResumePhone = Utils.findRequiredViewAsType(source, R.id.tv_resume_phone, "field 'tvResumePhone'", TextView.class);
    target.tvResumeEmail = Utils.findRequiredViewAsType(source, R.id.tv_resume_email, "field 'tvResumeEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_education_edit, "field 'ivEducationEdit' and method 'onViewClicked'");
    target.ivEducationEdit = Utils.castView(view, R.id.iv_education_edit, "field 'ivEducationEdit'", ImageView.class);
    viewEducationEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each list section binds an empty-state layout and an EmptyFalse layout around its add button
    // and RecyclerView. The edit button is bound just before them.
    target.llEducationEmpty = Utils.findRequiredViewAsType(source, R.id.ll_education_empty, "field 'llEducationEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_education_add, "field 'tvEducationAdd' and method 'onViewClicked'");
    target.tvEducationAdd = Utils.castView(view, R.id.tv_education_add, "field 'tvEducationAdd'", TextView.class);
    viewEducationAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlvEducation = Utils.findRequiredViewAsType(source, R.id.rlv_education, "field 'rlvEducation'", RecyclerView.class);
    target.llEducationEmptyFalse = Utils.findRequiredViewAsType(source, R.id.ll_education_empty_false, "field 'llEducationEmptyFalse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_work_edit, "field 'ivWorkEdit' and method 'onViewClicked'");
    target.ivWorkEdit = Utils.castView(view, R.id.iv_work_edit, "field 'ivWorkEdit'", ImageView.class);
    viewWorkEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llWorkEmpty = Utils.findRequiredViewAsType(source, R.id.ll_work_empty, "field 'llWorkEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_work_add, "field 'tvWorkAdd' and method 'onViewClicked'");
    target.tvWorkAdd = Utils.castView(view, R.id.tv_work_add, "field 'tvWorkAdd'", TextView.class);
    viewWorkAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlvWork = Utils.findRequiredViewAsType(source, R.id.rlv_work, "field 'rlvWork'", RecyclerView.class);
    target.llWorkEmptyFalse = Utils.findRequiredViewAsType(source, R.id.ll_work_empty_false, "field 'llWorkEmptyFalse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_Skills_certificate_edit, "field 'ivSkillsCertificateEdit' and method 'onViewClicked'");
    target.ivSkillsCertificateEdit = Utils.castView(view, R.id.iv_Skills_certificate_edit, "field 'ivSkillsCertificateEdit'", ImageView.class);
    viewSkillsCertificateEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSkillsCertificateEmpty = Utils.findRequiredViewAsType(source, R.id.ll_Skills_certificate_empty, "field 'llSkillsCertificateEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_Skills_certificate_add, "field 'tvSkillsCertificateAdd' and method 'onViewClicked'");
    target.tvSkillsCertificateAdd = Utils.castView(view, R.id.tv_Skills_certificate_add, "field 'tvSkillsCertificateAdd'", TextView.class);
    viewSkillsCertificateAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlvSkillsCertificate = Utils.findRequiredViewAsType(source, R.id.rlv_Skills_certificate, "field 'rlvSkillsCertificate'", RecyclerView.class);
    target.llSkillsCertificateEmptyFalse = Utils.findRequiredViewAsType(source, R.id.ll_Skills_certificate_empty_false, "field 'llSkillsCertificateEmptyFalse'", LinearLayout.class);
    // The evaluation section has both an add and an edit button, both ImageViews, wired to the
    // same shared handler as the others.
    view = Utils.findRequiredView(source, R.id.iv_Evaluation_add, "field 'ivEvaluationAdd' and method 'onViewClicked'");
    target.ivEvaluationAdd = Utils.castView(view, R.id.iv_Evaluation_add, "field 'ivEvaluationAdd'", ImageView.class);
    viewEvaluationAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEvaluationEmpty = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_empty, "field 'llEvaluationEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_Evaluation_edit, "field 'ivEvaluationEdit' and method 'onViewClicked'");
    target.ivEvaluationEdit = Utils.castView(view, R.id.iv_Evaluation_edit, "field 'ivEvaluationEdit'", ImageView.class);
    viewEvaluationEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEducationText = Utils.findRequiredViewAsType(source, R.id.tv_Education_text, "field 'tvEducationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preview_resume, "field 'tvPreviewResume' and method 'onViewClicked'");
    target.tvPreviewResume = Utils.castView(view, R.id.tv_preview_resume, "field 'tvPreviewResume'", TextView.class);
    viewPreviewResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEvaluationEmptyFalse = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_empty_false, "field 'llEvaluationEmptyFalse'", LinearLayout.class);
    // The lighting-position entry is a whole RelativeLayout row rather than a single button, and
    // the entire row receives the click.
    view = Utils.findRequiredView(source, R.id.rl_lighting_position, "field 'rlLightingPosition' and method 'onViewClicked'");
    target.rlLightingPosition = Utils.castView(view, R.id.rl_lighting_position, "field 'rlLightingPosition'", RelativeLayout.class);
    viewLightingPosition = view;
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
    MineResumeActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the remaining steps means a failure further down still leaves
    // the binding marked as cleared.
    this.target = null;

    // After this block every bound field of the activity is null, so activity code that runs after
    // unbind must not touch these views.
    target.titleResume = null;
    target.tvPromptTop = null;
    target.ivMineAvatar = null;
    target.tvResumeName = null;
    target.tvResumeAge = null;
    target.tvResumeSex = null;
    target.llInfo = null;
    target.tvResumePhone = null;
    target.tvResumeEmail = null;
    target.ivEducationEdit = null;
    target.llEducationEmpty = null;
    target.tvEducationAdd = null;
    target.rlvEducation = null;
    target.llEducationEmptyFalse = null;
    target.ivWorkEdit = null;
    target.llWorkEmpty = null;
    target.tvWorkAdd = null;
    target.rlvWork = null;
    target.llWorkEmptyFalse = null;
    target.ivSkillsCertificateEdit = null;
    target.llSkillsCertificateEmpty = null;
    target.tvSkillsCertificateAdd = null;
    target.rlvSkillsCertificate = null;
    target.llSkillsCertificateEmptyFalse = null;
    target.ivEvaluationAdd = null;
    target.llEvaluationEmpty = null;
    target.ivEvaluationEdit = null;
    target.tvEducationText = null;
    target.tvPreviewResume = null;
    target.llEvaluationEmptyFalse = null;
    target.rlLightingPosition = null;

    // The listeners are anonymous classes that capture target, so removing them stops the views
    // from holding the activity. These fields are non-null here because the constructor either set
    // all of them or threw.
    viewMineAvatar.setOnClickListener(null);
    viewMineAvatar = null;
    viewEducationEdit.setOnClickListener(null);
    viewEducationEdit = null;
    viewEducationAdd.setOnClickListener(null);
    viewEducationAdd = null;
    viewWorkEdit.setOnClickListener(null);
    viewWorkEdit = null;
    viewWorkAdd.setOnClickListener(null);
    viewWorkAdd = null;
    viewSkillsCertificateEdit.setOnClickListener(null);
    viewSkillsCertificateEdit = null;
    viewSkillsCertificateAdd.setOnClickListener(null);
    viewSkillsCertificateAdd = null;
    viewEvaluationAdd.setOnClickListener(null);
    viewEvaluationAdd = null;
    viewEvaluationEdit.setOnClickListener(null);
    viewEvaluationEdit = null;
    viewPreviewResume.setOnClickListener(null);
    viewPreviewResume = null;
    viewLightingPosition.setOnClickListener(null);
    viewLightingPosition = null;
  }
}
