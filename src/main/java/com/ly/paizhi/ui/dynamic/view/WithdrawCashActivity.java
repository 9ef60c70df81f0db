/*
 * Lets the user withdraw part of a balance handed in through the intent, to either a bank card or
 * an Alipay account supplied by the presenter. initView asks the presenter for the payout
 * accounts, and showWithDraw stores them and fills the account row. afterTextChanged parses and
 * trims the typed amount, and it enables the submit button only for amounts from 100 up to the
 * balance. Submitting opens a password dialog, and when input finishes the amount and password go
 * to one of two presenter calls, chosen by useBankCard. The single dialog field is shared by the
 * password dialog, the account chooser and hideLoading.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.base.dialog.CustomDialog;
import com.ly.paizhi.ui.dynamic.contract.WithDrawContract;
import com.ly.paizhi.ui.dynamic.bean.WithDrawBean;
import com.ly.paizhi.ui.dynamic.presenter.WithdrawPresenterImpl;
import com.ly.paizhi.view.PasswordView;
import com.ly.titlebar.TitleBar;

public class WithdrawCashActivity extends BaseActivity implements TextWatcher, WithDrawContract.View2 {

    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.iv_bank)
    ImageView ivBank;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.btn_information_note)
    Button btnInformationNote;
    @BindView(R.id.tv_money_one)
    TextView tvMoneyOne;
    @BindView(R.id.tv_money_two)
    TextView tvMoneyTwo;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    /**
     * Read once in initView, then compared against every parsed amount and shown in the balance
     * text.
     */
    private double balance;  //余额
    private WithDrawContract.Presenter presenter;
    private CustomDialog dialog;
    /**
     * Filled by showWithDraw and read later by the chooser dialog and its radio listeners.
     */
    private String bankName;
    private String bankCard;
    private String alipayAccount;
    private PasswordView passwordView;
    /**
     * useBankCard and useAlipay are always set together as opposites by the method dialog and
     * showWithDraw. Only useBankCard decides which submit call is made.
     */
    private boolean useBankCard = true;
    private boolean useAlipay = false; //是否使用支付宝
    /**
     * Last value parsed by afterTextChanged, read when password entry finishes.
     */
    private double amount;
    @Override
    protected int getLayoutId() {
        return R.layout.withdraw_cash;
    }

    @Override
    protected void initView() {
        //获得上个界面传来的余额
        balance = getIntent().getDoubleExtra("money",1);
        titleBarTitle.setMyCenterTitle("提现");
        titleBarTitle.setMySettingText("提现记录");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        titleBarTitle.setMySettingTextColor(getResources().getColor(R.color.white));
        titleBarTitle.setSettingTextOnClickListener(v -> launch(WithdrawCashDetailActivity.class));
        setSupportActionBar(titleBarTitle);
        // Without an action bar the rest of initView is skipped, including the account request and
        // the text watcher registration.
        if (getSupportActionBar()==null)return;
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //请求提现信息
        String userId = SPUtils.getInstance().getString("user_id");
        String token = SPUtils.getInstance().getString("token");
        // Relies on presenter having already been created in initData.
        presenter.requestWithDraw(userId, token);

        tvMoneyOne.setText("余额¥"+balance+",");
        edit.addTextChangedListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, and any other item goes to the default handling.
        if (item.getItemId()==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        presenter = new WithdrawPresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler through
        // WithdrawCashActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Sorts the parsed amount into three bands before trimming the text. With a balance of 200:
     * "250" hides both helper texts, shows a red warning and disables the button. "150" restores
     * the helpers and enables the button. "50" keeps the button disabled. Empty text resets the
     * helpers and disables the button.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String temp = s.toString();
        if (!TextUtils.isEmpty(temp)) {
            // A lone dot is parsed as "0." because Double.parseDouble(".") throws. Only the local
            // copy changes, not the field's text.
            if (temp.equals(".")) {
                temp = "0.";
            }
            amount = Double.parseDouble(temp);
            if (amount > balance){
                tvBalance.setVisibility(View.GONE);
                tvMoneyTwo.setVisibility(View.GONE);
                tvMoneyOne.setText("输入金额超过余额");
                tvMoneyOne.setTextColor(getResources().getColor(R.color.red));
                btnInformationNote.setBackgroundResource(R.drawable.bg_button);
                btnInformationNote.setEnabled(false);
            }else if (amount >= 100 && amount <= balance){
                if (amount != 0) {
                    tvMoneyTwo.setVisibility(View.VISIBLE);
                    tvBalance.setVisibility(View.VISIBLE);
                    tvMoneyOne.setText("余额¥" + balance);
                    tvMoneyOne.setTextColor(getResources().getColor(R.color.black));
                    btnInformationNote.setBackgroundResource(R.drawable.bg_arr_two);
                    btnInformationNote.setEnabled(true);
                }
            }else if (amount<100.0){
                tvBalance.setVisibility(View.VISIBLE);
                tvMoneyOne.setText("余额¥"+balance);
                tvMoneyOne.setTextColor(getResources().getColor(R.color.black));
                btnInformationNote.setBackgroundResource(R.drawable.bg_button);
                btnInformationNote.setEnabled(false);
            }
        }else if (TextUtils.isEmpty(temp)){
            tvBalance.setVisibility(View.VISIBLE);
            tvMoneyTwo.setVisibility(View.VISIBLE);
            tvMoneyOne.setText("余额¥"+balance);
            tvMoneyOne.setTextColor(getResources().getColor(R.color.black));
            btnInformationNote.setBackgroundResource(R.drawable.bg_button);
            btnInformationNote.setEnabled(false);
        }
        int posDot = temp.indexOf(".");
        // This branch covers no dot (-1). Input is capped at 6 characters,
        // e.g. "1234567" loses index 6 and becomes "123456".
        if (posDot < 0) {
            if (temp.length() <= 6) {
                return;
            } else {
                s.delete(6, 7);
                return;
            }
        }
        // At most two digits may follow the dot. For "12.345", posDot is 2 and 6 - 2 - 1 = 3, so
        // index 5 is deleted, giving "12.34". Each delete edits the Editable, which calls this
        // watcher again with the shorter text, so amount and the button state are recomputed for
        // it.
        if (temp.length() - posDot - 1 > 2) {
            s.delete(posDot + 3, posDot + 4);
        }
    }

    @OnClick({R.id.btn_information_note, R.id.rl_bank, R.id.tv_money_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_information_note:
                // A new password view and dialog are built on every press and stored in the fields
                // that the finish callback and hideLoading read later.
                passwordView = new PasswordView(this);
                dialog = new CustomDialog.Builder(this)
                        .setWidth(getScreenWidth())
                        .setDialogDefaults()
                        .setContentView(passwordView)
                        .create();
                dialog.show();
                ImageView cancel = (ImageView) dialog.getView(R.id.img_cancel);
                TextView tvForgetPwd = (TextView) dialog.getView(R.id.tv_forgetPwd);
                tvForgetPwd.setOnClickListener(v -> {
                    dialog.dismiss();
                    launch(ForgotPasswordActivity.class);
                });
                cancel.setOnClickListener(view1 -> {
                    dialog.dismiss();
                });
                // Runs once password entry is complete. The current amount and the entered
                // password go to requestWithDrawSubmit for a bank card, or to requestWithDrawApply
                // for Alipay.
                passwordView.setOnFinishInput(() -> {
                    String userId = SPUtils.getInstance().getString("user_id");
                    String token = SPUtils.getInstance().getString("token");
                    if (useBankCard){
                        presenter.requestWithDrawSubmit(userId,token,passwordView.getStrPassword(),amount);
                    }else {
                        presenter.requestWithDrawApply(userId,token,passwordView.getStrPassword(),amount);
                    }
                });
                break;
            case R.id.rl_bank:
                // The dialog is filled from the values set in showWithDraw. It is not opened
                // until bankName has been set there.
                if (bankName == null) break;
                dialog = new CustomDialog.Builder(this)
                        .setWidth(getScreenWidth())
                        .setDialogDefaults()
                        .setContentView(R.layout.presentation_mode)
                        .setText(R.id.tv_bank_card,bankCard)
                        .setText(R.id.tv_bank,bankName)
                        .setImageResource(R.id.iv_bank,bankIcon(bankName))
                        .setText(R.id.tv_aLiPlay_card,alipayAccount)
                        .create();
                dialog.show();
                // Both radios start from the current flags, so the chooser shows the method
                // already in use.
                RadioButton bankRadio = (RadioButton) dialog.getView(R.id.radioButton);
                RadioButton alipayRadio = (RadioButton) dialog.getView(R.id.radioButton_one);
                bankRadio.setChecked(useBankCard);
                alipayRadio.setChecked(useAlipay);
                bankRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // setChecked only notifies on a real change. Unchecking alipayRadio calls
                        // its listener with false, which does nothing, and re-checking this
                        // already checked button fires nothing.
                        if (isChecked){
                            alipayRadio.setChecked(false);
                            bankRadio.setChecked(true);
                            useAlipay = false;
                            useBankCard = true;
                            dialog.dismiss();
                            showBank(bankName);
                            tvNumber.setText(bankCard);
                        }
                    }
                });
                alipayRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){
                            alipayRadio.setChecked(true);
                            bankRadio.setChecked(false);
                            useAlipay = true;
                            useBankCard = false;
                            dialog.dismiss();
                            ivBank.setBackgroundResource(R.drawable.ic_alipay_one);
                            tvBank.setText("支付宝");
                            tvNumber.setText(alipayAccount);
                        }
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        WithdrawCashActivity.this.dialog.dismiss();
                    }
                });
                break;
            case R.id.tv_money_two:
                // Fills in the whole balance, and setText runs afterTextChanged. With a balance of
                // 200.0, the text "200.0" enables the button and needs no trimming. The balance
                // text written next replaces the one the watcher set.
                edit.setText(String.valueOf(balance));
                edit.setSelection(edit.getText().length());
                tvMoneyOne.setText("余额¥"+balance+",");
                break;
        }

    }

    /**
     * Stores both payout accounts for the chooser. An empty bank card makes Alipay the default
     * method and disables the account row, so taps on it no longer reach onViewClicked.
     */
    @Override
    public void showWithDraw(WithDrawBean.DataBean dataBean) {

        bankName = dataBean.bank.openBank;
        bankCard = dataBean.bank.bankCard;
        alipayAccount = dataBean.alipay;
        if (TextUtils.isEmpty(bankCard)){
            ivBank.setBackgroundResource(R.drawable.ic_alipay_one);
            tvBank.setText("支付宝");
            tvNumber.setText(alipayAccount);
            useBankCard = false;
            useAlipay = true;
            rlBank.setEnabled(false);
        }else {
            showBank(bankName);
            tvNumber.setText(bankCard);
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Opens WithDrawDetailsActivity and dismisses whichever dialog the dialog field currently
     * holds.
     */
    @Override
    public void hideLoading() {
        launch(WithDrawDetailsActivity.class);
        dialog.dismiss();
    }

    //显示银行卡
    private void showBank(String bankName) {
        // Only the five listed names change the row. Any other name leaves the previous label and
        // icon in place.
        switch (bankName) {
            case "中国农业银行":
                tvBank.setText("中国农业银行");
                ivBank.setBackgroundResource(R.drawable.ic_agricultural_bank_one);
                break;
            case "中国工商银行":
                tvBank.setText("中国工商银行");
                ivBank.setBackgroundResource(R.drawable.ic_industrial_commercial_bank_one);
                break;
            case "中国建设银行":
                tvBank.setText("中国建设银行");
                ivBank.setBackgroundResource(R.drawable.ic_construction_bank_one);
                break;
            case "中国邮政储蓄银行":
                tvBank.setText("中国邮政储蓄银行");
                ivBank.setBackgroundResource(R.drawable.ic_postal_saving_bank_one);
                break;
            case "中国银行":
                tvBank.setText("中国银行");
                ivBank.setBackgroundResource(R.drawable.ic_mesoseries_one);
                break;
        }
    }

    //根据银行名称返回图标
    private int bankIcon(String bankName){
        // Covers the same five names as showBank. Any other name returns 0.
        switch (bankName){
            case "中国农业银行":
                return R.drawable.ic_agricultural_bank_one;
            case "中国工商银行":
                return R.drawable.ic_industrial_commercial_bank_one;
            case "中国建设银行":
                return R.drawable.ic_construction_bank_one;
            case "中国邮政储蓄银行":
                return R.drawable.ic_postal_saving_bank_one;
            case "中国银行":
                return R.drawable.ic_mesoseries_one;
            default:
                return 0;
        }
    }
}
