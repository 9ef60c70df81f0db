/*
 * Lists the part-time jobs of one category, given by the "property" and "title" Intent extras, in
 * a paged, refreshable list, and opens a job's details when a row is tapped. initView sets up the
 * status bar, title bar, list and empty view, then calls loadData, which asks the presenter for
 * the current page with the stored city, user_id and token. The callbacks a and b move or reset
 * the page counter and load again. The presenter replies through showParts, showMoreParts,
 * showError, showMessage and showPageState. A showPageState code of 10 clears the stored login and
 * sends the user to LoginActivity.
 */
package com.ly.paizhi.ui.home.view;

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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.common.Navigator;
import com.ly.paizhi.ui.home.contract.HomePartContract;
import com.ly.paizhi.ui.home.presenter.HomePresenterImpl;
import com.ly.paizhi.ui.home.adapter.HomePartListAdapter;
import com.ly.paizhi.ui.home.bean.HomeBean;
import com.ly.paizhi.ui.login.view.LoginActivity;
import com.ly.titlebar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 分类兼职列表 Activity
 */
public class TypeJobActivity extends BaseActivity implements BaseQuickAdapter.d, HomePartContract.HomePartView, b_2, d {

    @BindView(R.id.rlv_all_part_time)
    RecyclerView rlvAllPartTime;//兼职列表
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title_type_job)
    TitleBar titleTypeJob;

    private HomePartContract.HomePartPresenter presenter;
    private HomePartListAdapter adapter;
    /**
     * Shared with the adapter, which initView builds on this same list.
     */
    private ArrayList<HomeBean.DataBean.PartBean> parts = new ArrayList<>();
    /**
     * Page that the next loadData call requests; starts at 1.
     */
    private int page = 1;
    /**
     * Category value from the "property" extra, sent with every list request; 0 when the extra is
     * absent.
     */
    private int property;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_job;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, this.getResources().getColor(R.color.bar_selected), 0);
        // 初始化通知栏
        Intent intent = getIntent();
        property = intent.getIntExtra("property", 0);
        // Null if the extra is absent; string concatenation would then make the empty text read
        // 暂无null~.
        String title = intent.getStringExtra("title");
        //调用执行初始化titleBar
        setupTitleBar(title);
        //启动刷新加载
        refreshLayout.a((d) this);
        refreshLayout.a((b_2) this);
        //初始化列表
        rlvAllPartTime.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvAllPartTime.addItemDecoration(
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new HomePartListAdapter(parts);
        rlvAllPartTime.setAdapter(adapter);
        adapter.a(this);
        adapter.a(rlvAllPartTime);
        //空数据
        View emptyView = this.inflateLayout(R.layout.empty_sign_in);
        TextView tvEmptyContent = (TextView) emptyView.findViewById(R.id.tv_empty_content);
        tvEmptyContent.setText("暂无"+title+"~");
        adapter.h(emptyView);
        //加载数据
        loadData();
    }

    private void setupTitleBar(String title) {
        titleTypeJob.setMyCenterTitle(title);
        titleTypeJob.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleTypeJob);
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads city, user_id and token afresh on each call, so values saved elsewhere apply to the
     * next page. presenter must already have been created by initData.
     */
    private void loadData() {
            presenter.requestPartList(SPUtils.getInstance().getString("city"),
                    SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"),
                    property, page);
    }

    @Override
    protected void initData() {
        presenter = new HomePresenterImpl(this);
    }

    @Override
    public void showLoading() {
        this.showProgress();
    }

    @Override
    public void hideLoading() {
        this.dismissProgressDialog();
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showParts(List<HomeBean.DataBean.PartBean> list) {
        // The null check keeps a reply that arrives after unbind has nulled refreshLayout from
        // crashing; the adapter is still updated.
        if (refreshLayout != null) {
            refreshLayout.g();
        }
        adapter.b(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreParts(List<HomeBean.DataBean.PartBean> list) {
        if (refreshLayout != null) {
            refreshLayout.h();
        }
        adapter.a((Collection<? extends HomeBean.DataBean.PartBean>) list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        if (refreshLayout != null) {
            refreshLayout.g();
        }
        // The cast picks the overload of a that takes a List, not the one that takes a Collection,
        // and null is passed to it.
        adapter.a((List<HomeBean.DataBean.PartBean>) null);
    }

    @Override
    public void showMessage(String message) {
        if (refreshLayout != null) {
            refreshLayout.h();
        }
        // Steps the page back after a. For example, 4 goes back to 3, so the next a asks for 4
        // again.
        page--;
    }

    @Override
    public void showPageState(int code) {
        if (code == 10) {//被顶号
            new MaterialDialog.Builder(this).title(android.R.string.dialog_alert_title)
                    .content("您的账号在另一台手机设备上登录，确认安全，是否重新登录").positiveText(R.string.label_ok)
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // onAny runs for every button, so the switch acts only on POSITIVE and
                            // leaves the session alone otherwise.
                            switch (which) {
                                case POSITIVE:
                                    // Empty strings overwrite the stored credentials, so later
                                    // requests no longer carry the old session.
                                    SPUtils.getInstance().put("user_id", "");
                                    SPUtils.getInstance().put("token", "");
                                    Intent intent = new Intent(TypeJobActivity.this, LoginActivity.class);
                                    // NEW_TASK starts the login screen in a new task; finish then
                                    // removes this screen.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    TypeJobActivity.this.startActivity(intent);
                                    TypeJobActivity.this.finish();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).show();
        }
    }


    @Override
    public void b(@NonNull i refreshLayout) {
        // Resets to page 1 and reloads.
        page = 1;
        loadData();
    }

    @Override
    public void a(@NonNull i refreshLayout) {
        // Advances to the next page, e.g. from 1 to 2, before loading; showMessage can undo this.
        page++;
        loadData();

    }

    @Override
    public void b(com.chad.library.adapter.base.a_2 adapter, View view, int position) {
        // Uses the adapter field rather than the shadowing parameter, and opens the details for
        // that row's job id.
        Navigator.openOfficeDetails(this, ((HomeBean.DataBean.PartBean) this.adapter.q().get(position)).id);
    }
}
