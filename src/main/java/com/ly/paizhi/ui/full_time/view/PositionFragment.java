/*
 * Shows a filterable, paged list of full-time positions inside a DropDownMenu. onCreateView binds
 * dropDownMenu, creates a PositionPresenter and builds four picker lists (area, profession, work
 * experience, salary) plus a content view that holds the refresh layout and the position list.
 * onResume asks the presenter for filter options and for page 1. Presenter callbacks then fill the
 * pickers through showFilterOptions and the position list through showPositionList and
 * appendPositionList. The four selected ids and pageNo are shared state that every list request
 * reads, together with city, user_id and token, which are taken from SPUtils at call time.
 */
package com.ly.paizhi.ui.full_time.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.base.adapter.ItemListeners;
import com.ly.paizhi.ui.dynamic.view.ListDividerDecoration;
import com.ly.paizhi.ui.full_time.adapter.AreaSelectAdapter;
import com.ly.paizhi.ui.full_time.adapter.PositionListAdapter;
import com.ly.paizhi.ui.full_time.adapter.ProfessionSelectAdapter;
import com.ly.paizhi.ui.full_time.adapter.SalarySelectAdapter;
import com.ly.paizhi.ui.full_time.adapter.WorkExAdapter;
import com.ly.paizhi.ui.full_time.bean.PositionBean;
import com.ly.paizhi.ui.full_time.bean.PositionDetailBean;
import com.ly.paizhi.ui.full_time.contract.PositionContract;
import com.ly.paizhi.ui.full_time.presenter.PositionPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * 全职职位
 */
public class PositionFragment extends BaseFragment implements com.chad.library.adapter.base.a_2.d, ItemListeners.OnItemClickListener, PositionContract.View2, b_2, d {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstArg;
    private String secondArg;
    private int selectedTabIndex;
    /**
     * Tab labels in the same order in which setupViews adds views to popupViews (area, profession,
     * work experience, salary). Both lists go to dropDownMenu.a together, so reordering one
     * without the other pairs tabs with the wrong pickers.
     */
    private String[] tabTitles = {"选择地区", "行业", "工作经验", "薪资要求"};
    private PositionListAdapter listAdapter;
    private AreaSelectAdapter areaAdapter;
    private WorkExAdapter workExAdapter;
    private SalarySelectAdapter salaryAdapter;
    private ProfessionSelectAdapter professionAdapter;
    /**
     * Cleared at the start of setupViews, so a rebuilt view does not keep picker views from an
     * earlier one.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * These four lists are the same objects handed to the picker adapters and indexed by their
     * click handlers; showFilterOptions clears and refills them in place rather than replacing
     * them.
     */
    private ArrayList<PositionBean.DataBean.AreaBean> areas = new ArrayList<>();
    private ArrayList<PositionBean.DataBean.ProfessionBean> professions = new ArrayList<>();
    private ArrayList<PositionBean.DataBean.WorkExBean> workExs = new ArrayList<>();
    private ArrayList<PositionBean.DataBean.SalaryBean> salaries = new ArrayList<>();
    private PositionContract.Callback presenter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Page requested next. It starts at 1 and is reset to 1 by a filter pick, by onResume and by
     * b(i); a(i) raises it and onLoadMoreFailed lowers it again.
     */
    private int pageNo = 1;
    /**
     * Filter ids sent with every list request. Each stays 0 until a pick is made, and the entries
     * that showFilterOptions puts at index 0 also carry 0.
     */
    private int selectedAreaId;
    private int selectedSalaryId;
    private int selectedProfessionId;
    private int selectedWorkExId;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    Unbinder unbinder;

    public PositionFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment positionFragment.
     */
    public static PositionFragment newInstance(String param1, String param2) {
        PositionFragment fragment = new PositionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstArg = getArguments().getString(ARG_PARAM1);
            secondArg = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must happen before bindViews, since setupViews calls dropDownMenu, which the
        // binding fills.
        unbinder = ButterKnife.bind(this, view);
        // initViews runs first so presenter exists before any picker click or list request can
        // call it.
        initViews();
        bindViews(view);
        return view;
    }

    @Override
    protected void initViews() {
        presenter = new PositionPresenter(this);
    }

    @Override
    protected void bindViews(View view) {
        setupViews();
    }

    private void setupViews() {
        popupViews.clear();
        RecyclerView areaList = new RecyclerView(getContext());
        areaList
                .setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        areaList.addItemDecoration(new ListDividerDecoration(getContext(), 0, 1,
                getResources().getColor(R.color.bg_gray)));
        areaAdapter = new AreaSelectAdapter(getContext(), areas);
        areaList.setAdapter(areaAdapter);
        popupViews.add(areaList);
        areaAdapter.setOnItemClickListener(new ItemListeners.OnItemClickListener() {
            // The clicked entry supplies both the tab text and the id, so areas must still hold an
            // entry at that position. Resetting pageNo to 1 makes the new filter start from the
            // first page instead of continuing the old paging.
            @Override
            public void onItemClick(View view, int position) {
                areaAdapter.setSelectedPosition(position);
                dropDownMenu.setTabText(areas.get(position).name);
                dropDownMenu.a();
                selectedAreaId = areas.get(position).id;
                pageNo = 1;
                loadPositions();
            }
        });

        RecyclerView professionList = new RecyclerView(getContext());
        professionList
                .setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        professionList.addItemDecoration(new ListDividerDecoration(getContext(),
                0, 1, getResources().getColor(R.color.bg_gray)));

        professionAdapter = new ProfessionSelectAdapter(getContext(), professions);
        professionList.setAdapter(professionAdapter);
        popupViews.add(professionList);
        professionAdapter.setOnItemClickListener(new ItemListeners.OnItemClickListener() {
            // Works like the area picker, but the tab shows full_name; picking the 不限 entry that
            // showFilterOptions adds sends id 0.
            @Override
            public void onItemClick(View view, int position) {
                professionAdapter.setSelectedPosition(position);
                dropDownMenu.setTabText(professions.get(position).full_name);
                dropDownMenu.a();
                selectedProfessionId = professions.get(position).id;
                pageNo = 1;
                loadPositions();
            }
        });

        RecyclerView workExList = new RecyclerView(getContext());
        workExList
                .setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        workExList.addItemDecoration(new ListDividerDecoration(getContext(), 0, 1,
                getResources().getColor(R.color.bg_gray)));
        workExAdapter = new WorkExAdapter(getContext(), workExs);
        workExList.setAdapter(workExAdapter);
        popupViews.add(workExList);
        workExAdapter.setOnItemClickListener(new ItemListeners.OnItemClickListener() {
            // Work-experience entries come straight from the server with no added first entry, so
            // the tab shows the server's actually text.
            @Override
            public void onItemClick(View view, int position) {
                workExAdapter.setSelectedPosition(position);
                dropDownMenu.setTabText(workExs.get(position).actually);
                dropDownMenu.a();
                selectedWorkExId = workExs.get(position).id;
                pageNo = 1;
                loadPositions();
            }
        });

        RecyclerView salaryList = new RecyclerView(getContext());
        salaryList
                .setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        salaryList.addItemDecoration(new ListDividerDecoration(getContext(), 0, 1,
                getResources().getColor(R.color.bg_gray)));
        salaryAdapter = new SalarySelectAdapter(getContext(), salaries);
        salaryList.setAdapter(salaryAdapter);
        popupViews.add(salaryList);
        salaryAdapter.setOnItemClickListener(new ItemListeners.OnItemClickListener() {
            // Salary picks work the same way; the 不限 entry at index 0 sends id 0.
            @Override
            public void onItemClick(View view, int position) {
                salaryAdapter.setSelectedPosition(position);
                dropDownMenu.setTabText(salaries.get(position).salary);
                dropDownMenu.a();
                selectedSalaryId = salaries.get(position).id;
                pageNo = 1;
                loadPositions();
            }
        });

        // contentView is inflated without a parent and is handed to dropDownMenu.a as the content
        // placed with the tabs.
        View contentView =
                LayoutInflater.from(getContext()).inflate(R.layout.content_all_pat_time, null);
        refreshLayout = contentView.findViewById(R.id.refresh_layout);
        // Registers this fragment with refreshLayout under both of its listener types, d and b_2.
        refreshLayout.a((d) this);
        refreshLayout.a((b_2) this);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rlv_all_part_time);
        recyclerView
                .setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Position rows are separated by a gap of 20, where the pickers use 1.
        recyclerView.addItemDecoration(new ListDividerDecoration(getContext(), 0,
                20, getResources().getColor(R.color.gray)));
        ArrayList<PositionDetailBean.DataBean> list = new ArrayList<>();
        listAdapter = new PositionListAdapter(list);
        recyclerView.setAdapter(listAdapter);
        listAdapter.a(recyclerView);
        // The text view inside the inflated empty layout gets this fragment's own message before
        // the view is passed to listAdapter.h.
        View noDataView = View.inflate(getActivity(), R.layout.empty_sign_in, null);
        TextView tvNodata = noDataView.findViewById(R.id.tv_empty_content);
        tvNodata.setText("暂无全职职位列表！");
        listAdapter.h(noDataView);
        listAdapter.a(this);
        dropDownMenu.a(Arrays.asList(tabTitles), popupViews, contentView);
    }

    /**
     * Reads city, user_id and token from SPUtils on every call, so stored changes apply to the
     * next request without rebuilding the fragment. The four filter ids and pageNo are sent as
     * they stand at that moment.
     */
    private void loadPositions() {
        presenter.getPositionList(SPUtils.getInstance().getString("city"),
                SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"),
                selectedAreaId, selectedProfessionId, selectedWorkExId, selectedSalaryId, pageNo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_position;
    }

    @Override
    public void b(com.chad.library.adapter.base.a_2 adapter, View view, int position) {
        Intent intent = new Intent(getContext(), PositionDetailActivity.class);
        intent.putExtra("id", listAdapter.g(position).getId());
        startActivity(intent);
    }

    @Override
    public void showFilterOptions(PositionBean.DataBean list) {
        if (areas != null && areas.size() > 0) areas.clear();
        PositionBean.DataBean.AreaBean areaBean = new PositionBean.DataBean.AreaBean();
        areaBean.name = SPUtils.getInstance().getString("city");
        areaBean.id = 0;
        list.area.add(0, areaBean);
        areas.addAll(list.area);
        areaAdapter.setData(areas);
        areaAdapter.notifyDataSetChanged();
        if (professions != null && professions.size() > 0) professions.clear();
        PositionBean.DataBean.ProfessionBean professionBean = new PositionBean.DataBean.ProfessionBean();
        professionBean.full_name = "不限";
        professionBean.id = 0;
        list.profession.add(0, professionBean);
        professions.addAll(list.profession);
        professionAdapter.setData(professions);
        if (workExs != null && workExs.size() > 0) workExs.clear();
        workExs.addAll(list.work_ex);
        workExAdapter.setData(workExs);
        if (salaries != null && salaries.size() > 0) salaries.clear();
        PositionBean.DataBean.SalaryBean salaryBean = new PositionBean.DataBean.SalaryBean();
        salaryBean.salary = "不限";
        salaryBean.id = 0;
        list.salary.add(0, salaryBean);
        salaries.addAll(list.salary);
        salaryAdapter.setData(salaries);
    }

    @Override
    public void showMessage(String info) {
        ToastUtils.showShort(info);
    }

    @Override
    public void showPositionList(List<PositionDetailBean.DataBean> list) {
        refreshLayout.g();
        listAdapter.b(list);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendPositionList(List<PositionDetailBean.DataBean> list) {
        refreshLayout.h();
        listAdapter.a((Collection<PositionDetailBean.DataBean>) list);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshFailed(String info) {
        refreshLayout.g();
        listAdapter.a((List<PositionDetailBean.DataBean>) null);
    }

    @Override
    public void onLoadMoreFailed(String info) {
        refreshLayout.h();
        pageNo--;
    }

    @Override
    public void a(@NonNull i refreshLayout) {
        pageNo++;
        presenter.getPositionList(SPUtils.getInstance().getString("city"),
                SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"),
                selectedAreaId, selectedProfessionId, selectedWorkExId, selectedSalaryId, pageNo);
    }

    @Override
    public void b(@NonNull i refreshLayout) {
        pageNo = 1;
        presenter.getPositionList(SPUtils.getInstance().getString("city"),
                SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"),
                selectedAreaId, selectedProfessionId, selectedWorkExId, selectedSalaryId, pageNo);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getFilterOptions(SPUtils.getInstance().getString("city"),
                SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"));
        pageNo = 1;
        loadPositions();
    }
}
