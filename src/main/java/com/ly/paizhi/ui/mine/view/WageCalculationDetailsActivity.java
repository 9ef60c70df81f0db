/*
 * Shows one wage settlement and lets the user rate it. initView asks the presenter for the record
 * with the "id" extra. showDetail fills the text views, stores companyAccount and puts the rating
 * bar in editable or read-only mode. The bar's listener records the chosen score. The grade button
 * submits that score with companyAccount, and hideLoading shows a success toast and closes the
 * screen.
 */
package com.ly.paizhi.ui.mine.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.mine.contract.WageDetailContract;
import com.ly.paizhi.ui.mine.bean.WageCalculationDetailBean;
import com.ly.paizhi.ui.mine.presenter.WageDetailPresenter;
import com.ly.titlebar.TitleBar;

public class WageCalculationDetailsActivity extends BaseActivity implements WageDetailContract.View2 {

    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.ratingBar)
    SimpleRatingBar ratingBar;
    @BindView(R.id.btn_grade)
    Button btnGrade;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_work_day)
    TextView tvWorkDay;
    @BindView(R.id.tv_work_money)
    TextView tvWorkMoney;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_rewards)
    TextView tvRewards;
    private WageDetailContract.Callback presenter;
    /**
     * Copied from the loaded detail and sent with the score. It stays null until showDetail has
     * run.
     */
    private String companyAccount;
    /**
     * Latest value reported by the rating bar. 0 means nothing has been chosen, and the grade
     * button then refuses to submit.
     */
    private float score;

    @Override
    protected int getLayoutId() {
        return R.layout.wage_calculation_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected), 0);
        titleBarTitle.setMyCenterTitle("工资结算详情");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleBarTitle);
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The record id comes from the list screen's "id" extra and is 0 when absent.
        presenter.confirmSettlement(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), getIntent().getIntExtra("id", 0));
        ratingBar.setOnRatingBarChangeListener(ratingListener);
    }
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
        presenter = new WageDetailPresenter(this);
    }

    @Override
    public void showDetail(WageCalculationDetailBean.DataBean data) {
        //如果等于0，可以打分
        if (data.getIscore() == 0) {
            ratingBar.setIndicator(false);
            //如果等于1已经打分
        } else if (data.getIscore() == 1) {
            ratingBar.setIndicator(true);
            btnGrade.setVisibility(View.GONE);
        }
        // The score goes through its string form before parsing, so for example a score of 4
        // becomes 4.0f.
        ratingBar.setRating(Float.parseFloat(String.valueOf(data.getScore())));
        tvSalary.setText(data.getSalary());
        // The day count gets the unit 天 appended, so 5 shows as 5天.
        tvWorkDay.setText(data.getWork_day() + "天");
        tvTotal.setText(data.getTotal());
        tvWorkMoney.setText(data.getWork_money());
        companyAccount = data.getCompanyAccount();
    }

    @Override
    public void hideLoading() {
        // Confirms the submission with a toast and closes the screen.
        ToastUtils.showShort("提交成功");
        finish();
    }

    SimpleRatingBar.OnRatingBarChangeListener ratingListener = new SimpleRatingBar.OnRatingBarChangeListener() {
        @Override
        public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
            // Every change is kept, because fromUser is not checked.
            score = rating;
        }
    };

    @OnClick(R.id.btn_grade)
    public void onViewClicked() {
        // score + "" sends the float's text, for example 3.5f as "3.5" and 4f as "4.0".
        if (score != 0) {
            presenter.submitSettlement(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), score + "", companyAccount);
        } else {
            ToastUtils.showShort("请打分");
        }
    }
}
