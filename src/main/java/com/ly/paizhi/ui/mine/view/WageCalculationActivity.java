/*
 * Lists wage settlement records page by page in a RecyclerView inside a pull-to-refresh layout.
 * Opening a row starts WageCalculationDetailsActivity. Page requests go through
 * presenter.deleteRecord with the stored user_id, token and pageIndex. Results come back through
 * the View2 methods, which either replace or append the list and stop the matching refresh
 * indicator. pageIndex is the state shared by all of these: load-more raises it, refresh resets it
 * and showError rolls it back.
 */
package com.ly.paizhi.ui.mine.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.mine.contract.WageCalculationContract;
import com.ly.paizhi.ui.mine.adapter.WageCalculationAdapter;
import com.ly.paizhi.ui.mine.bean.WageCalculationBean;
import com.ly.paizhi.ui.mine.presenter.WageCalculationPresenter;
import com.ly.titlebar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WageCalculationActivity extends BaseActivity implements WageCalculationContract.View2,OnRefreshListener,OnLoadMoreListener {
    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.rv_wage_calaulation)
    RecyclerView rvWageCalaulation;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Assigned in initData and used by initView and both refresh callbacks, so initData must run
     * before initView.
     */
    private WageCalculationContract.Callback presenter;
    private WageCalculationAdapter adapter;
    /**
     * 1-based number of the last requested page.
     */
    private int pageIndex = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.wage_calculation;
    }
    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected), 0);
        //布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvWageCalaulation.setLayoutManager(linearLayoutManager);
        rvWageCalaulation.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));  //添加分割线
        // Starts empty, so the empty view set below shows until records arrive.
        adapter = new WageCalculationAdapter(new ArrayList<>());
        rvWageCalaulation.setAdapter(adapter);
        adapter.bindToRecyclerView(rvWageCalaulation);
        // Inflated without a parent and given list-specific hint text, then handed to the adapter
        // to show whenever the data is empty.
        View emptyView = View.inflate(this, R.layout.empty_sign_in, null);
        TextView tvHint = emptyView.findViewById(R.id.tv_empty_content);
        tvHint.setText("暂无工资结算信息~");
        adapter.setEmptyView(emptyView);
        // The initial request for page 1.
        presenter.deleteRecord(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), pageIndex);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        titleBarTitle.setMyCenterTitle("工资结算");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleBarTitle);
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * Reads the row from the activity's adapter, not from the callback parameter. The row id goes
     * into the "id" extra, which the details screen reads with getIntExtra and a default of 0.
     */
    BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            List<WageCalculationBean.DataBean> data = WageCalculationActivity.this.adapter.getData();
            Intent intent = new Intent(getApplicationContext(),
                    WageCalculationDetailsActivity.class);
            intent.putExtra("id", data.get(position).getId());
            startActivity(intent);
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in initView arrives as android.R.id.home and just closes the
        // screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void initData() {

        presenter = new WageCalculationPresenter(this);

    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, after pages 1 and 2 have loaded, pageIndex moves from 2 to 3 and page 3 is
        // requested.
        pageIndex = pageIndex + 1;
        presenter.deleteRecord(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), pageIndex);
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts paging at page 1 with the same stored credentials.
        pageIndex = 1;
        presenter.deleteRecord(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), pageIndex);
    }
    @Override
    public void showRecords(List<WageCalculationBean.DataBean> records) {
        if(refreshLayout!=null){
            refreshLayout.finishRefresh();
        }
        // replaceData drops every earlier page before showing these records.
        adapter.replaceData(records);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void appendRecords(List<WageCalculationBean.DataBean> records) {
        if(refreshLayout!=null){
            refreshLayout.finishLoadMore();
        }
        // addData keeps earlier pages and puts the new records after them.
        adapter.addData(records);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void showMessage(String message) {
        if(refreshLayout!=null){
            refreshLayout.finishRefresh();
        }
        // Setting null data empties the list, so the empty view with its hint appears. The message
        // text itself is not displayed.
        adapter.setNewData(null);
    }
    @Override
    public void showError(String errorMsg) {
        // On error, only the load-more indicator is stopped, a failed next page is requested
        // again on the next load-more, and the list is left as it is.
        if(refreshLayout!=null){
            refreshLayout.finishLoadMore();
        }
        // The guard keeps pageIndex from falling below 1. For example, a failure on page 3 sets it
        // back to 2, while a failure on page 1 leaves it at 1.
        if (pageIndex > 1) {
            pageIndex = pageIndex - 1;
        }

    }
}
