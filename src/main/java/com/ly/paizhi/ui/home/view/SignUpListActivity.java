/*
 * Shows a paged list of the sign-ups for one activity, whose id comes from the launching Intent,
 * and opens a person's page when a row is tapped. initView reads the id, sets up the title bar and
 * list, and asks the presenter for page 1. The callbacks a and b move the page counter forward or
 * reset it to 1, then request again. The presenter answers through showEnrollList,
 * showMoreEnrollList, showError and showMessage, which fill the adapter or show a toast.
 */
package com.ly.paizhi.ui.home.view;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.dynamic.view.PersonalPageActivity;
import com.ly.paizhi.ui.home.contract.EnrollContract;
import com.ly.paizhi.ui.home.presenter.EnrollPresenterImpl;
import com.ly.paizhi.ui.home.adapter.SignUpAdapter;
import com.ly.paizhi.ui.home.bean.EnrollBean;
import com.ly.titlebar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.e;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SignUpListActivity extends BaseActivity implements BaseQuickAdapter.d, EnrollContract.EnrollView, e {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rlv_SignUp_list)
    RecyclerView rlvSignUpList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    //适配器
    private SignUpAdapter adapter;
    //页码
    private int page = 1;
    // presenter
    private EnrollContract.EnrollPresenter presenter;
    /**
     * Id of the activity whose sign-ups are listed; 0 when the Intent carries no "id" extra.
     */
    private int activityId;

    /**
     * Stores activityId under the "id" key that initView reads back.
     */
    public static void start(Activity context, int activityId) {
        Intent intent = new Intent(context, SignUpListActivity.class);
        intent.putExtra("id", activityId);
        context.startActivity(intent);
    }

    private void initTitleBar() {
        //设置标题
        titleBar.setMyCenterTitle("报名列表");
        titleBar.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleBar);
        // Without an action bar the home-as-up setup is skipped, so there is no null dereference.
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id belongs to the up arrow enabled in initTitleBar; pressing it closes this
        // screen.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up_list;
    }

    @Override
    protected void initView() {
        activityId = getIntent().getIntExtra("id", 0);
        initTitleBar();
        // presenter must be non-null here; initData creates it. page is still 1 at this point.
        presenter.requestEnroll(activityId, SPUtils.getInstance().getString("user_id")
                , SPUtils.getInstance().getString("token"), page);
        refreshLayout.a(this);
        rlvSignUpList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvSignUpList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Starts empty; rows arrive through the presenter callbacks.
        adapter = new SignUpAdapter(new ArrayList<>());
        rlvSignUpList.setAdapter(adapter);
        adapter.a(this);
    }

    @Override
    protected void initData() {
        presenter = new EnrollPresenterImpl(this);
    }

    /**
     * Advances the page before requesting, e.g. from 2 to 3; showMessage undoes this step.
     */
    @Override
    public void a(@NonNull i refreshLayout) {
        page++;
        presenter.requestEnroll(activityId, SPUtils.getInstance().getString("user_id")
                , SPUtils.getInstance().getString("token"), page);
    }

    /**
     * Resets to page 1 so the request starts over from the first page.
     */
    @Override
    public void b(@NonNull i refreshLayout) {
        page = 1;
        presenter.requestEnroll(activityId, SPUtils.getInstance().getString("user_id")
                , SPUtils.getInstance().getString("token"), page);
    }

    @Override
    public void showEnrollList(List<EnrollBean.DataBean> list) {
        refreshLayout.g();
        adapter.b(list);
    }

    @Override
    public void showMoreEnrollList(List<EnrollBean.DataBean> list) {
        adapter.a((Collection<? extends EnrollBean.DataBean>) list);
        refreshLayout.h();
    }

    @Override
    public void showError(String errorMsg) {
        refreshLayout.g();
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void showMessage(String message) {
        refreshLayout.h();
        // Steps the page back so the page that a advanced to is asked for again. For example, 3
        // goes back to 2, and the next a requests 3 again.
        page--;
        ToastUtils.showShort(message);
    }

    @Override
    public void b(com.chad.library.adapter.base.a_2 adapter, View view, int position) {
        // Reads the row from this activity's adapter field, not the adapter parameter that shadows
        // it, and passes that row's user_id on.
        PersonalPageActivity.start(this, ((EnrollBean.DataBean) this.adapter.q().get(position)).user_id);
    }
}
