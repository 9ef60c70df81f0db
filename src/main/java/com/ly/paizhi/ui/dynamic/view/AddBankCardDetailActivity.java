/*
 * Collects cardholder name, card number and bank for a new card and submits them through
 * SubmitPresenter. The title bar's save text checks the three inputs in order and calls
 * requestSubmit; onSubmitSuccess flags AddBankCardActivity for reload and closes this screen. The
 * bank is chosen from the R.array.account_bank names, and the choice is kept in selectedIndex and
 * selectedBank. luhnCheckDigit and isValidCardNumber carry out the Luhn check that
 * updateBankOfDeposit applies before resolving a bank name from the number.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.g;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.base.dialog.CustomDialog;
import com.ly.paizhi.common.BankNameResolver;
import com.ly.paizhi.ui.dynamic.contract.SubmitContract;
import com.ly.paizhi.ui.dynamic.presenter.SubmitPresenter;
import com.ly.titlebar.TitleBar;

/**
 * 添加银行卡详情信息
 */
public class AddBankCardDetailActivity extends BaseActivity implements TextWatcher, SubmitContract.View2 {
    //========================================== 控件 =========================================

    @BindView(R.id.title_bar_title) TitleBar titleBarTitle;
    @BindView(R.id.et_cardholder) EditText etCardholder;  // 持卡人姓名
    @BindView(R.id.et_bank_of_number) EditText etBankOfNumber;  // 银行卡号
    @BindView(R.id.bank_of_deposit) TextView bankOfDeposit;  // 开户银行
    @BindView(R.id.rl_query) RelativeLayout rlQuery;  // 怎样查询开户银行

    //======================================== 成员变量 ====================================

    private CustomDialog queryDialog;  // 怎样查询开户银行弹框
    private SubmitContract.Presenter presenter;
    /**
     * Loaded in initView; stays null if initView returned early.
     */
    private String[] bankNames;  // 银行信息
    /**
     * Index of the last chosen bank, 0 before any choice.
     */
    private int selectedIndex = 0;  // 默认选中
    private String selectedBank;  // 选中的银行

    //========================================= 生命周期 ======================================

    @Override
    protected int getLayoutId() {
        return R.layout.add_bank_card;
    }

    //======================================== 初始化相关方法 ==================================

    @Override
    protected void initView() {
        // 初始化标题
        titleBarTitle.setMyCenterTitle("添加银行卡");
        titleBarTitle.setMySettingText("保存");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        titleBarTitle.setMySettingTextColor(getResources().getColor(R.color.white));
        titleBarTitle.setSettingTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save handler: the checks run in this order and the first failure shows a toast
                // and stops, so one message appears per tap.
                String trueName = etCardholder.getText().toString().trim();  // 真实姓名
                String bankNumber = etBankOfNumber.getText().toString().trim();  // 银行卡号
                String bankOfDeposit = AddBankCardDetailActivity.this.bankOfDeposit.getText().toString().trim();  // 开户银行

                if (TextUtils.isEmpty(trueName)) {
                    ToastUtils.showShort("真实姓名不能为空！");
                    return;
                } else if (trueName.length() < 2 || trueName.length() > 7 || !RegexUtils.isZh(trueName)) {
                    ToastUtils.showShort("请输入真实姓名！");
                    return;
                } else if (TextUtils.isEmpty(bankNumber)) {
                    ToastUtils.showShort("卡号不能为空！");
                    return;
                } else if (!RegexUtils.isMatch("^\\d{15,19}$", bankNumber)) {
                    ToastUtils.showShort("请输入正确的卡号！");
                    return;
                } else if (TextUtils.equals(bankOfDeposit, "点击选择开户银行")) {
                    ToastUtils.showShort("请点击选择开户银行！");
                    return;
                } else {
                    // 提交上述信息
                    presenter.requestSubmit(SPUtils.getInstance().getString("user_id"),
                            SPUtils.getInstance().getString("token"), trueName, bankNumber, bankOfDeposit);
                }
            }
        });
        setSupportActionBar(titleBarTitle);
        // Returning here also skips loading bankNames and adding the text listener below.
        if (getSupportActionBar() == null) {
            return;
        }
        //设置返回按钮可用
        getSupportActionBar().setHomeButtonEnabled(true);
        //显示返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        bankNames = getResources().getStringArray(R.array.account_bank);
        etBankOfNumber.addTextChangedListener(this);  // 监听事件
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        presenter = new SubmitPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //======================================== 业务点击事件 ====================================

    @OnClick({R.id.bank_of_deposit, R.id.rl_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_query:  // 怎样查询开户银行
                // A new dialog is built on each tap, three quarters of the screen width, e.g. 810
                // px on a 1080 px screen.
                queryDialog = new CustomDialog.Builder(this)
                        .setWidth(getScreenWidth() * 3 / 4)
                        .wrapHeight()
                        .setLayout(R.layout.query)
                        .build();
                queryDialog.show();
                // Back and outside taps do not close it; only tv_know dismisses it.
                queryDialog.setCancelable(false);
                queryDialog.setOnViewClickListener(R.id.tv_know, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        queryDialog.dismiss();
                    }
                });
                break;
            case R.id.bank_of_deposit:  // 开户银行
                // 弹出选择框
                g mBankPicker = new g(this, bankNames);
                mBankPicker.k(false);
                mBankPicker.b(0.0F);
                mBankPicker.b(selectedIndex);
                mBankPicker.x(getResources().getColor(R.color.bar_selected));
                mBankPicker.w(getResources().getColor(R.color.bar_selected));
                mBankPicker.f(getResources().getColor(R.color.bar_selected));
                mBankPicker.g(true);
                // Stores the chosen index and name and writes the name into bankOfDeposit, which
                // the save handler reads, replacing the prompt text.
                mBankPicker.a(new g.a_2() {
                    @Override
                    public void a(int index, String item) {
                        selectedIndex = index;
                        selectedBank = item;
                        bankOfDeposit.setText(item);
                    }
                });
                mBankPicker.c(selectedBank);
                mBankPicker.t();
                break;
        }
    }

    //======================================== 实现TextWatcher方法 ============================

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    //======================================== 回调方法 ========================================

    @Override
    public void onSubmitSuccess() {
        // Makes AddBankCardActivity reload the card in its next onResume once this screen
        // finishes.
        AddBankCardActivity.needRefresh = true;
        finish();
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    //======================================== 自定义方法 ======================================

    /**
     * 解析银行卡信息
     */
    private void updateBankOfDeposit() {
        // Spaces are removed so a number typed in groups is checked as plain digits.
        String inputAccountNumber = etBankOfNumber.getText().toString().replace(" ", "");

        // Only a Luhn-valid number of 15 to 19 digits is passed to BankNameResolver; otherwise the
        // field is emptied and shows the auto-match hint.
        if (!TextUtils.isEmpty(inputAccountNumber) && isValidCardNumber(inputAccountNumber)) {
            BankNameResolver accountResolver = new BankNameResolver(inputAccountNumber);
            bankOfDeposit.setText(accountResolver.getBankName());
        } else {
            bankOfDeposit.setText("");
            bankOfDeposit.setHint("输入卡号自动匹配");
        }
    }

    /**
     * 检查银行卡是否合法
     */
    public static boolean isValidCardNumber(String pCardNumber) {
        final int iCardLen = pCardNumber.length();
        // A length outside 15 to 19 fails first; then the check digit computed from all but the
        // last character must equal that last character.
        if (iCardLen < 15 || pCardNumber.length() > 19) {
            return false;
        }
        final char cBaseCheckNumber = luhnCheckDigit(pCardNumber.substring(0, pCardNumber.length()
                - 1));
        // 'N' means the body holds a non-digit, so the number fails.
        if (cBaseCheckNumber == 'N') {
            return false;
        }
        final char cCheckNumber = pCardNumber.charAt(pCardNumber.length() - 1);
        return cCheckNumber == cBaseCheckNumber;
    }

    /**
     * 计算Luhn校验位
     *
     * @param pCardNumber 不含校验位的卡号
     * @return 'N', 如果是pCardNumber不是数字
     */
    public static char luhnCheckDigit(String pCardNumber) {

        // Null, blank or any non-digit character, spaces included, returns 'N'.
        if (pCardNumber == null || pCardNumber.trim().length() == 0
                || !pCardNumber.matches("\\d+")) {
            return 'N';
        }
        final char[] cDigits = pCardNumber.trim().toCharArray();

        int iSum = 0;
        // Walks from the rightmost digit; positions 0, 2, 4 and so on are doubled because the
        // check digit that follows takes the undoubled place.
        for (int i = cDigits.length - 1, pos = 0; i >= 0; i--, pos++) {
            // 48 is the code of '0', so this yields the digit's value.
            final int xk = cDigits[i] - 48;
            final int yk = pos % 2 == 0 ? xk * 2 : xk;
            // A doubled value above 9 loses 9, the same as adding its two digits, e.g. 8 doubles
            // to 16 and adds 7.
            iSum += yk > 9 ? yk - 9 : yk;
        }

        // The check digit lifts the total to a multiple of 10: for body 7992739871 the sum is 67,
        // v is 7 and '3' is returned; a sum of 70 returns '0'.
        final int v = iSum % 10;
        if (v == 0) {
            return '0';
        }
        return (char) ('0' + (10 - v));
    }
}
