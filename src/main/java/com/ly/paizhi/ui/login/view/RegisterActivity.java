/*
 * Runs the registration screen: entering a phone number, requesting a verification code, accepting
 * the agreement and submitting a password. onViewClicked sends each click by view id. It toggles
 * password visibility, toggles the agreement checkbox (which enables or disables the register
 * button), opens the agreement screen, requests a code, or validates all fields and passes phone,
 * code and the MD5 digest of the password to the presenter. The presenter answers through the
 * View2 callbacks: it shows progress, shows messages as toasts, starts a 60-second countdown on
 * the code button when a code is sent, and opens the main screen on success. The countdown is
 * cancelled on back press and on destroy.
 */
package com.ly.paizhi.ui.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.MainActivity;
import com.ly.paizhi.R;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.common.Md5Util;
import com.ly.paizhi.common.VerifyCodeTimer;
import com.ly.paizhi.ui.login.contract.ForgetPasswordContract;
import com.ly.paizhi.ui.login.presenter.ForgetPasswordPresenter;
import com.ly.titlebar.TitleBar;

public class RegisterActivity extends BaseActivity implements ForgetPasswordContract.View2 {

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
    @BindView(R.id.tv_go_sign_in)
    TextView tvGoSignIn;
    @BindView(R.id.phone_register_form)
    LinearLayout phoneRegisterForm;
    @BindView(R.id.register_form)
    NestedScrollView registerForm;
    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.iv_rect)
    ImageView ivRect;
    @BindView(R.id.iv_show)
    ImageView ivShow;

    private ForgetPasswordContract.Presenter presenter;
    /**
     * Null until the first onCodeSent, and each later onCodeSent replaces it with a new timer. The
     * null checks in onBackPressed and onDestroy cover the case where no code was ever requested.
     */
    private VerifyCodeTimer countDownTimer;

    /**
     * Agreement checkbox state: 0 means unchecked and 1 means checked. It is toggled only by
     * clicks on ivRect.
     */
    private int agreementChecked;
    /**
     * Tracks whether the password field currently shows plain text. It starts as false, meaning
     * masked.
     */
    private Boolean passwordVisible=false;

    @Override
    protected int getLayoutId() {
        return R.layout.register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ActivityStackManager.getInstance().pushActivity(this);
        BarUtils.setStatusBarColor(RegisterActivity.this, getResources().getColor(R.color.bar_selected), 0);

        titleBarTitle.setMyCenterTitle("注册");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        // Makes the title bar the action bar. If no action bar results, the method returns early
        // and the up button is never enabled.
        this.setSupportActionBar(titleBarTitle);
        if (this.getSupportActionBar() == null) {
            return;
        }
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) item closes this screen instead of navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void initData() {
        presenter = new ForgetPasswordPresenter(this);
    }

    @OnClick({R.id.btn_get_code, R.id.register_button, R.id.tv_agreement,R.id.iv_rect,R.id.iv_show})
    public void onViewClicked(View view) {
        // These are reset on every click and filled only by the cases that need them, so a value
        // never carries over between clicks.
        String phone = "";
        String code = "";
        String password = "";

        switch (view.getId()) {
            case R.id.iv_show:
                // Switches between the masking transformation and HideReturnsTransformationMethod,
                // which shows the characters in plain text. The flag is flipped each time so the
                // next click does the opposite.
                if(passwordVisible){
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisible=false;
                }else{
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisible=true;
                }

                break;
            case R.id.iv_rect:
                // Checking the box enables the register button, gives it the active background and
                // attaches the press-feedback touch listener. Unchecking disables the button and
                // restores the inactive background, but leaves the touch listener attached.
                if(agreementChecked==0){
                    ivRect.setBackgroundResource(R.drawable.ic_rect_select);
                    registerButton.setBackgroundResource(R.drawable.bg_feedback);
                    registerButton.setEnabled(true);
                    registerButton.setOnTouchListener(registerTouchListener);
                    agreementChecked=1;
                }else{
                    ivRect.setBackgroundResource(R.drawable.ic_rect_normal);
                    registerButton.setBackgroundResource(R.drawable.bg_button);
                    registerButton.setEnabled(false);
                    agreementChecked=0;
                }
                break;

            case R.id.tv_agreement:
                Intent intent=new Intent(RegisterActivity.this, UserAgreementActivity.class);
                // Opens the agreement screen with the extra "user" set to 0.
                intent.putExtra("user",0);
                startActivity(intent);
                break;
            case R.id.btn_get_code:
                phone = editPhone.getText().toString().trim();

                //校验手机号码格式
                if (validatePhone(phone)) return;
                // Reached only when validatePhone returned false, meaning the trimmed phone is
                // non-empty and matches the exact mobile pattern.
                presenter.requestCode(phone);
                break;
            case R.id.register_button:
                phone = editPhone.getText().toString().trim();
                code = editCode.getText().toString().trim();
                password = editPassword.getText().toString().trim();

                //校验手机号码格式
                if (validatePhone(phone)) return;
                //校验验证码格式
                if (validateCode(code)) return;

                //校验密码
                if (TextUtils.isEmpty(password)) {
                    // The password is checked inline after phone and code. An empty password, or
                    // one shorter than 6 characters after trimming, shows a toast and stops. For
                    // example, "12345" is rejected and "123456" passes. No upper length limit is
                    // checked.
                    ToastUtils.showShort("密码不能为空！");
                    return;
                } else if (password.length() < 6) {
                    ToastUtils.showShort("请输入密码长度大于等于6位且小于20位的字符");
                    return;
                }

                // Sends phone, code and the MD5 digest of the trimmed password, in that order. The
                // plain password is never passed on.
                presenter.register(phone, code, Md5Util.md5(password));
                break;
        }
    }

    //校验验证码格式
    private boolean validateCode(String code) {
        // Returns true, after a toast, when the input is rejected. An empty code or one shorter
        // than 4 characters fails, so "123" is rejected and "1234" passes. Neither the characters
        // nor a maximum length are checked.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码！");
            return true;
        } else if (code.length() < 4) {
            ToastUtils.showShort("验证码格式不正确！");
            return true;
        }
        return false;
    }

    //校验手机号码格式
    private boolean validatePhone(String phone) {
        // Same convention as validateCode: true means rejected and a toast is shown. An empty
        // phone is reported before the format check, so the user sees the more specific message.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号码不能为空！");
            return true;
        } else if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("手机号码格式不对！");
            return true;
        }
        return false;
    }

    @Override
    public void onRequestStart() {
        // Uses the base class's progress dialog, which onFinish dismisses.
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

    @Override
    public void onCodeSent(String msg) {
        ToastUtils.showShort(msg);
        // 60000 ms total with a 1000 ms interval gives a 60-second countdown ticking once per
        // second, driven by the code button. The new timer overwrites the field.
        countDownTimer = new VerifyCodeTimer(60000L, 1000L, btnGetCode);
        countDownTimer.start();
    }

    @Override
    public void onCodeError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showRegisterProgress() {
        // Hides the whole registration form while registration runs, and hideRegisterProgress
        // restores it.
        registerProgress.setVisibility(View.VISIBLE);
        registerForm.setVisibility(View.GONE);
    }

    @Override
    public void hideRegisterProgress() {
        registerProgress.setVisibility(View.GONE);
        registerForm.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRegisterSuccess() {
        launch(MainActivity.class);
        finish();
    }

    @Override
    public void showRegisterError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onBackPressed() {
        // Cancels the countdown so it stops ticking after the screen is left.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelled here as well, for ways of leaving the screen that skip onBackPressed, such as
        // the up button or success. The activity is then handed to the stack manager's
        // finishActivity, which pairs with the push in initView.
        if (countDownTimer != null)
            countDownTimer.cancel();
        ActivityStackManager.getInstance().finishActivity(this);
        super.onDestroy();
    }

    /**
     * Attached only when the agreement box is checked. It shows the "login" drawable while the
     * button is pressed and "bg_feedback" when it is released.
     */
    View.OnTouchListener registerTouchListener=new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    registerButton.setBackgroundResource(R.drawable.login);
                    break;
                case MotionEvent.ACTION_UP:
                    registerButton.setBackgroundResource(R.drawable.bg_feedback);
                    break;
            }
            // Returning false leaves the touch unconsumed, so the register button's click handling
            // still runs.
            return false;
        }
    };
}
