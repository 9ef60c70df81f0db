/*
 * Shows a paged list of past withdrawals and opens WithDrawDetailsActivity with the chosen
 * record's id. initView sets up the list and its empty view, requests page 1, and registers this
 * activity as a listener with the adapter and the refresh layout. pageIndex is the only shared
 * state: b(i) resets it to 1, a(i) increases it, and showLoadMoreError undoes a failed increase.
 * Each page request goes through the presenter created in initData, using the stored user id and
 * token.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.content.Intent;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.dynamic.contract.WithDrawDetailsContract;
import com.ly.paizhi.ui.dynamic.adapter.WithDrawRecordsAdapter;
import com.ly.paizhi.ui.dynamic.bean.WithDrawDetailsBean;
import com.ly.paizhi.ui.dynamic.presenter.WithdrawRecordPresenterImpl;
import com.ly.titlebar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WithdrawCashDetailActivity extends BaseActivity implements BaseQuickAdapter.d, WithDrawDetailsContract.View2, b_2, d {

    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private WithDrawRecordsAdapter adapter;
    private WithDrawDetailsContract.Presenter presenter;
    /**
     * Page number of the most recent request, starting at 1.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.withdraw_cash_detail;
    }

    @Override
    protected void initView() {
        titleBarTitle.setMyCenterTitle("提现记录");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleBarTitle);
        if (getSupportActionBar()==null)return;
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //布局
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        adapter = new WithDrawRecordsAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        //空布局
        View emptyView = View.inflate(this, R.layout.empty_sign_in, null);
        TextView tvEmptyContent = emptyView.findViewById(R.id.tv_empty_content);
        tvEmptyContent.setText("暂无提现记录信息~");
        adapter.h(emptyView);
        //加载数据
        String userId = SPUtils.getInstance().getString("user_id");
        String token = SPUtils.getInstance().getString("token");
        // Relies on presenter having already been created in initData.
        presenter.requestWithDrawDetails(userId, token, pageIndex);
        adapter.a(this);
        // The casts choose which overload of a receives this activity, since the activity
        // implements both d and b_2.
        refreshLayout.a((d) this).a((b_2) this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        presenter = new WithdrawRecordPresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showWithDrawDetails(List<WithDrawDetailsBean.DataBean> data) {
        if (refreshLayout != null) {
            refreshLayout.g();
        }
        adapter.b(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendWithDrawDetails(List<WithDrawDetailsBean.DataBean> data) {
        if (refreshLayout != null) {
            refreshLayout.h();
        }
        adapter.a((Collection) data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        if (refreshLayout != null) {
            refreshLayout.g();
        }
        adapter.a((List) null);
    }

    @Override
    public void showLoadMoreError(String message) {
        // Undoing the increment made in a(i) means the next a(i) asks for the same page again. For
        // example, a failed page 3 leaves pageIndex at 2, and the retry requests 3.
        pageIndex--;
        if (refreshLayout != null) {
            refreshLayout.h();
        }
    }

    /**
     * Moves to the next page number and requests that page.
     */
    @Override
    public void a(@NonNull i layout) {
        pageIndex++;
        String userId = SPUtils.getInstance().getString("user_id");
        String token = SPUtils.getInstance().getString("token");
        presenter.requestWithDrawDetails(userId, token, pageIndex);
    }

    /**
     * Starts over from page 1 with the same request.
     */
    @Override
    public void b(@NonNull i layout) {
        pageIndex = 1;
        String userId = SPUtils.getInstance().getString("user_id");
        String token = SPUtils.getInstance().getString("token");
        presenter.requestWithDrawDetails(userId, token, pageIndex);
    }

    /**
     * Reads the record from this.adapter rather than from the parameter, and passes its id under
     * the "id" extra.
     */
    @Override
    public void b(BaseQuickAdapter adapter, View view, int position) {
        WithDrawDetailsBean.DataBean dataBean = (WithDrawDetailsBean.DataBean) this.adapter.q().get(position);
        Intent intent = new Intent(this,WithDrawDetailsActivity.class);
        intent.putExtra("id",dataBean.id);
        startActivity(intent);
    }
}
