/*
 * Wires LoginActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view by id, casts it and stores it in the activity's field.
 * For the three clickable views it also keeps its own reference and attaches a click listener that
 * calls onViewClicked. unbind reverses this once: it nulls the activity's fields, detaches the
 * listeners and drops the activity reference, and a second call throws.
 */
package com.ly.paizhi.ui.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is cleared in unbind, and unbind uses its null state to detect a
     * repeated call.
     */
    private LoginActivity target;

    /**
     * These three references let unbind remove the click listeners even after the activity's own
     * fields have been nulled.
     */
    private View viewSignIn;
    private View viewForgetPassword;
    private View viewSignUpNow;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Looks up the view by id and casts it to the given type. The quoted description goes into
        // the exception raised when the view is missing or has the wrong type.
        target.loginProgress = Utils.findRequiredViewAsType(source, R.id.login_progress, "field 'loginProgress'", ProgressBar.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatEditText.class);
        target.tilPhone = Utils.findRequiredViewAsType(source, R.id.til_phone, "field 'tilPhone'", TextInputLayout.class);
        target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", AppCompatEditText.class);
        target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
        // Finding the view and casting it are separate steps here because the same untyped View is
        // stored in viewSignIn and given a listener.
        view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'signInButton' and method 'onViewClicked'");
        target.signInButton = Utils.castView(view, R.id.sign_in_button, "field 'signInButton'", Button.class);
        viewSignIn = view;
        // The debouncing listener ignores clicks that come in rapid succession. The surviving
        // clicks reach the activity's onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
        target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
        viewForgetPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign_up_now, "field 'tvSignUpNow' and method 'onViewClicked'");
        target.tvSignUpNow = Utils.castView(view, R.id.tv_sign_up_now, "field 'tvSignUpNow'", TextView.class);
        viewSignUpNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.phoneLoginForm = Utils.findRequiredViewAsType(source, R.id.phone_login_form, "field 'phoneLoginForm'", LinearLayout.class);
        target.loginForm = Utils.findRequiredViewAsType(source, R.id.login_form, "field 'loginForm'", NestedScrollView.class);
        target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Bindings can be cleared only once, so a second call fails here instead of reaching the
        // null listener references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so this binder no longer refers to the activity.
        this.target = null;

        target.loginProgress = null;
        target.tvPhone = null;
        target.tilPhone = null;
        target.tvPassword = null;
        target.tilPassword = null;
        target.signInButton = null;
        target.tvForgetPassword = null;
        target.tvSignUpNow = null;
        target.phoneLoginForm = null;
        target.loginForm = null;
        target.llBackground = null;

        // Detaching the listeners matters because each anonymous listener captures the activity,
        // and the views could otherwise keep it reachable.
        viewSignIn.setOnClickListener(null);
        viewSignIn = null;
        viewForgetPassword.setOnClickListener(null);
        viewForgetPassword = null;
        viewSignUpNow.setOnClickListener(null);
        viewSignUpNow = null;
    }
}
