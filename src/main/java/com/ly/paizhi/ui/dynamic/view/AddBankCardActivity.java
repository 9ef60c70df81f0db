/*
 * Shows the bank card of the user stored under user_id in SPUtils. onResume asks BankCardPresenter
 * for the card when the static needRefresh flag is set, and the presenter answers through
 * showBankCard or showError. showBankCard switches between the add-card layout and the card
 * layout, keeps the bank name and number, and sets the logo and hint text. Taps reach
 * onViewClicked, which opens AddBankCardDetailActivity to add a card or BankCardDetailActivity
 * with the kept name and number. onResume uses presenter whenever the flag is true, so initData
 * must have run before such a resume.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.dynamic.contract.BankCardContract;
import com.ly.paizhi.ui.dynamic.bean.BankCardBean;
import com.ly.paizhi.ui.dynamic.presenter.BankCardPresenter;
import com.ly.titlebar.TitleBar;

/**
 * 添加银行卡
 */
public class AddBankCardActivity extends BaseActivity implements BankCardContract.View2 {
    //========================================== 控件 =========================================

    @BindView(R.id.title_bar_title) TitleBar titleBarTitle;
    @BindView(R.id.ll_add_bank_card) LinearLayout llAddBankCard;  // 无银行卡
    @BindView(R.id.iv_add) ImageView ivAdd;  // 添加按钮
    @BindView(R.id.tv_hint) TextView tvHint;  // 提醒
    @BindView(R.id.rl_bank) RelativeLayout rlBank;  // 有银行卡布局
    @BindView(R.id.iv_bank) ImageView ivBank;  // 图标
    @BindView(R.id.tv_bank) TextView tvBank;  // 银行卡名称
    @BindView(R.id.tv_card) TextView tvCard;  // 卡号
    @BindView(R.id.rl_hint) RelativeLayout rlHint;  // 提醒信息

    //======================================== 成员变量 ====================================

    private BankCardContract.Presenter presenter;
    private String bankName;  // 银行卡名字
    private String cardNumber;  // 银行卡号
    /**
     * Static, so AddBankCardDetailActivity can set it after a successful submit; it is shared by
     * every instance of this screen and cleared by whichever one resumes first.
     */
    public static boolean needRefresh;  // 判断是否需要刷新

    //========================================= 生命周期 ======================================

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 刷新
        if (needRefresh) {
            // Cleared before the request so later resumes do not fetch again unless something sets
            // the flag anew; the answer arrives through showBankCard or showError.
            needRefresh = false;
            presenter.requestBankCards(SPUtils.getInstance().getString("user_id"),
                    SPUtils.getInstance().getString("token"));
        }
    }

    //======================================== 初始化相关方法 ==================================

    @Override
    protected void initView() {
        // 初始化标题
        titleBarTitle.setMyCenterTitle("我的银行卡");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleBarTitle);
        // Without an action bar the up-arrow setup below is skipped.
        if (getSupportActionBar() == null) {
            return;
        }
        //设置返回按钮可用
        getSupportActionBar().setHomeButtonEnabled(true);
        //显示返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes this screen and the event is consumed; any other item falls
            // through to the default handling.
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
        // 初始化数据
        presenter = new BankCardPresenter(this);
        // Set so the first onResume after setup loads the card; presenter is created on the line
        // before because onResume uses it whenever this flag is true.
        needRefresh = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // AddBankCardActivity_ViewBinding, looking views up in the window's decor view.
        ButterKnife.bind(this);
    }

    //======================================== 业务点击事件 ====================================

    @OnClick({R.id.iv_add, R.id.rl_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // 添加银行卡
                launch(AddBankCardDetailActivity.class);
                break;
            case R.id.rl_bank:
                // 跳转 银行卡信息详情界面
                Intent intent = new Intent(this, BankCardDetailActivity.class);
                intent.putExtra("openBank", bankName);  // 银行卡名字
                intent.putExtra("bankCard", cardNumber);  // 银行卡号
                startActivity(intent);
                break;
        }
    }

    //======================================= 回调方法 =========================================

    @Override
    public void showBankCard(BankCardBean.DataBean dataBean) {
        // Stored for the rl_bank click even when isbankCard is 0.
        bankName = dataBean.bank.openBank;
        cardNumber = dataBean.bank.bankCard;

        // isbankCard 0 means no card: the add layout and the one-card hint show; any other value
        // shows the card layout with logo, number and warning text.
        if (dataBean.bank.isbankCard == 0) {
            // 无绑定银行卡
            llAddBankCard.setVisibility(View.VISIBLE);
            rlBank.setVisibility(View.GONE);
            rlHint.setVisibility(View.VISIBLE);
            tvHint.setText("　每个账号只能添加一个银行卡");

        } else {
            llAddBankCard.setVisibility(View.GONE);
            rlBank.setVisibility(View.VISIBLE);
            rlHint.setVisibility(View.VISIBLE);
            setBankLogo(dataBean.bank.openBank);
            // The number is shown as received after the 尾号 label; no digits are cut here.
            tvCard.setText("尾号 " + dataBean.bank.bankCard);
            tvHint.setText("　因您提供的身份信息与银行卡信息不一致照成工资不能转入你提供的卡号示例平台不承担责任，示例平台即判定您提供虚假信息，并不在示例平台保障范围内。");
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    //===================================== 自定义方法 =========================================

    /**
     * 设置银行卡图标
     */
    private void setBankLogo(String bankName) {
        // Matches the exact bank name text; a name outside these five leaves tvBank and ivBank as
        // they were, so tvBank may show no bank name.
        switch (bankName) {
            case "中国农业银行":
                tvBank.setText("中国农业银行");
                ivBank.setBackgroundResource(R.drawable.ic_agricultural_bank_one);
                break;
            case "中国银行":
                tvBank.setText("中国银行");
                ivBank.setBackgroundResource(R.drawable.ic_mesoseries_one);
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
        }
    }
}
