/*
 * Connects the login screen's views to sign-in, password-recovery and sign-up actions, and passes
 * validated credentials to a presenter. Clicks arrive in onViewClicked, which either opens another
 * screen or checks the phone and password and then sends the phone and the MD5 digest of the
 * password to the presenter. The presenter reports back through the View2 callbacks:
 * onRequestStart and onFinish swap the form for a progress bar, onFailure and showLoginError show
 * toasts, and onLoginSuccess opens the main screen. The presenter is created in initData, so a
 * sign-in click works only after initData has run.
 */
package com.ly.paizhi.ui.login.view;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.MainActivity;
import com.ly.paizhi.R;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.common.Md5Util;
import com.ly.paizhi.common.StatusBarUtil;
import com.ly.paizhi.ui.login.contract.LoginContract;
import com.ly.paizhi.ui.login.presenter.LoginPresenter;

public class LoginActivity extends BaseActivity implements LoginContract.View2 {

    @BindView(R.id.login_progress)
    ProgressBar loginProgress;
    @BindView(R.id.tv_phone)
    AppCompatEditText tvPhone;
    @BindView(R.id.til_phone)
    TextInputLayout tilPhone;
    @BindView(R.id.tv_password)
    AppCompatEditText tvPassword;
    @BindView(R.id.til_password)
    TextInputLayout tilPassword;
    @BindView(R.id.sign_in_button)
    Button signInButton;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_sign_up_now)
    TextView tvSignUpNow;
    @BindView(R.id.phone_login_form)
    LinearLayout phoneLoginForm;
    @BindView(R.id.login_form)
    NestedScrollView loginForm;
    @BindView(R.id.ll_background)
    LinearLayout llBackground;

    /**
     * Holds the LoginPresenter built in initData, which is given this activity as its view. It
     * stays null before initData runs.
     */
    private LoginContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Registers this activity with the shared activity stack manager.
        ActivityStackManager.getInstance().pushActivity(this);
        // Makes the status bar transparent, and the next line switches it to light mode so its
        // icons stay readable over a light background.
        StatusBarUtil.setStatusBarColor(LoginActivity.this,getResources().getColor(R.color.transparent),0.0F);
        StatusBarUtil.setLightStatusBar(LoginActivity.this,true);

        // Attached here rather than in the layout so that the pressed and released backgrounds
        // follow the button's touch events.
        signInButton.setOnTouchListener(signInTouchListener);
    }

    @Override
    protected void initData() {
        presenter=new LoginPresenter(this);
    }

    @OnClick({R.id.sign_in_button, R.id.tv_forget_password, R.id.tv_sign_up_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_in_button:
                String phone = tvPhone.getText().toString();
                LogUtils.i(phone);
                // Only the password is trimmed, and it is trimmed before both validation and
                // hashing, so " abc123 " is checked and hashed as "abc123".
                String password = tvPassword.getText().toString().trim();

                // validateInput returns true when the input is rejected and a toast is already
                // shown, so true means abort.
                if (validateInput(phone, password))
                    return;
                // The plain password never reaches the presenter, which receives only its MD5
                // digest.
                presenter.login(phone, Md5Util.md5(password));
                break;
            case R.id.tv_forget_password:
                launch(ForgetPasswordActivity.class);
                break;
            case R.id.tv_sign_up_now:
                launch(RegisterActivity.class);
                break;
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, which shows a toast and
     * returns true. The order is: empty phone, phone not matching RegexUtils' exact mobile
     * pattern, empty password, and password shorter than 6 characters. For example, "12345" fails
     * the last check and "123456" passes. Returns false only when every check passes.
     */
    private boolean validateInput(String phone, String password) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号码不能为空！");
            return true;
        } else if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("手机号码格式不对！");
            return true;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("密码不能为空！");
            return true;
        } else if (password.length() < 6) {
            ToastUtils.showShort("请输入大于六位的字符！");
            return true;
        }
        return false;
    }

    /**
     * Swaps the sign-in button's background to the "login" drawable on press and back to
     * "bg_feedback" on release. Other actions, such as ACTION_CANCEL, leave the background
     * unchanged.
     */
    View.OnTouchListener signInTouchListener=new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    signInButton.setBackgroundResource(R.drawable.login);
                    break;
                case MotionEvent.ACTION_UP:
                    signInButton.setBackgroundResource(R.drawable.bg_feedback);
                    break;
            }
            // Returning false leaves the event unconsumed, so the button's click listener still
            // receives the click.
            return false;
        }
    };


    @Override
    public void onRequestStart() {
        // Hides the whole background layout while a request is in flight, and onFinish reverses
        // this.
        llBackground.setVisibility(View.GONE);
        loginProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        llBackground.setVisibility(View.VISIBLE);
        loginProgress.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onLoginSuccess() {
        launch(MainActivity.class);
        // Stores the trimmed phone number in the default SPUtils store under the key "phone"
        // before this screen finishes.
        SPUtils.getInstance().put("phone", tvPhone.getText().toString().trim());
        finish();
    }


    public boolean checkPhone() {
        // Trimming means a phone field holding only spaces counts as empty. In that case the
        // method flags tilPhone, moves focus to the field and returns false. Otherwise it clears
        // the error state.
        if (tvPhone.getText().toString().trim().equals("") || tvPhone.getText().toString().trim().isEmpty()) {
            tilPhone.setError("");
            tvPhone.requestFocus();
            return false;
        } else {
            tilPhone.setErrorEnabled(false);
        }
        return true;
    }


    public boolean checkPassword() {
        if (tvPassword.getText().toString().trim().equals("") || tvPassword.getText().toString().trim().isEmpty()) {
            // Turns the error display on before setting the message, so the message is shown under
            // the password field.
            tilPassword.setErrorEnabled(true);
            tilPassword.setError("密码不能为空！");
            tvPassword.requestFocus();
            return false;
        } else {
            tilPassword.setErrorEnabled(false);
        }
        return true;
    }

    @Override
    public void showLoginError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login;
    }

}
