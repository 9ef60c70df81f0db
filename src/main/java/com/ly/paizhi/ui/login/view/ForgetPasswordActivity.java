/*
 * Hosts the forgot-password screen. It checks the phone, code and password fields locally, and
 * only then asks ForgetPasswordPresenter to send a code or to reset the password, with the
 * password MD5-hashed first. The presenter reports back through the View2 callbacks. These toggle
 * a progress bar against the form, show toasts, start a timer on the code button after a code is
 * sent, and open LoginActivity after a successful reset. The timer is cancelled both on back press
 * and on destroy.
 */
package com.ly.paizhi.ui.login.view;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.common.Md5Util;
import com.ly.paizhi.common.VerifyCodeTimer;
import com.ly.paizhi.ui.login.contract.ForgetPasswordContract;
import com.ly.paizhi.ui.login.presenter.ForgetPasswordPresenter;
import com.ly.titlebar.TitleBar;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordContract.View2 {

    @BindView(R.id.register_progress)
    ProgressBar registerProgress;
    @BindView(R.id.edit_phone)
    AppCompatEditText editPhone;
    @BindView(R.id.til_phone)
    TextInputLayout tilPhone;
    @BindView(R.id.edit_code)
    AppCompatEditText editCode;
    @BindView(R.id.til_code)
    TextInputLayout tilCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.edit_password)
    AppCompatEditText editPassword;
    @BindView(R.id.til_password)
    TextInputLayout tilPassword;
    @BindView(R.id.register_button)
    Button registerButton;
    @BindView(R.id.phone_register_form)
    LinearLayout phoneRegisterForm;
    @BindView(R.id.register_form)
    NestedScrollView registerForm;
    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    private ForgetPasswordContract.Presenter presenter;
    private VerifyCodeTimer countDownTimer;
    private int retryCount;
    /**
     * Starts false, so the first tap on the eye icon switches the password to plain text.
     */
    private Boolean passwordVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected), 0);
        titleBarTitle.setMyCenterTitle("忘记密码");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));

        setSupportActionBar(titleBarTitle);
        //设置返回键可用
        if (getSupportActionBar() == null) {
            // Returning here also skips the touch listener below, so without an action bar the
            // register button gets no press background.
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        registerButton.setOnTouchListener(touchListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //左上角的返回键的响应
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forgetpassword;
    }

    @Override
    protected void initData() {
        // presenter stays null until this runs, and every click path that submits uses it.
        presenter = new ForgetPasswordPresenter(this);
    }

    @OnClick({R.id.btn_get_code, R.id.iv_show,R.id.register_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_button:
                // This button submits a password reset, not a registration. Fields are trimmed, so
                // surrounding spaces never count toward the length checks.
                String phone = editPhone.getText().toString().trim();
                String code = editCode.getText().toString().trim();
                String password = editPassword.getText().toString().trim();
                // Each validator shows its own toast and returns true on failure, so the first
                // failing field stops the submit.
                if (validatePhone(phone)){
                    return;
                }
                if (validateCode(code)){
                    return;
                }
                if (TextUtils.isEmpty(password)){
                    ToastUtils.showShort("密码不能为空！");
                    return;
                }else if (password.length() < 6) {
                    ToastUtils.showShort("请输入密码长度大于等于6位且小于20位的字符");
                    return;
                }
                // The password is passed through Md5Util.md5 before it reaches the presenter, so
                // the typed text itself is not sent.
                presenter.resetPassword(phone,code,Md5Util.md5(password));
                break;
            case R.id.iv_show:
                if (passwordVisible){
                    //设置EditText文本为隐藏的
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisible = false;
                }else {
                    //设置EditText文本为可见的
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisible = true;
                }
                break;
            case R.id.btn_get_code:
                String no = editPhone.getText().toString().trim();
                // A code request needs only a valid phone; the code and password fields are not
                // read on this path.
                if (validatePhone(no)) return;
                presenter.requestCode(no);
                break;
            default:
                break;
        }
    }

    // Returns true and shows a toast when the code is missing or too short
    private boolean validateCode(String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码！");
            return true;
        }else if (code.length()<4){
            ToastUtils.showShort("验证码格式不正确！");
            return true;
        }
        return false;
    }

    // Returns true and shows a toast when the number is missing or malformed
    private boolean validatePhone(String number) {
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showShort("手机号码不能为空！");
            return true;
        } else if (!RegexUtils.isMobileExact(number)) {
            ToastUtils.showShort("手机号码格式不对！");
            return true;
        }
        return false;
    }

    @Override
    public void showLoading() {
        // Reached from the presenter's requestCode; the base progress shown here is dismissed
        // again in onFinish.
        showProgress();
    }

    @Override
    public void onFinish() {
        dismissProgressDialog();
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showShort(msg);
    }

    //发送验证码
    @Override
    public void onCodeSent(String msg) {
        ToastUtils.showShort(msg);
        // A fresh timer is built with the code button on each successful send and kept in the
        // field, so onBackPressed and onDestroy can cancel it.
        countDownTimer = new VerifyCodeTimer(60000, 1000, btnGetCode);
        countDownTimer.start();
    }

    //验证码错误
    @Override
    public void onCodeError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showRegisterProgress() {
        // Swaps the form out for the progress bar; hideRegisterProgress reverses both
        // visibilities.
        registerProgress.setVisibility(View.VISIBLE);
        registerForm.setVisibility(View.GONE);
    }

    //错误提示
    @Override
    public void showRegisterError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void hideRegisterProgress() {
        registerProgress.setVisibility(View.GONE);
        registerForm.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRegisterSuccess() {
        // Also reached after a successful reset, because the presenter reuses this callback for
        // both flows.
        launch(LoginActivity.class);
    }

    @Override
    public void onBackPressed() {
        // The timer stays null until a code has been sent, hence the check.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onBackPressed();
    }

    /**
     * Swaps the button background on press and release. Returning false leaves the event
     * unconsumed, so the button's click handling still runs.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                registerButton.setBackgroundResource(R.drawable.login);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                registerButton.setBackgroundResource(R.drawable.bg_feedback);
            }
            return false;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode,
                             KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancelled here as well, so a timer does not outlive the screen when it closes by a route
        // other than back.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
