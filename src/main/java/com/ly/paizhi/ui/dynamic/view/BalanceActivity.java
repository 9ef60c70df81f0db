/*
 * Runs the wallet screen: it asks the presenter for the stored user's balance, prints the returned
 * text and keeps it as a number for the withdraw button. initData must create the presenter before
 * initView sends the request. A two-row item layout opens the bank-card and income-and-expense
 * screens, and the withdraw button hands the parsed balance to WithdrawCashActivity.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.dynamic.bean.OverageBean;
import com.ly.paizhi.ui.dynamic.contract.OverageContract;
import com.ly.paizhi.ui.dynamic.presenter.OveragePresenter;
import com.ly.titlebar.TitleBar;
import com.maiml.library.BaseItemLayout;
import com.maiml.library.a.b_2;
import com.maiml.library.a.c_2;

import java.util.ArrayList;
import java.util.List;

public class BalanceActivity extends BaseActivity implements OverageContract.View2 {

    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.btn_withdraw_cash)
    Button btnWithdrawCash;
    @BindView(R.id.bil_item)
    BaseItemLayout bilItem;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    private OverageContract.Presenter presenter;
    /**
     * Parsed balance; it stays 0.0 until showOverage runs, so a withdraw tap before the response
     * sends 0.0.
     */
    private double balance;

    @Override
    protected void initView() {

        titleBarTitle.setMyCenterTitle("我的钱包");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleBarTitle);
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);   //设置默认的返回图标是否可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);  //给返回图标添加默认的返回事件

        // Labels and icons are paired by index, and that order fixes the positions the click
        // listener switches on: 0 is the bank card row and 1 the records row.
        List<String> list = new ArrayList<>();
        list.add("我的银行卡");
        list.add("收支记录");
        List<Integer> image = new ArrayList<>();
        image.add(R.drawable.ic_add_bank_card);
        image.add(R.drawable.ic_revenue_and_expenditure);
        b_2 config = new b_2();
        config.a(list)
                .b(image)
                .e(20)
                .f(20)
                .a(c_2.ARROW)
                .l(R.drawable.ic_right_one);
        bilItem.a(config).a();
        bilItem.setOnBaseItemClick(itemClickListener);

        // Both the user id and the token are read from preferences; nothing here checks that they
        // are present.
        presenter.requestOverage(SPUtils.getInstance().getString("user_id"),
                SPUtils.getInstance().getString("token"));
    }

    /**
     * 列表item点击
     */
    BaseItemLayout.a_2 itemClickListener = new BaseItemLayout.a_2() {
        @Override
        public void a(int position) {

            // Positions other than 0 and 1 do nothing.
            switch (position) {
                case 0:
                    launch(AddBankCardActivity.class);
                    break;
                case 1:
                    launch(RevenueAndExpenditureActivity.class);
                    break;
                default:
                    break;
            }
        }
    };



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        presenter = new OveragePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_withdraw_cash)
    public void onViewClicked() {
        Intent intent = new Intent(this, WithdrawCashActivity.class);
        // Sent as a double extra under "money", so the receiving screen must read it with that key
        // and type.
        intent.putExtra("money", balance);
        startActivity(intent);
    }

    /**
     * 显示余额
     */
    @Override
    public void showOverage(OverageBean.DataBean dataBean) {
        // The text is parsed once and shown unchanged: "12.50" stores 12.5 but still displays
        // "12.50". A value that is not a number makes parseDouble throw before the text is set.
        balance = Double.parseDouble(dataBean.overage);
        tvMoney.setText(dataBean.overage);
    }

    @Override
    public void showError(String message) {
        // An error only produces a toast; the balance and its text keep their previous values.
        ToastUtils.showShort(message);
    }
}
