/*
 * Screen that lists the user's saved positions with pull-to-refresh and load-more paging. initView
 * builds the list and registers the activity with the refresh layout, initData creates the
 * CollectionPresenter, and onResume loads page 1 each time the screen comes back. Every request
 * passes the stored user_id and token with the current page to presenter.deleteCollection. Answers
 * arrive through the View2 callbacks showCollections, appendCollections, showMessage and
 * showError. Tapping a row opens its details through Navigator by id.
 */
package com.ly.paizhi.ui.mine.view;

import android.os.Bundle;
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
import com.ly.paizhi.common.Navigator;
import com.ly.paizhi.ui.mine.contract.CollectionContract;
import com.ly.paizhi.ui.mine.adapter.CollectionAdapter;
import com.ly.paizhi.ui.mine.bean.CollectionBean;
import com.ly.paizhi.ui.mine.presenter.CollectionPresenter;
import com.ly.titlebar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @功能描述 : 我的收藏
 */
public class MineCollectionActivity extends BaseActivity implements BaseQuickAdapter.d, CollectionContract.View2, b_2,d {
    @BindView(R.id.title_collection)
    TitleBar titleCollection;
    @BindView(R.id.rlv_collection)
    RecyclerView rlvCollection;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private CollectionContract.Callback presenter;
    private CollectionAdapter adapter;
    /**
     * Page counter for requests. b and onResume reset it to 1, and a advances it by one.
     */
    private int page=1;//开始的页数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_collection;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected),0);
        initTitleBar();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rlvCollection.setLayoutManager(layoutManager);
        rlvCollection.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter starts with an empty list, and rows arrive only through the View2 callbacks.
        adapter = new CollectionAdapter(new ArrayList<CollectionBean.DataBean>());
        rlvCollection.setAdapter(adapter);
        adapter.a(rlvCollection);
        View empty = View.inflate(this, R.layout.empty_sign_in, null);
        TextView tvEmptyContent = empty.findViewById(R.id.tv_empty_content);
        tvEmptyContent.setText("暂无收藏职位信息~");
        adapter.h(empty);
        // The casts to d and b_2 pick which overload of refreshLayout.a receives this activity,
        // since the activity implements both interfaces.
        refreshLayout.a((d) this);
        refreshLayout.a((b_2) this);
        adapter.a(this);
    }

    @Override
    protected void initData() {
        presenter=new CollectionPresenter(this);
    }

    /**
     * Installs the TitleBar as the support action bar and enables the up arrow only when one
     * exists. onOptionsItemSelected handles that arrow as android.R.id.home by finishing.
     */
    private void initTitleBar() {
        titleCollection.setMyCenterTitle("我的收藏");
        titleCollection.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleCollection);
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * page advances before the request, so a load-more asks for the new value directly: page 2
     * becomes 3 and 3 is requested. If the load fails, showError puts it back to 2.
     * appendCollections does not touch page.
     */
    @Override
    public void a(@NonNull i refreshLayout) {
        page++;
        presenter.deleteCollection(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), page);
    }

    @Override
    public void b(@NonNull i refreshLayout) {
        page=1;
        presenter.deleteCollection(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), page);
    }

    @Override
    public void showCollections(List<CollectionBean.DataBean> list) {
        if (refreshLayout!=null){//关闭刷新
            refreshLayout.g();
        }
        adapter.b(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendCollections(List<CollectionBean.DataBean> list) {
        if (refreshLayout!=null){//加载
            refreshLayout.h();
        }
        adapter.a((Collection<CollectionBean.DataBean>) list);
        adapter.notifyDataSetChanged();

    }

    /**
     * Calls only refreshLayout.g, not h, and passes null to adapter.a. Unlike showError, it leaves
     * page unchanged.
     */
    @Override
    public void showMessage(String msg) {
        if (refreshLayout!=null){//关闭刷新
            refreshLayout.g();
        }
        adapter.a((List<CollectionBean.DataBean>)null);
    }

    @Override
    public void showError(String error) {
        if (refreshLayout!=null){//加载
            refreshLayout.h();
        }
        // The page > 1 guard keeps page at least 1, so an error on a refresh or on the first load
        // leaves it at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void b(BaseQuickAdapter baseAdapter, View view, int i) {
        // The row is picked by position i from the list returned by adapter.q, and its id goes to
        // Navigator.openOfficeDetails.
        List<CollectionBean.DataBean> data = adapter.q();
        Navigator.openOfficeDetails(this,data.get(i).getId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, and starts again at page 1, as the refresh
        // does. presenter must already be set by initData.
        page=1;
        presenter.deleteCollection(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), page);
    }
}
