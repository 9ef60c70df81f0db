/*
 * Connects PositionDetailActivity's annotated fields to the views of its layout and routes clicks
 * on three of them to onViewClicked. The constructor looks up each id under the given root view,
 * casts it to the field's type and stores it on the activity. It also keeps a reference to each
 * clickable view, so that unbind can null every field and detach those listeners. unbind may run
 * only once per binding.
 */
package com.ly.paizhi.ui.full_time.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class PositionDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private PositionDetailActivity target;

  /**
   * Kept only so unbind can remove the complaint click listener.
   */
  private View complainView;

  private View informationNoteView;

  private View addressView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  @UiThread
  public PositionDetailActivity_ViewBinding(PositionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PositionDetailActivity_ViewBinding(final PositionDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type, so every id here must exist in the layout.
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_positionName, "field 'tvPositionName'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.ivWorkEx = Utils.findRequiredViewAsType(source, R.id.iv_work_ex, "field 'ivWorkEx'", ImageView.class);
    target.tvWorkEx = Utils.findRequiredViewAsType(source, R.id.tv_work_ex, "field 'tvWorkEx'", TextView.class);
    target.ivEducation = Utils.findRequiredViewAsType(source, R.id.iv_education, "field 'ivEducation'", ImageView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.llUpdate = Utils.findRequiredViewAsType(source, R.id.rl_update, "field 'llUpdate'", RelativeLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.tvGalary = Utils.findRequiredViewAsType(source, R.id.tv_galary, "field 'tvGalary'", TextView.class);
    target.ivJobRequirements = Utils.findRequiredViewAsType(source, R.id.iv_job_requirements, "field 'ivJobRequirements'", ImageView.class);
    target.tvJobRequirements = Utils.findRequiredViewAsType(source, R.id.tv_job_requirements, "field 'tvJobRequirements'", TextView.class);
    target.llKill = Utils.findRequiredViewAsType(source, R.id.ll_kill, "field 'llKill'", LinearLayout.class);
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    target.ivWorkContent = Utils.findRequiredViewAsType(source, R.id.iv_work_content, "field 'ivWorkContent'", ImageView.class);
    target.tvWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_work_content, "field 'tvWorkContent'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.view4 = Utils.findRequiredView(source, R.id.view_4, "field 'view4'");
    target.ivWelfareTreatment = Utils.findRequiredViewAsType(source, R.id.iv_welfare_treatment, "field 'ivWelfareTreatment'", ImageView.class);
    target.tvWelfareTreatment = Utils.findRequiredViewAsType(source, R.id.tv_welfare_treatment, "field 'tvWelfareTreatment'", TextView.class);
    // The apply button is looked up as a plain View first so the same reference can be cast into
    // the field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_information_note, "field 'btnInformationNote' and method 'onViewClicked'");
    target.btnInformationNote = Utils.castView(view, R.id.btn_information_note, "field 'btnInformationNote'", Button.class);
    informationNoteView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a quick double tap sends one apply request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvJobDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_job_detail_address, "field 'tvJobDetailAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", RelativeLayout.class);
    addressView = view;
    // The address row forwards to the same onViewClicked, which opens the work place from the
    // cached coordinates.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivDetailNotification = Utils.findRequiredViewAsType(source, R.id.iv_detail_notification, "field 'ivDetailNotification'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_complain, "field 'ivComplain' and method 'onViewClicked'");
    target.ivComplain = Utils.castView(view, R.id.iv_complain, "field 'ivComplain'", ImageView.class);
    complainView = view;
    // The complaint icon forwards to the same onViewClicked as the other two clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rl_location is the row that showDetail hides when the address is empty.
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its hold on the activity even if a later step
    // fails.
    this.target = null;

    target.tvPositionName = null;
    target.ivLocation = null;
    target.tvArea = null;
    target.ivWorkEx = null;
    target.tvWorkEx = null;
    target.ivEducation = null;
    target.tvEducation = null;
    target.llArea = null;
    target.tvUpdate = null;
    target.tvLook = null;
    target.tvApply = null;
    target.llUpdate = null;
    target.view1 = null;
    target.tvGalary = null;
    target.ivJobRequirements = null;
    target.tvJobRequirements = null;
    target.llKill = null;
    target.view3 = null;
    target.ivWorkContent = null;
    target.tvWorkContent = null;
    target.llContent = null;
    target.view4 = null;
    target.ivWelfareTreatment = null;
    target.tvWelfareTreatment = null;
    target.btnInformationNote = null;
    target.titleBar = null;
    target.tvJobDetailAddress = null;
    target.llAddress = null;
    target.ivDetailNotification = null;
    target.ivComplain = null;
    target.rlLocation = null;

    // Removing each listener drops the inner class that refers to the activity, so views that
    // outlive it do not keep it alive.
    informationNoteView.setOnClickListener(null);
    informationNoteView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    complainView.setOnClickListener(null);
    complainView = null;
  }
}
