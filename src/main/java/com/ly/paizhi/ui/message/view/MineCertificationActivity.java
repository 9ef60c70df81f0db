/*
 * Shows and submits the user's certification form: real name, gender, a number field that is
 * filled from the record's age, email and Alipay account. On start it styles two prompt texts and
 * asks the presenter for any existing certification; if one comes back, showCertification fills
 * the form and locks it. Tapping the Save text in the title bar runs the empty checks and then the
 * format checks, and only if both pass does it send the values with the stored user id and token
 * to the presenter. The presenter reports back through the View2 callbacks, and showError also
 * locks the form and flags the mine page for refresh.
 */
package com.ly.paizhi.ui.message.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.message.contract.CertificationContract;
import com.ly.paizhi.ui.message.bean.CertificationBean;
import com.ly.paizhi.ui.message.presenter.CertificationPresenter;
import com.ly.paizhi.ui.mine.MineFragment;
import com.ly.titlebar.TitleBar;

public class MineCertificationActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, CertificationContract.View2 {

    @BindView(R.id.tv_actual_name)
    TextView tvActualName;
    @BindView(R.id.edit_actual_name)
    EditText editActualName;
    @BindView(R.id.tv_select_gender)
    TextView tvSelectGender;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.rg_select_gender)
    RadioGroup rgSelectGender;
    @BindView(R.id.tv_card_id_number)
    TextView tvCardIdNumber;
    @BindView(R.id.edit_card_id_num)
    EditText editCardIdNum;
    @BindView(R.id.tv_Alipay)
    TextView tvAlipay;
    @BindView(R.id.edit_alipay)
    EditText editAlipay;
    @BindView(R.id.title_certification)
    TitleBar titleCertification;
    @BindView(R.id.tv_prompt_top)
    TextView tvPromptTop;
    @BindView(R.id.tv_prompt_bottom)
    TextView tvPromptBottom;
    @BindView(R.id.tv_emil)
    TextView tvEmil;
    @BindView(R.id.edit_emil)
    EditText editEmil;

    /**
     * Stays -1 until a radio button is checked; checkEmptyFields treats -1 as no choice, and
     * onCheckedChanged sets 0 or 1, including when showCertification checks a button.
     */
    private int gender = -1;// 性别  参数说明:0,男 1,女
    private String userId;//用户id
    /**
     * Created in initData and first used in initView, so initData must run before initView or the
     * certification request below hits a null presenter.
     */
    private CertificationContract.Presenter presenter;
    private int initialGender = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_certification;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(MineCertificationActivity.this, getResources().getColor(R.color.bar_selected),0);
        initTitleBar();
        // Registered before the request below; RadioGroup.check in showCertification then also
        // passes through onCheckedChanged and updates gender.
        rgSelectGender.setOnCheckedChangeListener(this);
        SpannableString topPrompt = highlightThreeParts(getString(R.string.Improve_certification_information), getString(R.string.sixty), getString(R.string.credit_value_1));
        tvPromptTop.setText(topPrompt);
        presenter.requestCertification(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"));
        // The bottom notice is a literal string, and only the leading asterisk resource is
        // colored.
        SpannableString bottomPrompt = highlightTwoParts(getString(R.string.Asterisk), "您填写的姓名年龄信息以简历方式呈现给招聘企业，由企业根据您提供的信息选择录用，如因您填写的身份信息与您绑定的银行卡信息不一致，造成无法转账，示例平台即判定您提供虚假信息，不在示例平台保障范围内。");
        tvPromptBottom.setText(bottomPrompt);

    }
    @NonNull
    private SpannableString highlightThreeParts(String firstPart, String secondPart, String thirdPart) {
        SpannableString topPrompt = new SpannableString(firstPart + secondPart + thirdPart);
        topPrompt.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bar_selected)), firstPart.length(), topPrompt.length() - thirdPart.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return topPrompt;
    }
    @NonNull
    private SpannableString highlightTwoParts(String firstPart, String secondPart) {
        SpannableString topPrompt = new SpannableString(firstPart + secondPart);
        topPrompt.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bar_selected)), 0, firstPart.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return topPrompt;
    }
    private void initTitleBar() {
        titleCertification.setMyCenterTitle(R.string.My_certification);
        titleCertification.setMyCenterTextColor(getResources().getColor(R.color.white));
        titleCertification.setMySettingText("保存");
        titleCertification.setMySettingTextColor(getResources().getColor(R.color.white));
        titleCertification.setSettingTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String actualName = editActualName.getText().toString().trim();
                String email = editEmil.getText().toString().trim();
                String cardIdNum = editCardIdNum.getText().toString().trim();
                String alipay = editAlipay.getText().toString().trim();
                // Both checks return true to mean stop and show their own toast, so this listener
                // only returns.
                if (checkEmptyFields(actualName, email, cardIdNum, alipay)) return;
                if (validateFields(actualName, email, cardIdNum, alipay)) return;
                String user_id = SPUtils.getInstance().getString("user_id");
                String token = SPUtils.getInstance().getString("token");
                presenter.requestSaveCertification(user_id, token, actualName, gender, cardIdNum, email, alipay);
            }
        });
        setSupportActionBar(titleCertification);
        // setSupportActionBar can leave no action bar, and in that case the home button setup is
        // skipped.
        if (getSupportActionBar() == null) return;
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // 字段校验
    private boolean validateFields(String actualName, String email, String cardIdNum, String alipay) {
        // Returns true at the first failing format: the name must be 2 to 7 characters and pass
        // RegexUtils.isZh, the email must pass isEmail, and the Alipay value may be either an
        // exact mobile number or an email. A three-letter name in Latin letters fails at the first
        // test.
        if (actualName.length() < 2 || actualName.length() > 7 || !RegexUtils.isZh(actualName)) {
            ToastUtils.showShort("请输入真实姓名！");
            return true;
        }
        if (!RegexUtils.isEmail(email)) {
            ToastUtils.showShort("请输入正确的邮箱地址");
            return true;
        }
        if (!RegexUtils.isMobileExact(alipay) && !RegexUtils.isEmail(alipay)) {
            ToastUtils.showShort("请输入正确的支付宝号");
            return true;
        }
        return false;
    }

    // 检查空字段
    private boolean checkEmptyFields(String actualName, String email, String cardIdNum, String alipay) {
        // Checks run in form order and stop at the first empty value, so only one toast shows per
        // tap; gender has no text and is checked through the -1 sentinel.
        if (TextUtils.isEmpty(actualName)) {
            ToastUtils.showShort("真实姓名不能为空！");
            return true;
        }
        if (gender == -1) {
            ToastUtils.showShort("请选择性别！");
            return true;
        }
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort("邮箱不能为空！");
            return true;
        }
        if (TextUtils.isEmpty(cardIdNum)) {
            ToastUtils.showShort("年龄不能为空！");
            return true;
        }
        if (TextUtils.isEmpty(alipay)) {
            ToastUtils.showShort("支付宝账号不能为空！");
            return true;
        }
        return false;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id comes from the up arrow enabled in initTitleBar and closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        presenter = new CertificationPresenter(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the group's current checked id instead of checkedId; any id other than the two
        // buttons leaves gender unchanged.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.rb_female: {
                gender = 1;
                break;
            }
            case R.id.rb_male: {
                gender = 0;
                break;
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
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
    public void onFailure(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showCertification(CertificationBean.DataBean data) {
        // A stored certification is shown read-only: each field is locked and then filled, which
        // works because setText ignores focusability. A sex of 0 selects male and any other value
        // selects female. Clearing the Save text hides the submit action, and the top prompt is
        // hidden.
        disableEditText(editAlipay);
        editAlipay.setText(data.alipay);
        disableEditText(editActualName);
        editActualName.setText(data.name);
        disableEditText(editCardIdNum);
        editCardIdNum.setText(data.age);
        disableEditText(editEmil);
        editEmil.setText(data.email);
        disableRadioGroup(rgSelectGender);
        if (data.sex == 0) {
            rgSelectGender.check(R.id.rb_male);
        } else {
            rgSelectGender.check(R.id.rb_female);
        }
        titleCertification.setMySettingText("");
        tvPromptTop.setVisibility(View.GONE);
    }

    private void disableEditText(EditText editText) {
        // Turning off both focus flags keeps taps from focusing the field or opening the keyboard,
        // while code can still set its text.
        editText.setCursorVisible(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    public void disableRadioGroup(RadioGroup radioGroup) {
        // Disables every child of the group so the user cannot change the selection, while check()
        // from code still works.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }

    @Override
    public void showError(String msg) {
        // Besides the toast, an error locks the form the same way showCertification does but
        // without filling it, and it flags the mine page for refresh.
        MineFragment.needRefresh = true;//需要更新我的页面信息
        tvPromptTop.setVisibility(View.GONE);
        ToastUtils.showShort(msg);
        disableEditText(editAlipay);
        disableEditText(editActualName);
        disableEditText(editCardIdNum);
        disableEditText(editEmil);
        disableRadioGroup(rgSelectGender);
        titleCertification.setMySettingText("");
    }

    @Override
    public void showSuccess(String msg) {
        // Success only shows the message, and the form stays editable.
        ToastUtils.showShort(msg);
    }

}
