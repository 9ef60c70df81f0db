/*
 * Screen that shows the user's job ability entries as a paged list under a highlighted prompt.
 * initTitleBar does most of the setup: it configures the title bar, writes the prompt, sends the
 * page 1 request to the AbilityPresenter created in initData, and builds the list, passing the
 * inflated item_ability and empty_sign_in layouts to the adapter. Results return through
 * showAbilities, appendAbilities, showMessage and showError. The refresh layout's a and b
 * overrides load the next page or restart at 1, and showError steps page back after a failed load.
 */
package com.ly.paizhi.ui.mine.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.mine.contract.AbilityContract;
import com.ly.paizhi.ui.mine.adapter.MyAbilityAdapter;
import com.ly.paizhi.ui.mine.bean.AbilityBean;
import com.ly.paizhi.ui.mine.presenter.AbilityPresenter;
import com.ly.titlebar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @关键字: 岗位能力
 */

public class MyAbilityActivity extends BaseActivity implements AbilityContract.View2,b_2,d {
    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.tv_prompt_top)
    TextView tvPromptTop;
    @BindView(R.id.rlv_already_registered)
    RecyclerView rlvAlreadyRegistered;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private AbilityContract.Callback presenter;
    private MyAbilityAdapter adapter;
    /**
     * Holds the requested page. a advances it before asking, b resets it to 1, and showError steps
     * it back while it is above 1.
     */
    private int page=1;//开始的页数
    @Override
    protected int getLayoutId() {
        return R.layout.my_ability;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected),0);

        initTitleBar();
    }

    private void initTitleBar() {
        titleBarTitle.setMyCenterTitle("岗位能力");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleBarTitle);
        // Everything after this null check runs only when an action bar was installed: the prompt
        // text, the first request and the whole list setup.
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only the middle argument, "1", gets the highlight colour.
        tvPromptTop.setText(buildHighlightText("每工作一天增加", "1",
                "个信用分,企业给到能力综合分计算能力分值。"));
        // Needs presenter, which initData creates, to exist by the time initView runs.
        presenter.deleteAbility(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), page);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rlvAlreadyRegistered.setLayoutManager(layoutManager);
        rlvAlreadyRegistered.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new MyAbilityAdapter(new ArrayList<>());
        rlvAlreadyRegistered.setAdapter(adapter);
        View header = View.inflate(this, R.layout.item_ability, null);
        adapter.b(header);
        adapter.a(rlvAlreadyRegistered);
        View empty = View.inflate(this, R.layout.empty_sign_in, null);
        TextView tvEmptyContent = empty.findViewById(R.id.tv_empty_content);
        tvEmptyContent.setText("暂无岗位能力信息~");
        adapter.h(empty);
        refreshLayout.a((d) this);
        refreshLayout.a((b_2) this);
    }
    /**
     * The span runs from prefix.length() to the total length minus suffix.length(), which covers
     * exactly the highlight. For the prompt, the prefix has 7 characters, the highlight is "1" and
     * the suffix has 21, so the span covers index 7 to 8. SPAN_INCLUSIVE_EXCLUSIVE extends the
     * colour to text inserted at its start but not at its end.
     */
    private SpannableString buildHighlightText(String prefix, String highlight, String suffix) {
        SpannableString spannableString = new SpannableString(prefix + highlight + suffix);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.bar_selected));
        spannableString.setSpan(redSpan, prefix.length(), spannableString.length() - suffix.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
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
    protected void initData() {
        presenter = new AbilityPresenter(this);

    }

    @Override
    public void showAbilities(List<AbilityBean.DataBean> list) {
        if (refreshLayout!=null){//关闭刷新
            refreshLayout.g();
        }
        adapter.b(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Calls refreshLayout.h and adds the rows through adapter.a. It leaves page as a already set
     * it.
     */
    @Override
    public void appendAbilities(List<AbilityBean.DataBean> list) {
        if (refreshLayout!=null){//加载
            refreshLayout.h();
        }
        adapter.a((Collection<AbilityBean.DataBean>) list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Calls only refreshLayout.g and passes null to adapter.a, leaving page unchanged. showError
     * instead calls h and may step page back.
     */
    @Override
    public void showMessage(String msg) {
        if (refreshLayout!=null){//关闭刷新
            refreshLayout.g();
        }
        adapter.a((List<AbilityBean.DataBean>)null);
    }

    @Override
    public void showError(String error) {
        if (refreshLayout!=null){//加载
            refreshLayout.h();
        }
        // Undoes a's increment when a load fails, so page 3 goes back to 2. A page of 1 stays 1,
        // which means a failed refresh keeps paging at the start.
        if (page > 1) {
            page--;
        }
    }

    /**
     * Increments first and then sends the new page, so page 1 asks for 2.
     */
    @Override
    public void a(@NonNull i refreshLayout) {
        page++;
        presenter.deleteAbility(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), page);
    }

    @Override
    public void b(@NonNull i refreshLayout) {
        page=1;
        presenter.deleteAbility(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), page);
    }
}
