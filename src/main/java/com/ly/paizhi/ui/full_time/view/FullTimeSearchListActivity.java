/*
 * Shows paged search results for a query handed over in the intent, as positions when the "type"
 * extra is 1 and as companies otherwise. initData creates the presenter and initView then uses it,
 * so initData must run first. initView reads the extras, turns the search box into a read-only
 * label, registers the activity with the refresh layout under both listener interfaces, picks one
 * adapter and requests page 1. The presenter answers through showResults, showMoreResults,
 * showError and showLoadMoreError, each of which touches only the adapter that matches searchType.
 * The two refresh callbacks adjust page and repeat the request with the stored user id, token and
 * city.
 */
package com.ly.paizhi.ui.full_time.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.full_time.adapter.FullTimeAdapter;
import com.ly.paizhi.ui.full_time.adapter.FullTimeCompanyAdapter;
import com.ly.paizhi.ui.full_time.bean.FullTimePositionBean;
import com.ly.paizhi.ui.full_time.contract.FullTimePositionContract;
import com.ly.paizhi.ui.full_time.presenter.FullTimePositionPresenter;
import com.ly.paizhi.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 搜索列表
 */

public class FullTimeSearchListActivity extends BaseActivity implements FullTimePositionContract.View2,
        b_2,
        d{

    /**
     * Null until initData runs; every request below goes through it.
     */
    private FullTimePositionContract.Callback presenter;

    @BindView(R.id.iv_search_back)
    ImageView ivSearchBack;
    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    @BindView(R.id.rlv_office)
    RecyclerView rlvOffice;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private FullTimeAdapter adapter;
    private FullTimeCompanyAdapter companyAdapter;
    /**
     * Static, so it is shared by every instance and overwritten each time initView runs.
     */
    public static String searchContent;
    /**
     * 1 selects the position list; any other value, including the -1 default used when the extra
     * is absent, selects the company list.
     */
    private int searchType;
    /**
     * Page number sent with each request. It starts at 1, is raised before a next-page request and
     * lowered again if that request fails. For example, a failed request for page 3 drops it back
     * to 2, so the next attempt asks for 3 again.
     */
    private int page=1;

    @Override
    protected int getLayoutId() {
        return R.layout.full_time_search_list;
    }

    @Override
    protected void initView() {
        searchType = getIntent().getIntExtra("type",-1);
        searchContent = getIntent().getStringExtra("content");
        editSearch.setText(searchContent);
        editSearch.setCursorVisible(false);
        // Together with the hidden cursor and the removed drawables, this leaves the box showing
        // the query with no input type; a tap on it goes to onViewClicked instead.
        editSearch.setInputType(InputType.TYPE_NULL);
        editSearch.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        // The casts are needed because the activity implements both d and b_2, so each call picks
        // a different overload.
        refreshLayout.a((d) this);
        refreshLayout.a((b_2) this);

        // Only one of adapter and companyAdapter is created, and the other stays null for the life
        // of the screen.
        if (searchType == 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rlvOffice.setLayoutManager(layoutManager);
            rlvOffice.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

            adapter = new FullTimeAdapter(new ArrayList<>());
            rlvOffice.setAdapter(adapter);

            // The query is read back from the search box rather than from searchContent; the two
            // hold the same text because setText ran just above.
            presenter.searchPositions(SPUtils.getInstance().getString("user_id"),
                    SPUtils.getInstance().getString("token"),
                    SPUtils.getInstance().getString("city"),
                    page,
                    editSearch.getText().toString(),
                    searchType
            );

            adapter.a(new BaseQuickAdapter.d() {
                @Override
                public void b(BaseQuickAdapter quickAdapter, View view, int i) {
                    Intent intent = new Intent(FullTimeSearchListActivity.this, PositionDetailActivity.class);
                    // Opens the position detail screen with the id field of the item that
                    // adapter.g returns for the clicked position i.
                    intent.putExtra("id",adapter.g(i).id);
                    startActivity(intent);
                }
            });
        }
        else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rlvOffice.setLayoutManager(layoutManager);
            rlvOffice.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

            companyAdapter = new FullTimeCompanyAdapter(new ArrayList<>());
            rlvOffice.setAdapter(companyAdapter);

            presenter.searchPositions(SPUtils.getInstance().getString("user_id"),
                    SPUtils.getInstance().getString("token"),
                    SPUtils.getInstance().getString("city"),
                    page,
                    editSearch.getText().toString(),
                    searchType
            );

            companyAdapter.a(new BaseQuickAdapter.d() {
                @Override
                public void b(BaseQuickAdapter quickAdapter, View view, int i) {
                    Intent intent = new Intent(FullTimeSearchListActivity.this, HotJobPositionActivity.class);
                    // HotJobPositionActivity reads this extra in its initView to request the
                    // company's positions.
                    intent.putExtra("schoolAccount",companyAdapter.g(i).schoolAccount);
                    startActivity(intent);
                }
            });
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showResults(List<FullTimePositionBean.DataBean> dataBeans) {
        // The null check lets a presenter callback that arrives after the views are cleared skip
        // the layout call without throwing.
        if (refreshLayout != null) {
            refreshLayout.g();
        }
        // searchType must not change after initView, because the branch not taken here would
        // dereference a null adapter.
        if (searchType == 1) {
            adapter.b(dataBeans);
            adapter.notifyDataSetChanged();
        }
        else {
            companyAdapter.b(dataBeans);
            companyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreResults(List<FullTimePositionBean.DataBean> dataBeans) {
        if (refreshLayout != null) {
            refreshLayout.h();
        }
        if (searchType == 1) {
            adapter.a((Collection<? extends FullTimePositionBean.DataBean>) dataBeans);
            adapter.notifyDataSetChanged();
        }
        else {
            companyAdapter.a((Collection<? extends FullTimePositionBean.DataBean>) dataBeans);
            companyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String error) {
        if (refreshLayout != null) {
            refreshLayout.g();
        }
        if (searchType == 1) {
            // The cast selects the List overload of a on the adapter, since a null argument alone
            // would match more than one overload.
            adapter.a((List<FullTimePositionBean.DataBean>) null);
        }
        else {
            companyAdapter.a((List<FullTimePositionBean.DataBean>) null);
        }

    }

    @Override
    public void showLoadMoreError(String error) {
        // Undoes the increment made in a before the failed request, keeping page equal to the last
        // page that loaded.
        page--;
        if (refreshLayout != null) {
            refreshLayout.h();
        }
    }

    // Loads the next page
    @Override
    public void a(@NonNull i refreshLayout) {
        // Raised before the call, so the request asks for the page after the last one loaded.
        page++;

        presenter.searchPositions(SPUtils.getInstance().getString("user_id"),
                SPUtils.getInstance().getString("token"),
                SPUtils.getInstance().getString("city"),
                page,
                editSearch.getText().toString(),
                searchType
        );
    }

    // Reloads from the first page
    @Override
    public void b(@NonNull i refreshLayout) {
        // Resetting to 1 means the next load-more asks for page 2.
        page = 1;

        presenter.searchPositions(SPUtils.getInstance().getString("user_id"),
                SPUtils.getInstance().getString("token"),
                SPUtils.getInstance().getString("city"),
                page,
                editSearch.getText().toString(),
                searchType
        );
    }

    @Override
    protected void initData() {
        presenter = new FullTimePositionPresenter(this);
    }

    @OnClick({R.id.iv_search_back, R.id.edit_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        // A tap on the back icon or on the read-only search box closes this screen.
        if (id == R.id.iv_search_back || id == R.id.edit_search) {
            finish();
        }
    }
}
