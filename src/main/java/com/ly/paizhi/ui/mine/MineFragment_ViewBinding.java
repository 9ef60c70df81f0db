/*
 * Wires MineFragment's fields and click handling to its inflated layout, and undoes that wiring on
 * unbind. The constructor finds each required view under source and assigns it to the fragment's
 * field. For the six clickable views it also installs a listener that forwards the clicked view to
 * onViewClicked. unbind nulls the fields, detaches those listeners and may run only once.
 */
package com.ly.paizhi.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.paizhi.ui.mine.view.CircleIndicatorView;
import com.maiml.library.BaseItemLayout;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * The clickable views are kept here because unbind must remove their listeners after the
   * fragment's own fields have been nulled.
   */
  private View certificationView;
  private View resumeView;
  private View abilityView;
  private View checkMenuView;
  private View avatarView;
  private View lightingView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, then castView checks the type; both steps name
    // the field and method in their error text, so a layout mismatch is reported precisely.
    view = Utils.findRequiredView(source, R.id.rl_certificated_information, "field 'rlCertificatedInformation' and method 'onViewClicked'");
    target.rlCertificatedInformation = Utils.castView(view, R.id.rl_certificated_information, "field 'rlCertificatedInformation'", RelativeLayout.class);
    certificationView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread's
    // next message runs, so a quick double tap starts at most one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_resume, "field 'rlMyResume' and method 'onViewClicked'");
    target.rlMyResume = Utils.castView(view, R.id.rl_my_resume, "field 'rlMyResume'", RelativeLayout.class);
    resumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are bound in one step with a type check.
    target.circleIndexView = Utils.findRequiredViewAsType(source, R.id.circle_index_view, "field 'circleIndexView'", CircleIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_ability, "field 'rlMyAbility' and method 'onViewClicked'");
    target.rlMyAbility = Utils.castView(view, R.id.rl_my_ability, "field 'rlMyAbility'", RelativeLayout.class);
    abilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
    target.bilItem = Utils.findRequiredViewAsType(source, R.id.bil_item, "field 'bilItem'", BaseItemLayout.class);
    target.checkMenu = Utils.findRequiredViewAsType(source, R.id.check_menu, "field 'checkMenu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_menu, "field 'llCheckMenu' and method 'onViewClicked'");
    target.llCheckMenu = Utils.castView(view, R.id.ll_check_menu, "field 'llCheckMenu'", RelativeLayout.class);
    checkMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.default_avatar, "field 'defaultAvatar' and method 'onViewClicked'");
    target.defaultAvatar = Utils.castView(view, R.id.default_avatar, "field 'defaultAvatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lighting_position, "field 'rlLightingPosition' and method 'onViewClicked'");
    target.rlLightingPosition = Utils.castView(view, R.id.rl_lighting_position, "field 'rlLightingPosition'", RelativeLayout.class);
    lightingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.myLightingPosition = Utils.findRequiredViewAsType(source, R.id.my_lighting_position, "field 'myLightingPosition'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // target is nulled just below, so a second unbind fails here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCertificatedInformation = null;
    target.rlMyResume = null;
    target.circleIndexView = null;
    target.rlMyAbility = null;
    target.userId = null;
    target.bilItem = null;
    target.checkMenu = null;
    target.llCheckMenu = null;
    target.defaultAvatar = null;
    target.rlLightingPosition = null;
    target.myLightingPosition = null;
    target.tvHint = null;

    // Clearing listeners frees the anonymous listeners, which hold the fragment as target, from
    // the views.
    certificationView.setOnClickListener(null);
    certificationView = null;
    resumeView.setOnClickListener(null);
    resumeView = null;
    abilityView.setOnClickListener(null);
    abilityView = null;
    checkMenuView.setOnClickListener(null);
    checkMenuView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    lightingView.setOnClickListener(null);
    lightingView = null;
  }
}
