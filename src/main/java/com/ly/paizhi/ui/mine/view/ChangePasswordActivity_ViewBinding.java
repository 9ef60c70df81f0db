/*
 * Assigns the activity's five @BindView fields from the layout and attaches one debouncing click
 * listener to each of the three buttons named in @OnClick, all of them calling onViewClicked. The
 * button views are kept in their own fields so unbind can detach the listeners after the
 * activity's fields are nulled.
 */
package com.ly.paizhi.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

/**
 * Binds the password form and routes its three buttons to onViewClicked; also serves
 * ChangePhoneActivity.
 */
public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View btnGetCodeView;
  private View registerButtonView;
  private View ivShowView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // With no view given, the window's decor view is the search root, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", AppCompatEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", AppCompatEditText.class);
    // The get-code button is both a bound field and a click target, so it is looked up once and
    // reused for both.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    // DebouncingOnClickListener ignores a second click that lands before the first has been
    // handled on the main thread, so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", AppCompatEditText.class);
    // The register button and the eye icon have no field; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.register_button, "method 'onViewClicked'");
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show, "method 'onViewClicked'");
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
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.editPhone = null;
    target.editCode = null;
    target.btnGetCode = null;
    target.editPassword = null;

    // The listeners are cleared so the views no longer reference the activity through target.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    ivShowView.setOnClickListener(null);
    ivShowView = null;
  }
}
