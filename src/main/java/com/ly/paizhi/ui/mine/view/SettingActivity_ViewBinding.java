/*
 * Connects SettingActivity's layout to the activity. The two-argument constructor looks up each id
 * under a root view and stores the views in the activity's fields. The clickable rows and the
 * information-note button get a listener that calls the activity's onViewClicked(View). Those
 * clickable views are also kept in this object's own fields. unbind clears the activity's fields,
 * removes those listeners and releases the views, and it may run only once per binding.
 */
package com.ly.paizhi.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * Views that received a click listener are held here, apart from the activity's fields. This
   * lets unbind still reach them to remove listeners; rl_change_password has no activity field at
   * all and is reachable only through changePasswordView.
   */
  private View informationNoteView;

  private View cacheView;

  private View changePhoneView;

  private View userAgreementView;

  private View aboutView;

  private View changeNameView;

  private View changePasswordView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity content. The content must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException, whose message carries the quoted
    // description, when the id is absent or the view is not of the given class. A layout that
    // drops one of these ids therefore fails at bind time instead of leaving a null field.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
    target.tvInformationNote = Utils.findRequiredViewAsType(source, R.id.tv_information_note, "field 'tvInformationNote'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    // For clickable views the raw View is found first and then cast for the field. The same
    // instance gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.btn_information_note, "field 'btnInformationNote' and method 'onViewClicked'");
    target.btnInformationNote = Utils.castView(view, R.id.btn_information_note, "field 'btnInformationNote'", Button.class);
    informationNoteView = view;
    // Every listener forwards to the single target.onViewClicked(View), which has to tell the
    // views apart by id. DebouncingOnClickListener ignores further debounced clicks until its
    // posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cache, "field 'rlCache' and method 'onViewClicked'");
    target.rlCache = Utils.castView(view, R.id.rl_cache, "field 'rlCache'", RelativeLayout.class);
    cacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_phone, "field 'rlChangePhone' and method 'onViewClicked'");
    target.rlChangePhone = Utils.castView(view, R.id.rl_change_phone, "field 'rlChangePhone'", RelativeLayout.class);
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userAgreement, "field 'rlUserAgreement' and method 'onViewClicked'");
    target.rlUserAgreement = Utils.castView(view, R.id.rl_userAgreement, "field 'rlUserAgreement'", RelativeLayout.class);
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChangeName = Utils.findRequiredViewAsType(source, R.id.tv_change_name, "field 'tvChangeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_name, "field 'rlChangeName' and method 'onViewClicked'");
    target.rlChangeName = Utils.castView(view, R.id.rl_change_name, "field 'rlChangeName'", RelativeLayout.class);
    changeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, with no activity field, so unbind has nothing to null on the
    // target for this id.
    view = Utils.findRequiredView(source, R.id.rl_change_password, "method 'onViewClicked'");
    changePasswordView = view;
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
    SettingActivity target = this.target;
    // Because this.target is nulled before any clearing, a repeated unbind throws here and does
    // not touch the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.tvInformationNote = null;
    target.tvAbout = null;
    target.tvCache = null;
    target.btnInformationNote = null;
    target.tvVersion = null;
    target.rlCache = null;
    target.rlChangePhone = null;
    target.rlUserAgreement = null;
    target.rlAbout = null;
    target.tvChangeName = null;
    target.rlChangeName = null;

    // Removing the listeners stops these views from holding anonymous classes that reference the
    // activity.
    informationNoteView.setOnClickListener(null);
    informationNoteView = null;
    cacheView.setOnClickListener(null);
    cacheView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    changeNameView.setOnClickListener(null);
    changeNameView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
  }
}
