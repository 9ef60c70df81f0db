/*
 * Shows the user's income and expense records in a paged list with pull-to-refresh and load-more.
 * initView sets up the title bar, the list with dividers and the empty view, then registers this
 * activity for both refresh events and requests page 1. The presenter created in initData answers
 * through showRecords, appendRecords and the two error callbacks. The page field is shared:
 * refresh resets it to 1, load-more raises it, and a failed load-more lowers it again.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.dynamic.contract.RevenueAndExpenditureContract;
import com.ly.paizhi.ui.dynamic.adapter.RevenueAndExpenditureAdapter;
import com.ly.paizhi.ui.dynamic.bean.RevenueAndExpenditureBean;
import com.ly.paizhi.ui.dynamic.presenter.RevenuePresenterImpl;
import com.ly.titlebar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 *收益和支出页面
 */

public class RevenueAndExpenditureActivity extends BaseActivity implements RevenueAndExpenditureContract.View2,b_2, d {

    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private RevenueAndExpenditureContract.Presenter presenter;
    private int page = 1;
    private RevenueAndExpenditureAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.revenue_and_expenditure;
    }
    @Override
    protected void initView() {
        titleBarTitle.setMyCenterTitle("收支记录");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleBarTitle);
        // Without an action bar the method returns here. That skips the list setup, the adapter,
        // the empty view and the first request.
        if (getSupportActionBar() == null) return;
        //设置显示返回按钮
        getSupportActionBar().setHomeButtonEnabled(true);
        //显示返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));//添加分割线
        //创建适配器
        adapter = new RevenueAndExpenditureAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        //设置空布局
        View emptyView = View.inflate(this,R.layout.empty_sign_in,null);
        //无数据展示空布局
        TextView textView = emptyView.findViewById(R.id.tv_empty_content);
        textView.setText("暂无收支记录信息~");
        adapter.h(emptyView);
        // This activity is registered for both events. The casts choose the overload for each
        // interface.
        refreshLayout.a((d) this).a((b_2) this);
        presenter.requestRecords(SPUtils.getInstance().getString("user_id"),SPUtils.getInstance().getString("token"),page);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //判断被点击返回键
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        presenter = new RevenuePresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once the base class's onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public void a(@NonNull i refreshLayout) {
        // Load-more asks for the next page. If it fails, showLoadMoreError steps page back.
        page ++;
        presenter.requestRecords(SPUtils.getInstance().getString("user_id"),SPUtils.getInstance().getString("token"),page);
    }

    @Override
    public void b(@NonNull i refreshLayout) {
        // Pull-to-refresh restarts from page 1.
        page = 1;
        presenter.requestRecords(SPUtils.getInstance().getString("user_id"),SPUtils.getInstance().getString("token"),page);
    }


    @Override
    public void showRecords(List<RevenueAndExpenditureBean.DataBean> data) {
        // refreshLayout is null once unbind has cleared it, so every callback checks it first.
        if (refreshLayout != null){
            refreshLayout.g();
        }
        //展示收支记录数据
        adapter.b(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendRecords(List<RevenueAndExpenditureBean.DataBean> data) {
        if (refreshLayout != null){
            refreshLayout.h();
        }
        //追加加载更多的收支记录数据
        adapter.a((Collection) data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String o) {
        if (refreshLayout != null){
            refreshLayout.g();
        }
        adapter.a((List)null);//加载空布局
    }

    @Override
    public void showLoadMoreError(String o) {
        // page is rolled back here, so the next load-more asks for the failed page again.
        if (page > 1) {
            page--;
        }
        if (refreshLayout != null){
            refreshLayout.h();
        }
    }

}
