/*
 * Connects ForgetPasswordActivity to its layout. The constructor looks up each required view by id
 * in the source view, casts it to the field's type and assigns it to the activity's field. It also
 * gives the code button, the register button and the eye icon click listeners that forward to
 * onViewClicked. unbind reverses this by nulling every field and removing the three listeners, and
 * it may run only once. The single-argument constructor uses the activity window's decor view as
 * the source.
 */
package com.ly.paizhi.ui.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, where null marks the bindings as already released.
   */
  private ForgetPasswordActivity target;

  /**
   * The three click views are kept here so unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View btnGetCodeView;

  private View ivShowView;

  private View registerButtonView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The decor view is the root of the window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.registerProgress = Utils.findRequiredViewAsType(source, R.id.register_progress, "field 'registerProgress'", ProgressBar.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", AppCompatEditText.class);
    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.til_phone, "field 'tilPhone'", TextInputLayout.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", AppCompatEditText.class);
    target.tilCode = Utils.findRequiredViewAsType(source, R.id.til_code, "field 'tilCode'", TextInputLayout.class);
    // Clickable views are looked up untyped first, so the same View can be cast into the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    // doClick passes the tapped view to onViewClicked, which tells the three buttons apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", AppCompatEditText.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.register_button, "field 'registerButton' and method 'onViewClicked'");
    target.registerButton = Utils.castView(view, R.id.register_button, "field 'registerButton'", Button.class);
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.phoneRegisterForm = Utils.findRequiredViewAsType(source, R.id.phone_register_form, "field 'phoneRegisterForm'", LinearLayout.class);
    target.registerForm = Utils.findRequiredViewAsType(source, R.id.register_form, "field 'registerForm'", NestedScrollView.class);
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'ivShow' and method 'onViewClicked'");
    target.ivShow = Utils.castView(view, R.id.iv_show, "field 'ivShow'", ImageView.class);
    ivShowView = view;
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
    ForgetPasswordActivity target = this.target;
    // A second call fails fast here, because the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerProgress = null;
    target.editPhone = null;
    target.tilPhone = null;
    target.editCode = null;
    target.tilCode = null;
    target.btnGetCode = null;
    target.editPassword = null;
    target.tilPassword = null;
    target.registerButton = null;
    target.phoneRegisterForm = null;
    target.registerForm = null;
    target.titleBarTitle = null;
    target.ivShow = null;

    // Listeners are removed through the kept view references, because the activity's own fields
    // were just set to null above.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    ivShowView.setOnClickListener(null);
    ivShowView = null;
  }
}
