/*
 * Binds an activity's WebView and TitleBar fields by looking each one up by id under a root view,
 * and sets both back to null on unbind; one binder serves one activity and accepts only one
 * unbind.
 */
package com.ly.paizhi.ui.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  @UiThread
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an exception naming this field.
    target.wvUserAgreement = Utils.findRequiredViewAsType(source, R.id.wv_user_agreement, "field 'wvUserAgreement'", WebView.class);
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvUserAgreement = null;
    target.titleBarTitle = null;
  }
}
