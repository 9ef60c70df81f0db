/*
 * Shows a paged list of users for the profile named in the launch intent, either the ones it
 * follows or its fans depending on mark, and lets the viewer open a row's profile or flip its
 * follow state. start packs the user id and mark into the intent, and initView reads them back.
 * initView then registers this activity as both listeners of the refresh layout and asks the
 * presenter for page 1. The presenter answers through the View2 callbacks, which feed the adapter,
 * while the handlers a and b move the shared page counter forward or reset it before each new
 * request.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.dynamic.adapter.ConcernAdapter;
import com.ly.paizhi.ui.dynamic.bean.ConcernBean;
import com.ly.paizhi.ui.dynamic.contract.ConcernContract;
import com.ly.paizhi.ui.dynamic.presenter.ConcernPresenter;
import com.ly.titlebar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 关注
 */

public class AttentionActivity extends BaseActivity implements ConcernContract.View2, b_2, d {
    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private ConcernContract.Presenter presenter;
    private ConcernAdapter adapter;
    /**
     * Id of the user whose list is shown, from the "user_id" extra; it can differ from
     * currentUserId, which is read from preferences under the same key.
     */
    private String targetUserId;
    private String currentUserId;
    /**
     * List kind sent to the presenter: 1 titles the screen 关注 and 2 titles it 粉丝, and it defaults
     * to 1 when the extra is missing.
     */
    private int mark;
    /**
     * Page number of the most recent request: refresh resets it to 1, load-more raises it, and a
     * failed load-more lowers it again.
     */
    private int page = 1;

    /**
     * The extra keys "user_id" and "mark1" must match the ones initView reads.
     */
    public static void start(Context context, String userId, int mark) {
        Intent intent = new Intent(context, AttentionActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("mark1", mark);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        targetUserId = getIntent().getStringExtra("user_id");
        mark = getIntent().getIntExtra("mark1", 1);
        currentUserId = SPUtils.getInstance().getString("user_id");

        // Any other mark leaves the title as the layout set it, but it is still passed unchanged
        // to the presenter.
        switch (mark){
            case 1:
                titleBarTitle.setMyCenterTitle("关注");
                break;
            case 2:
                titleBarTitle.setMyCenterTitle("粉丝");
                break;
            default:
                break;
        }

        // The casts choose which listener overload each call registers; this activity implements
        // both interfaces, and its methods a and b are the handlers.
        smartRefreshLayout.a((d) this);
        smartRefreshLayout.a((b_2) this);
        // The first request uses page 1, since page starts at 1.
        presenter.requestConcernPage(currentUserId, SPUtils.getInstance().getString("token"), targetUserId,mark, page);//请求关注

        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleBarTitle);
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);   //设置默认的返回图标是否可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);  //给返回图标添加默认的返回事件

        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new ListDividerDecoration(this, 0, 1, getResources().getColor(R.color.bg_gray)));
        adapter = new ConcernAdapter(new ArrayList<>(), this);
        recyclerView.setAdapter(adapter);
        adapter.a(itemClickListener);
    }

    /**
     * 自定义item点击监听
     */
    com.chad.library.adapter.base.BaseQuickAdapter.b_2 itemClickListener = new com.chad.library.adapter.base.BaseQuickAdapter.b_2() {
        @Override
        public void a(com.chad.library.adapter.base.a_2 baseAdapter, View view, final int position) {
            int i = view.getId();
            // Tapping the head portrait or the name opens the same profile page, for the row's
            // be_user_id rather than for the list owner.
            if (i == R.id.iv_head_portrait) {
                String user_id = adapter.q().get(position).be_user_id;
                PersonalPageActivity.start(AttentionActivity.this, user_id);
            } else if (i == R.id.tv_name) {
                String user_id = adapter.q().get(position).be_user_id;
                PersonalPageActivity.start(AttentionActivity.this, user_id);
            } else if (i == R.id.btn_attention) {
                //关注
                String be_user_id = adapter.q().get(position).be_user_id;
                // The stored id is read again at click time and compared with the row's user, so a
                // row showing the viewer themselves gets a toast instead of a follow request.
                String currentUserId = SPUtils.getInstance().getString("user_id");
                if (TextUtils.equals(be_user_id, currentUserId)) {
                    ToastUtils.showShort("自己本身不能关注");
                } else {
                    // The row position travels with the request; showCount takes a position and
                    // flips that row's isconcern.
                    presenter.requestConcern(currentUserId, SPUtils.getInstance().getString("token"), be_user_id, position);
                }
            }
        }
    };


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the toolbar's home arrow is handled here; other items go to the default handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void initData() {
        presenter = new ConcernPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.attention;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, and the generated binding searches the window's decor
        // view, so the layout must already be set by then.
        ButterKnife.bind(this);
    }


    /**
     * 显示关注
     */
    @Override
    public void showConcerns(List<ConcernBean.DataBean> data) {
        if(smartRefreshLayout!=null) {
            smartRefreshLayout.g();
        }
        adapter.b(data);
    }

    @Override
    public void appendConcerns(List<ConcernBean.DataBean> data) {
        if(smartRefreshLayout!=null) {
            smartRefreshLayout.h();
        }
        adapter.a((Collection<ConcernBean.DataBean>) data);
    }

    @Override
    public void showError(String msg) {
        if(smartRefreshLayout!=null) {
            smartRefreshLayout.g();
        }
        adapter.a((List<ConcernBean.DataBean>) null);
    }

    @Override
    public void showLoadMoreError(String msg) {
        if(smartRefreshLayout!=null) {
            smartRefreshLayout.h();
        }
        // Undoing the increment made by the load-more handler means the next load-more asks for
        // the same page again: a failure on page 3 sets page to 2, and the next load-more requests
        // 3 again. The check keeps page at least 1.
        if (page > 1) {
            page--;
        }
    }

    /**
     * 切换该项的关注状态
     */
    @Override
    public void showCount(int pos) {
        ConcernBean.DataBean dataBean = adapter.g(pos);
        // Only 0 and 1 are swapped; any other value is left as it is, and the whole list is
        // redrawn afterwards rather than just this row.
        if (dataBean.isconcern == 1) {
            dataBean.isconcern = 0;
        } else if (dataBean.isconcern == 0) {
            dataBean.isconcern = 1;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 加载更多
     */
    @Override
    public void a(@NonNull i refreshLayout) {
        // page counts from 1, and each load-more request asks for the page after the last one
        // loaded.
        page++;
        presenter.requestConcernPage(currentUserId, SPUtils.getInstance().getString("token"), targetUserId,mark, page);
    }

    /**
     * 刷新
     */
    @Override
    public void b(@NonNull i refreshLayout) {
        // Resetting to 1 means the next load-more asks for page 2.
        page = 1;
        presenter.requestConcernPage(currentUserId, SPUtils.getInstance().getString("token"), targetUserId,mark, page);
    }
}
