/*
 * Binds the reset screen's seven views by id and routes clicks on btn_information_note and
 * btn_get_code to onViewClicked through debouncing listeners. The two clickable views are kept in
 * fields so that unbind can remove their listeners after clearing the target's view fields.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View view2131296381;

  private View view2131296379;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Activity form: binds against the window's decor view, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    // findRequiredView followed by castView lets one lookup serve both as the typed Button field
    // and as the click source; a missing id or wrong type throws.
    view = Utils.findRequiredView(source, R.id.btn_information_note, "field 'btnInformationNote' and method 'onViewClicked'");
    target.btnInformationNote = Utils.castView(view, R.id.btn_information_note, "field 'btnInformationNote'", Button.class);
    // Kept so that unbind can remove this view's click listener.
    view2131296381 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, which
    // passes the view on; onViewClicked then branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlVerificationCode = Utils.findRequiredViewAsType(source, R.id.rl_verification_code, "field 'rlVerificationCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Throws on a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.etConfirmPassword = null;
    target.llPhone = null;
    target.btnInformationNote = null;
    target.rlVerificationCode = null;
    target.btnGetCode = null;
    target.editCode = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
  }
}
