/*
 * Shows the signed-in user's sign-in records as a paged list and opens the details screen for a
 * tapped record. initView builds the list, adapter and refresh listeners, initData creates the
 * presenter and asks for page 1, and the presenter answers through the view callbacks below. The
 * page field is shared by these paths: the two refresh-layout callbacks reset or advance it before
 * each request, and showMessage moves it back by one. Every request reads user_id and token from
 * the default SPUtils store, which the re-login dialog empties.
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
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.home.contract.PunchRecordContract;
import com.ly.paizhi.ui.home.adapter.PunchRecordAdapter;
import com.ly.paizhi.ui.home.bean.PunchRecord;
import com.ly.paizhi.ui.home.presenter.PunchRecordPresenterImpl;
import com.ly.paizhi.ui.login.view.LoginActivity;
import com.ly.titlebar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.c.b;
import com.scwang.smartrefresh.layout.c.d;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PunchRecordActivity extends BaseActivity implements BaseQuickAdapter.d
        , PunchRecordContract.PunchRecordView, b, d {

    @BindView(R.id.title_punch_record)
    TitleBar titlePunchRecord;
    @BindView(R.id.rlv_punch_record)
    RecyclerView rlvPunchRecord;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private PunchRecordAdapter adapter;
    /**
     * Page number last sent to the presenter; it starts at 1 and is passed unchanged with each
     * request.
     */
    private int page = 1;
    private PunchRecordContract.PunchRecordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punch_record;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected), 0);
        //将Activity添加到堆栈
        ActivityStackManager.getInstance().pushActivity(this);
        initToolbar();
        rlvPunchRecord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvPunchRecord.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter starts with an empty list; rows arrive later through the show callbacks.
        adapter = new PunchRecordAdapter(new ArrayList<>());
        rlvPunchRecord.setAdapter(adapter);
        // Placeholder layout for an empty list, inflated with no parent; its text says there are
        // no sign-in records yet.
        View emptyView = View.inflate(this, R.layout.empty_sign_in, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty_content);
        tvEmpty.setText("暂无签到记录！");
        adapter.a(rlvPunchRecord);
        adapter.h(emptyView);
        adapter.a(this);
        // The activity implements both d and b, so each cast picks the overload of a that takes
        // that interface, and the same object is registered twice.
        refreshLayout.a((d) this);
        refreshLayout.a((b) this);
    }

    public void initToolbar() {
        titlePunchRecord.setMyCenterTitle("签到记录");
        titlePunchRecord.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titlePunchRecord);
        // The guard keeps the two calls below from throwing when no action bar is available.
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in initToolbar; tapping it closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        // The presenter receives this activity as its view; its responses call the show methods,
        // which need the adapter built in initView.
        presenter = new PunchRecordPresenterImpl(this);
        presenter.
                requestPunchRecords(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), page);
    }

    @Override
    public void b(com.chad.library.adapter.base.a_2 adapter, View view, int position) {
        // Reads the row through the field adapter rather than the parameter, casts it to DataBean
        // and forwards its enroll_id as the "enroll_id" extra to PunchDetailsActivity.
        PunchRecord.DataBean dataBean = (PunchRecord.DataBean) this.adapter.g(position);
        int enrollId = dataBean.enroll_id;
        Intent intent = new Intent(this, PunchDetailsActivity.class);
        intent.putExtra("enroll_id", enrollId);
        startActivity(intent);
    }

    // Pull to refresh: reload from the first page
    @Override
    public void b(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 means a later load-more asks for page 2 again.
        page = 1;
        presenter.requestPunchRecords(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), page);
    }

    // Load more: request the next page
    @Override
    public void a(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request, so after pages 1 and 2 the next call asks for 3.
        page++;
        presenter.requestPunchRecords(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), page);
    }

    @Override
    public void showRecords(List<PunchRecord.DataBean> dataBeans) {
        // refreshLayout is null once the ViewBinding's unbind has run, so a response arriving
        // after that skips this call but still reaches the adapter.
        if (refreshLayout != null) {
            refreshLayout.g();
        }
        adapter.b(dataBeans);
        // notifyDataSetChanged redraws every row after the adapter's list changes.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreRecords(List<PunchRecord.DataBean> dataBeans) {
        if (refreshLayout != null) {
            refreshLayout.h();
        }
        adapter.a((Collection) dataBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String errorMsg) {
        if (refreshLayout != null) {
            refreshLayout.g();
        }
        adapter.a((List) null);
    }

    @Override
    public void showMessage(String message) {
        if (refreshLayout != null) {
            refreshLayout.h();
        }
        // Steps back the page advanced by a: if a load-more moved page from 2 to 3, this returns
        // it to 2, so the next load-more asks for 3 again.
        page--;
    }

    @Override
    public void showPageState(int state) {
        // 10: the account has logged in on another device
        if (state == 10) {
            // The dialog cannot be dismissed by back or outside taps and offers only an OK button,
            // so the user can only confirm.
            new MaterialDialog.Builder(PunchRecordActivity.this)
                    .title(android.R.string.dialog_alert_title)
                    .content("您的账号在另一台手机设备上登录，确认安全，是否重新登录")
                    .positiveText(R.string.label_ok)
                    .cancelable(false)
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            switch (which) {
                                case POSITIVE:
                                    // Empties the stored user_id and token so later requests carry
                                    // empty values, then starts LoginActivity in a new task before
                                    // calling finishAllActivities on the stack this screen joined
                                    // in initView.
                                    SPUtils.getInstance().put("user_id", "");
                                    SPUtils.getInstance().put("token", "");
                                    Intent intent = new Intent(PunchRecordActivity.this, LoginActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    ActivityStackManager.getInstance().finishAllActivities();
                                    break;
                            }
                        }
                    }).show();
        }
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void onFailure(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }
}
