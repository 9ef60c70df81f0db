/*
 * Runs a two-step password reset screen. The user first types a phone number, and once it equals
 * the phone stored in SPUtils, a verification code is requested and the code input replaces the
 * phone input. The second press submits the reset with the stored user id and token. The step
 * field links the text watcher and the click handler, and a VerifyCodeTimer of 60 one-second ticks
 * drives btnGetCode; back and destroy cancel it. ForgotPasswordPresenter answers through
 * showCodeSent, showResetResult and the error and progress callbacks. showResetResult closes this
 * screen and opens ModifyPasswordActivity.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.common.VerifyCodeTimer;
import com.ly.paizhi.ui.dynamic.contract.ForgotPasswordContract;
import com.ly.paizhi.ui.dynamic.presenter.ForgotPasswordPresenter;
import com.ly.paizhi.ui.dynamic.bean.ForgotPasswordBean;
import com.ly.titlebar.TitleBar;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordContract.View2 {
    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.btn_information_note)
    Button btnInformationNote;
    @BindView(R.id.rl_verification_code)
    RelativeLayout rlVerificationCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.edit_code)
    EditText editCode;
    /**
     * 0 until the field first holds a valid mobile number, 1 after that, and 2 once the code has
     * been requested; a click while it is 0 does nothing.
     */
    private int step = 0;
    /**
     * Holds the latest countdown so onBackPressed and onDestroy can cancel it; it is null until a
     * code is first requested.
     */
    private VerifyCodeTimer timer;

    @Override
    protected void initView() {
        titleBarTitle.setMyCenterTitle("忘记支付密码");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleBarTitle);
        // Returning here also skips attaching phoneWatcher to the phone field below.
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        //显示返回箭头
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        etConfirmPassword.addTextChangedListener(phoneWatcher);
    }

    /**
     * Enables the next button and swaps its background only while the text is an exact mobile
     * number according to RegexUtils.isMobileExact; while the button is disabled, the click
     * handler cannot run for it.
     */
    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(s) && RegexUtils.isMobileExact(s)) {
                btnInformationNote.setBackgroundResource(R.drawable.bg_feedback);
                btnInformationNote.setEnabled(true);
                step = 1;
            } else {
                btnInformationNote.setBackgroundResource(R.drawable.bg_button);
                btnInformationNote.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow reports android.R.id.home and simply closes the screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private ForgotPasswordContract.Presenter presenter;

    @Override
    protected void initData() {
        //逻辑代码
        presenter = new ForgotPasswordPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forgot_password;
    }

    @OnClick({R.id.btn_information_note, R.id.btn_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_information_note:
                if (step == 1) {
                    // The trimmed input must equal the number saved under "phone"; otherwise a
                    // toast is shown, step stays 1, and the user can correct it and press again.
                    if (etConfirmPassword.getText().toString().trim().equals(SPUtils.getInstance().getString("phone"))) {
                        presenter.requestCode(etConfirmPassword.getText().toString().trim());
                        llPhone.setVisibility(View.GONE);
                        rlVerificationCode.setVisibility(View.VISIBLE);
                        // 60000 ms total with 1000 ms ticks gives 60 ticks shown on btnGetCode.
                        timer = new VerifyCodeTimer(60000L, 1000L, btnGetCode);
                        timer.start();
                        btnInformationNote.setText("提交");
                        step = 2;
                    } else {
                        ToastUtils.showShort("手机号输入错误");
                    }

                } else if (step == 2) {
                    // Sends the stored user id and token with the phone and typed code; the
                    // outcome comes back through showResetResult or the failure callbacks.
                    presenter.requestResetPassword(SPUtils.getInstance().getString("user_id"),
                            SPUtils.getInstance().getString("token"),
                            etConfirmPassword.getText().toString().trim(), editCode.getText().toString().trim());
                }
                break;
            case R.id.btn_get_code:
                // Resend path: requests a new code for the same number and starts a fresh
                // 60-second countdown, storing it in timer.
                presenter.requestCode(etConfirmPassword.getText().toString().trim());
                timer = new VerifyCodeTimer(60000L, 1000L, btnGetCode);
                timer.start();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (timer != null) {
            timer.cancel();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showCodeSent(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showResetResult(ForgotPasswordBean.DataBean data) {
        // finish runs before startActivity; the new activity still starts, and this screen leaves
        // the back stack, so back from ModifyPasswordActivity does not return here.
        finish();
        Intent intent = new Intent(this, ModifyPasswordActivity.class);
        // Forwards the response's ispayPassword under the extra key "isPassword".
        intent.putExtra("isPassword", data.ispayPassword);
        startActivity(intent);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRequestStart() {
        // Paired with onFinish, which dismisses the same progress dialog when the request ends.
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
}
