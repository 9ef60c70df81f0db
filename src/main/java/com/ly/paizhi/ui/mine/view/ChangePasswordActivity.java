/*
 * Lets the logged-in user set a new password in two steps: request an SMS code for the phone in
 * the form, which is prefilled from the saved phone, then submit phone, code and new password
 * together with the saved user_id. CodePresenter reports back through the SettingContract
 * callbacks: showToast after a code is sent starts the resend countdown, and hideLoading after the
 * change saves the phone and closes the screen. getScreenTitle and hint are protected so a
 * subclass can reuse the same form with other labels.
 */
package com.ly.paizhi.ui.mine.view;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.common.Md5Util;
import com.ly.paizhi.common.VerifyCodeTimer;
import com.ly.paizhi.ui.mine.contract.SettingContract;
import com.ly.paizhi.ui.mine.presenter.CodePresenter;
import com.ly.titlebar.TitleBar;

/**
 * 修改密码: an SMS code to the account's phone, then the new password (sent as its MD5, as at
 * login) through CodePresenter.
 */
public class ChangePasswordActivity extends BaseActivity implements SettingContract.View2 {

    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.edit_phone)
    AppCompatEditText editPhone;
    @BindView(R.id.edit_code)
    AppCompatEditText editCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.edit_password)
    AppCompatEditText editPassword;

    private SettingContract.Callback presenter;
    /**
     * Holds the latest countdown so onDestroy can cancel it.
     */
    private VerifyCodeTimer timer;
    /**
     * false means the password is masked; the iv_show button toggles it.
     */
    private boolean passwordVisible;
    /**
     * Read from the phone field at each click and reused by hideLoading to save the number that
     * was submitted.
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.forgetpassword;
    }

    @Override
    protected void initData() {
        presenter = new CodePresenter(this);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected), 0);
        titleBarTitle.setMyCenterTitle(getScreenTitle());
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleBarTitle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The user can still edit the prefilled number; checkPhone validates whatever the field
        // holds at click time.
        editPhone.setText(SPUtils.getInstance().getString("phone"));
        hint(R.id.til_password, "请输入新密码");
    }

    /** The floating hint of a field is its TextInputLayout's. */
    protected void hint(int layoutId, String text) {
        ((TextInputLayout) findViewById(layoutId)).setHint(text);
    }

    protected String getScreenTitle() {
        return "修改密码";
    }

    @OnClick({R.id.btn_get_code, R.id.register_button, R.id.iv_show})
    public void onViewClicked(View view) {
        // Read before the switch so every branch, and later hideLoading, sees the field's current
        // text.
        phone = editPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_get_code:
                // The code is requested only for a number that RegexUtils accepts as an exact
                // mobile number.
                if (checkPhone()) presenter.showAlert(phone);
                break;
            case R.id.register_button:
                String code = editCode.getText().toString().trim();
                String password = editPassword.getText().toString().trim();
                if (!checkPhone()) return;
                // The checks run in order and stop at the first failure: a code under 4
                // characters, then a password under 6.
                if (code.length() < 4) {
                    ToastUtils.showShort("请输入验证码！");
                } else if (password.length() < 6) {
                    ToastUtils.showShort("请输入密码长度大于等于6位且小于20位的字符");
                } else {
                    // Only the MD5 of the trimmed password is sent.
                    presenter.submitInfo(phone, code, Md5Util.md5(password), SPUtils.getInstance().getString("user_id"));
                }
                break;
            case R.id.iv_show:
                passwordVisible = !passwordVisible;
                // HideReturnsTransformationMethod shows the text, while
                // PasswordTransformationMethod masks it.
                editPassword.setTransformationMethod(passwordVisible
                        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                break;
        }
    }

    private boolean checkPhone() {
        // An empty number and a malformed number both get the same toast and stop the action.
        if (TextUtils.isEmpty(phone) || !RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("手机号码格式不对！");
            return false;
        }
        return true;
    }

    /** The code was sent. */
    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
        // Created with 60000, 1000 and the code button; each send stores a new timer in the field.
        timer = new VerifyCodeTimer(60000, 1000, btnGetCode);
        timer.start();
    }

    @Override
    public void showNotice(String message) {
        ToastUtils.showShort(message);
    }

    /** The change was accepted. */
    @Override
    public void hideLoading() {
        // Saves the submitted phone so the next prefill uses it.
        SPUtils.getInstance().put("phone", phone);
        ToastUtils.showShort("修改成功");
        finish();
    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRequestStart() {
        showProgress();
    }

    @Override
    public void onFinish() {
        dismissProgressDialog();
    }

    @Override
    public void onFailure(String message) {
        // Closes the progress dialog opened by onRequestStart before showing the message.
        dismissProgressDialog();
        ToastUtils.showShort(message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps the countdown from touching the button after the activity is
        // gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
