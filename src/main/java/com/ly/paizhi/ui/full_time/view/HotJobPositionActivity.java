/*
 * Shows one company's details and its open positions for the "schoolAccount" extra. initData
 * creates the presenter; initView colours the status bar, sets up the title bar as the action bar
 * and requests the data. showJobDetail fills the company text views and creates the list adapter
 * from the returned positions. showPositions and showMorePositions then feed that same adapter,
 * and errors, toasts and messages all become short toasts. The up arrow closes the screen through
 * onOptionsItemSelected.
 */
package com.ly.paizhi.ui.full_time.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.full_time.adapter.HotJobPositionAdapter;
import com.ly.paizhi.ui.full_time.bean.HotJobPositionBean;
import com.ly.paizhi.ui.full_time.contract.HotJobContract;
import com.ly.paizhi.ui.full_time.presenter.HotJobPresenter;
import com.ly.titlebar.TitleBar;

import java.util.Collection;
import java.util.List;

public class HotJobPositionActivity extends BaseActivity implements HotJobContract.View2 {

    /**
     * Created in initData and used at the end of initView, so initData has to run first.
     */
    private HotJobContract.Callback presenter;

    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.rv_hot_job)
    RecyclerView rvHotJob;
    @BindView(R.id.tv_schoolName)
    TextView tvSchoolName;
    @BindView(R.id.tv_business_size)
    TextView tvBusinessSize;
    @BindView(R.id.tv_business_property)
    TextView tvBusinessProperty;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.iv_collection_logo)
    ImageView ivCollectionLogo;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    private HotJobPositionAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.hot_job_position;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected), 0);
        titleBarTitle.setMyCenterTitle("热招职位");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));

        setSupportActionBar(titleBarTitle);
        // Without an action bar the method returns before the request below, so the screen stays
        // empty.
        if (getSupportActionBar() == null){
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // schoolAccount arrives from the company list click in FullTimeSearchListActivity.
        presenter.getHotJobPositions(
                SPUtils.getInstance().getString("user_id"),
                SPUtils.getInstance().getString("token"),
                getIntent().getStringExtra("schoolAccount")
        );

    }

    @Override
    protected void initData() {
        presenter = new HotJobPresenter(this);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showJobDetail(HotJobPositionBean.DataBean dataBean) {
        tvSchoolName.setText(dataBean.company.schoolName);
        tvBusinessSize.setText(dataBean.company.business_size);
        tvBusinessProperty.setText(dataBean.company.business_property);
        // The two area levels are joined with no separator, so "A" and "B" display as "AB".
        tvArea.setText(dataBean.company.one_level+dataBean.company.two_level);

        // This setup runs on every showJobDetail call, so each repeat adds another divider
        // decoration to the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvHotJob.setLayoutManager(layoutManager);
        rvHotJob.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // adapter exists only from here on; showPositions, showMorePositions and item clicks all
        // dereference it, so they rely on showJobDetail having run first.
        adapter = new HotJobPositionAdapter(dataBean.position);
        rvHotJob.setAdapter(adapter);

        // Passes the list view to the adapter right after setAdapter, before the click listener is
        // attached.
        adapter.a(rvHotJob);

        adapter.a(itemClickListener);

    }

    @Override
    public void showPositions(List<HotJobPositionBean.DataBean.PositionBean> positionBeans) {
        adapter.b(positionBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void showMorePositions(List<HotJobPositionBean.DataBean.PositionBean> positionBeans) {
        adapter.a((Collection<? extends HotJobPositionBean.DataBean.PositionBean>) positionBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String toast) {
        ToastUtils.showShort(toast);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Built when the activity is constructed, but it reads adapter only when a click happens, by
     * which time showJobDetail has set it.
     */
    BaseQuickAdapter.d itemClickListener = new BaseQuickAdapter.d() {
        @Override
        public void b(BaseQuickAdapter quickAdapter, View view, int i) {
            Intent intent = new Intent(HotJobPositionActivity.this, PositionDetailActivity.class);
            // Opens the position detail screen with the id of entry i in the list returned by
            // adapter.q.
            intent.putExtra("id",adapter.q().get(i).id);
            startActivity(intent);

        }
    };
}
