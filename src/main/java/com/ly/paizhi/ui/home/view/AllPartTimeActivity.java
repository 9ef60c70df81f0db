/*
 * Shows every part-time job under four filter tabs (area, type, time, sex) above a result list. On
 * start it asks the presenter for the filter options and for page 1 of results, then builds the
 * tabs and list. showScreening fills the four option lists, and each tab click stores the chosen
 * id, resets pageIndex to 1 and reloads. The presenter answers through showSearchResults,
 * showMoreResults, showMessage and showPageState, which share pageIndex, the four filter ids and
 * the adapters with the click and reload handlers.
 */
package com.ly.paizhi.ui.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.ly.paizhi.base.adapter.ItemListeners;
import com.ly.paizhi.common.Navigator;
import com.ly.paizhi.ui.dynamic.view.ListDividerDecoration;
import com.ly.paizhi.ui.home.adapter.AreaFilterAdapter;
import com.ly.paizhi.ui.home.adapter.HomeSearchListAdapter;
import com.ly.paizhi.ui.home.adapter.PeriodFilterAdapter;
import com.ly.paizhi.ui.home.adapter.SexFilterAdapter;
import com.ly.paizhi.ui.home.adapter.TypeFilterAdapter;
import com.ly.paizhi.ui.home.bean.ScreeningBean;
import com.ly.paizhi.ui.home.bean.SearchEntity;
import com.ly.paizhi.ui.home.contract.ScreeningContract;
import com.ly.paizhi.ui.home.presenter.SearchPresenter;
import com.ly.paizhi.ui.login.view.LoginActivity;
import com.ly.titlebar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class AllPartTimeActivity extends BaseActivity implements BaseQuickAdapter.d, ItemListeners.OnItemClickListener,
        ScreeningContract.ScreeningView, b_2, d {

    @BindView(R.id.title_sign_in)
    TitleBar titleSignIn;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    private ScreeningContract.ScreeningPresenter presenter;

    /**
     * There are four titles, one for each view that initDropDownMenu adds to tabViews, in the same
     * order: area, type, time, sex.
     */
    private String[] screeningTitles = {"选择地区", "类型", "时间", "性别"};
    private List<View> tabViews = new ArrayList<>();

    /**
     * These lists are handed to the filter adapters when the tabs are built and filled later by
     * showScreening, so the adapters and this activity share the same list objects; click
     * positions are looked up in them.
     */
    private ArrayList<ScreeningBean.DataBean.AreaBean> areaList = new ArrayList<>();
    private ArrayList<ScreeningBean.DataBean.TypeBean> typeList = new ArrayList<>();
    private ArrayList<ScreeningBean.DataBean.PeriodBean> periodList = new ArrayList<>();
    private ArrayList<ScreeningBean.DataBean.SexBean> sexList = new ArrayList<>();

    private int areaId = 0; //地区id，默认0，代表所有
    private int typeId = 0; //兼职类型id，默认0，代表所有
    private int periodId = 0;   //时间id，默认0
    private int sexId = 0;  //性别id，默认0
    /**
     * pageIndex holds the last page actually shown; after page 1 and two successful further loads
     * it is 3, and the next request asks for 4.
     */
    private int pageIndex = 1;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerList;
    private HomeSearchListAdapter searchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected), 0);
        initTitleBar();
        ActivityStackManager.getInstance().pushActivity(this);
        // Options and the first result page are requested together; presenter must already have
        // been set by initData, because this line dereferences it.
        presenter.requestScreening(SPUtils.getInstance().getString("city"), SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"));
        loadData();
        initDropDownMenu();
    }

    private void initTitleBar() {
        titleSignIn.setMyCenterTitle("全部兼职");
        titleSignIn.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleSignIn);
        // If no action bar is attached, the up-button setup is skipped instead of failing.
        if (null == getSupportActionBar()) return;
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up button enabled in initTitleBar; selecting it finishes this
        // activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 初始化下拉菜单
     */
    private void initDropDownMenu() {

        //地区
        RecyclerView areaView = new RecyclerView(this);
        areaView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        areaView.addItemDecoration(new ListDividerDecoration(this, 0, 1, getResources().getColor(R.color.bg_gray)));
        AreaFilterAdapter areaAdapter = new AreaFilterAdapter(this, areaList);
        areaView.setAdapter(areaAdapter);
        tabViews.add(areaView);
        areaAdapter.setOnItemClickListener(new ItemListeners.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked row becomes the selected one and the tab shows its name.
                areaAdapter.setSelectedPosition(position);
                dropDownMenu.setTabText(areaList.get(position).name);
                dropDownMenu.a();
                // The chosen entry's id becomes the area filter; position 0 is the whole-city
                // entry added in showScreening, whose id is 0.
                areaId = areaList.get(position).id;
                // Resetting to page 1 makes the reply go to showSearchResults, so the old list is
                // replaced and not appended to.
                pageIndex = 1;
                loadData();
            }
        });

        //类型
        RecyclerView typeView = new RecyclerView(this);
        typeView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        typeView.addItemDecoration(new ListDividerDecoration(this, 0, 1, getResources().getColor(R.color.bg_gray)));
        TypeFilterAdapter typeAdapter = new TypeFilterAdapter(this, typeList);
        typeView.setAdapter(typeAdapter);
        tabViews.add(typeView);
        typeAdapter.setOnItemClickListener(new ItemListeners.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                typeAdapter.setSelectedPosition(position);
                dropDownMenu.setTabText(typeList.get(position).name);
                dropDownMenu.a();
                typeId = typeList.get(position).id;
                pageIndex = 1;
                loadData();
            }
        });

        //时间
        RecyclerView periodView = new RecyclerView(this);
        periodView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        periodView.addItemDecoration(new ListDividerDecoration(this, 0, 1, getResources().getColor(R.color.bg_gray)));
        PeriodFilterAdapter periodAdapter = new PeriodFilterAdapter(this, periodList);
        periodView.setAdapter(periodAdapter);
        tabViews.add(periodView);
        periodAdapter.setOnItemClickListener(new ItemListeners.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                periodAdapter.setSelectedPosition(position);
                dropDownMenu.setTabText(periodList.get(position).name);
                dropDownMenu.a();
                pageIndex = 1;
                // The order of these two assignments does not matter, because loadData reads both
                // only after they are set.
                periodId = periodList.get(position).id;
                loadData();
            }
        });

        //性别
        RecyclerView sexView = new RecyclerView(this);
        sexView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        sexView.addItemDecoration(new ListDividerDecoration(this, 0, 1, getResources().getColor(R.color.bg_gray)));
        SexFilterAdapter sexAdapter = new SexFilterAdapter(this, sexList);
        sexView.setAdapter(sexAdapter);
        tabViews.add(sexView);
        sexAdapter.setOnItemClickListener(new ItemListeners.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                sexAdapter.setSelectedPosition(position);
                dropDownMenu.setTabText(sexList.get(position).name);
                dropDownMenu.a();
                sexId = sexList.get(position).id;
                pageIndex = 1;
                loadData();
            }
        });

        //内容部分
        View contentView = LayoutInflater.from(this).inflate(R.layout.content_all_pat_time, null);
        // refreshLayout is assigned only here, which is why showMessage and showWarning check it
        // for null.
        refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.refresh_layout);
        refreshLayout.a((d) this);
        refreshLayout.a((b_2) this);
        recyclerList = (RecyclerView) contentView.findViewById(R.id.rlv_all_part_time);
        recyclerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerList.addItemDecoration(new ListDividerDecoration(this, 0, 1, getResources().getColor(R.color.bg_gray)));
        // The adapter starts with an empty list; results arrive later through showSearchResults.
        ArrayList<SearchEntity.DataBean> list = new ArrayList<>();
        searchAdapter = new HomeSearchListAdapter(list);
        recyclerList.setAdapter(searchAdapter);
        searchAdapter.a(recyclerList);
        //空布局
        View emptyView = View.inflate(this, R.layout.empty_sign_in, null);
        TextView tv = (TextView) emptyView.findViewById(R.id.tv_empty_content);
        tv.setText("暂无兼职职位列表！");
        searchAdapter.h(emptyView);
        searchAdapter.a(this);

        // This line comes after all four tab views are added, so the menu receives the titles, the
        // four filters and the result content together.
        dropDownMenu.setDropDownMenu(Arrays.asList(screeningTitles), tabViews, contentView);
    }

    /**
     * 加载数据，查询列表
     */
    private void loadData() {
        // Every request reads city, user_id and token from SPUtils and sends the four current
        // filter ids with pageIndex.
        presenter.requestSearch(SPUtils.getInstance().getString("city"), SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), areaId, typeId, periodId, sexId, pageIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_part_time;
    }

    @Override
    protected void initData() {
        presenter = new SearchPresenter(this);
    }

    @Override
    public void showScreening(ScreeningBean.DataBean data) {
        //地区点击默认位置添加全部
        ScreeningBean.DataBean.AreaBean areaBean = new ScreeningBean.DataBean.AreaBean();
        areaBean.id = 0;
        areaBean.name = SPUtils.getInstance().getString("city");
        // It is inserted at index 0 of the server list before copying, so list position 0 maps to
        // it.
        data.area.add(0, areaBean);
        // Entries are appended without clearing, so each further call adds another full set to the
        // lists.
        areaList.addAll(data.area);

        //点击默认位置添加类型不限
        ScreeningBean.DataBean.TypeBean typeBean = new ScreeningBean.DataBean.TypeBean();
        // Type gets the same id-0 "no limit" entry at position 0; period and sex get none, so
        // their position 0 is the server's first entry.
        typeBean.id = 0;
        typeBean.name = "不限";
        data.type.add(0, typeBean);
        typeList.addAll(data.type);

        periodList.addAll(data.period);

        sexList.addAll(data.sex);

        // Every entry in tabViews is a RecyclerView added in initDropDownMenu, so the cast holds,
        // and each adapter is told that its shared list changed.
        for (View tabView : tabViews) {
            ((RecyclerView) tabView).getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showSearchResults(List<SearchEntity.DataBean> results) {

        // This handles first-page replies: the results are passed to the adapter and the list is
        // redrawn.
        refreshLayout.g();
        searchAdapter.b(results);
        searchAdapter.notifyDataSetChanged();

    }

    @Override
    public void showMoreResults(List<SearchEntity.DataBean> more) {

        refreshLayout.h();
        // pageIndex advances only here, when a later page returned data; from 2, a request for
        // page 3 that succeeds leaves it at 3.
        pageIndex++;
        searchAdapter.a((Collection) more);
        searchAdapter.notifyDataSetChanged();

    }

    @Override
    public void showMessage(String msg) {

        if (refreshLayout != null) {
            refreshLayout.g();
        }

        searchAdapter.a((List) null);
        ToastUtils.showShort(msg);

    }

    @Override
    public void showWarning(String msg) {

        if (refreshLayout != null) {
            refreshLayout.h();
        }

        ToastUtils.showShort(msg);
    }

    @Override
    public void showPageState(int state) {
        // Only state 10 is handled; for 11 or any other value this method does nothing.
        if (state == 10) {

            new MaterialDialog.Builder(this)
                    .title(android.R.string.dialog_alert_title)
                    .content("您的账号在另一台手机设备上登录，确认安全，是否重新登录")
                    .positiveText(R.string.label_ok)
                    .cancelable(false)
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            switch (which) {
                                case POSITIVE:
                                    // user_id and token are blanked in SPUtils, the same storage
                                    // that loadData and initView read for every request.
                                    SPUtils.getInstance().put("user_id", "");
                                    SPUtils.getInstance().put("token", "");
                                    //数据清空
                                    Intent intent = new Intent(AllPartTimeActivity.this, LoginActivity.class);
                                    // The login screen is started first, and then the activities
                                    // tracked by ActivityStackManager, including this one pushed
                                    // in initView, are finished.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    ActivityStackManager.getInstance().finishAllActivities();
                                    break;

                                default:
                                    break;
                            }

                        }
                    })
                    .show();
        }
    }

    @Override
    public void b(@NonNull i refreshLayout) {
        // This reloads page 1 with the current filters, and its reply replaces the list.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void a(@NonNull i refreshLayout) {
        // The next page is requested; pageIndex keeps its advance only once showMoreResults runs.
        pageIndex++;
        loadData();
        // With pageIndex at 2 the request asks for page 3 and pageIndex returns to 2 right away;
        // only showMoreResults then moves it to 3.
        pageIndex--;
    }

    @Override
    public void b(com.chad.library.adapter.base.a_2 adapter, View view, int position) {
        // The object the adapter holds at the clicked position is cast to a search result, and its
        // id opens the details screen through Navigator.
        SearchEntity.DataBean dataBean = (SearchEntity.DataBean) searchAdapter.g(position);

        assert dataBean != null;

        Navigator.openOfficeDetails(AllPartTimeActivity.this, dataBean.id);
    }

    @Override
    public void onRequestStart() {
        // Request start and finish from the presenter map to BaseActivity's progress dialog.
        showProgress();
    }

    @Override
    public void onFinish() {
        dismissProgressDialog();
    }

    @Override
    protected void onDestroy() {
        // This removes the activity from ActivityStackManager before the base teardown, balancing
        // the push in initView.
        ActivityStackManager.getInstance().finishActivity(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onFailure(String reason) {

    }
}
