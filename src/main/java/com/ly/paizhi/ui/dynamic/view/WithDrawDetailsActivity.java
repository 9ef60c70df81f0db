/*
 * Shows one withdrawal record. initData creates the presenter, and initView sets up the title bar
 * and asks the presenter for the record, using the stored user_id and token and the "id" extra (-1
 * when absent). The presenter answers through showWithDrawDetail or showError. showWithDrawDetail
 * fills the views, taking the icon and name from the payout type and bank, the status text from
 * iswithdraw, and a relative time from pay_time.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.dynamic.contract.WithDrawDetailContract;
import com.ly.paizhi.ui.dynamic.bean.WithDrawDetailBean;
import com.ly.paizhi.ui.dynamic.presenter.WithdrawDetailPresenterImpl;
import com.ly.titlebar.TitleBar;

public class WithDrawDetailsActivity extends BaseActivity implements WithDrawDetailContract.View {


    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_aLiPay)
    LinearLayout llALiPay;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_money_one)
    TextView tvMoneyOne;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    private WithDrawDetailContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.withdraw_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setMyCenterTitle("提现详情");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleBarTitle);
        if (getSupportActionBar() == null) return;
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // presenter is created in initData, so initData must already have run when this request is
        // made.
        presenter.requestWithDrawDetail(SPUtils.getInstance().getString("user_id")
                , SPUtils.getInstance().getString("token")
                , getIntent().getIntExtra("id", -1));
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
    protected void initData() {
        presenter = new WithdrawDetailPresenterImpl(this);
    }

    @Override
    public void showWithDrawDetail(WithDrawDetailBean.DataBean data) {
        // Type 1 is shown as Alipay. Every other type is looked up by its bank name.
        if (data.type == 1) {
            ivHeadPortrait.setBackgroundResource(R.drawable.ic_alipay_one);
            tvName.setText("支付宝");
        } else {
            setBankInfo(data.openBnak);
        }
        tvMoney.setText(data.total_amount);
        // Only iswithdraw 1 counts as done. Any other value shows as processing and sets the
        // hint's selected state, which the done branch clears.
        if (data.iswithdraw == 1) {
            tvHint.setText("交易成功");
            tvHint.setSelected(false);
        } else {
            tvHint.setText("交易处理中");
            tvHint.setSelected(true);
        }
        tvMoneyOne.setText("¥" + data.total_amount);
        tvServiceCharge.setText("¥" + data.poundage);
        // pay_time is in seconds and the helper takes milliseconds. The long literal keeps the
        // product out of int range limits: a pay_time of 3000000 gives 3000000000, which is past
        // the int maximum of 2147483647.
        tvTime.setText(TimeUtils.getFriendlyTimeSpanByNow(data.pay_time * 1000L));
        tvOrder.setText(data.out_biz_no);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    private void setBankInfo(String openBnak) {
        // Matches the exact bank name from the record. A name not listed here leaves the icon and
        // the name text as they were.
        switch (openBnak) {
            case "中国农业银行":
                ivHeadPortrait.setBackgroundResource(R.drawable.ic_agricultural_bank_one);
                tvName.setText("中国农业银行");
                break;
            case "中国银行":
                ivHeadPortrait.setBackgroundResource(R.drawable.ic_mesoseries_one);
                tvName.setText("中国银行");
                break;
            case "中国工商银行":
                ivHeadPortrait.setBackgroundResource(R.drawable.ic_industrial_commercial_bank_one);
                tvName.setText("中国工商银行");
                break;
            case "中国建设银行":
                ivHeadPortrait.setBackgroundResource(R.drawable.ic_construction_bank_one);
                tvName.setText("中国建设银行");
                break;
            case "中国邮政储蓄银行":
                ivHeadPortrait.setBackgroundResource(R.drawable.ic_postal_saving_bank_one);
                tvName.setText("中国邮政储蓄银行");
                break;

        }
    }
}
