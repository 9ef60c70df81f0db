/*
 * Shows companies in a paged list under a drop-down menu with three filter tabs (size, industry,
 * area), and asks a presenter for both the filter options and the company pages. The filter lists
 * and the content list are built in code when the view is created. Every load reads the selected
 * ids sizeId, proNameId and areaId and the page number from fields, so picking a filter only has
 * to update one id, reset page to 1 and load again. The view callbacks fill the filter lists
 * (showFilterData) and the company list (showCompanies, appendCompanies) or handle failures.
 * onResume asks for the filters and page 1 again each time the fragment resumes. Tapping a company
 * opens HotJobPositionActivity for that entry.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.base.adapter.ItemListeners;
import com.ly.paizhi.ui.dynamic.view.ListDividerDecoration;
import com.ly.paizhi.ui.full_time.adapter.CompanyAreaSelectAdapter;
import com.ly.paizhi.ui.full_time.adapter.CompanyListAdapter;
import com.ly.paizhi.ui.full_time.adapter.CompanyPronameSelectAdapter;
import com.ly.paizhi.ui.full_time.adapter.CompanySizeAdapter;
import com.ly.paizhi.ui.full_time.bean.CompanyBean;
import com.ly.paizhi.ui.full_time.bean.CompanyDetailBean;
import com.ly.paizhi.ui.full_time.contract.CompanyContract;
import com.ly.paizhi.ui.full_time.presenter.CompanyPresenter;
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
 * 全职公司列表界面
 */
public class CompanyFragment extends BaseFragment implements BaseQuickAdapter.d, ItemListeners.OnItemClickListener, CompanyContract.View2, b_2, d {
    /**
     * Bundle keys for the two strings given to newInstance; onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String param1;
    private String param2;
    /**
     * Set by ButterKnife.bind in onCreateView, which also fills dropDownMenu, and released in
     * onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    private CompanyListAdapter companyAdapter;
    private RecyclerView companyRecyclerView;
    private CompanyContract.Callback presenter;
    private SmartRefreshLayout refreshLayout;
    private CompanyPronameSelectAdapter proNameAdapter;
    private CompanyAreaSelectAdapter areaAdapter;
    private CompanySizeAdapter sizeAdapter;

    /**
     * In the same order as the three lists added to tabViews in initFilterViews (size, industry,
     * area); both are passed together at the end of that method, so keep them in step when a tab
     * is added.
     */
    private String[] tabTitles = {"规模", "行业", "地区"};
    private List<View> tabViews = new ArrayList<>();
    /**
     * Each list backs one filter adapter. showFilterData clears and refills the list in place,
     * then notifies that adapter.
     */
    private ArrayList<CompanyBean.DataBean.SizeBean> sizeList = new ArrayList<>();
    private ArrayList<CompanyBean.DataBean.PronameBean> proNameList = new ArrayList<>();
    private ArrayList<CompanyBean.DataBean.AreaBean> areaList = new ArrayList<>();

    /**
     * Filter ids sent with every load. They start at 0, which is also the id of the first row
     * ("不限" or the city) that showFilterData puts in each list.
     */
    private int proNameId, areaId, sizeId;
    /**
     * 1-based page to request. A refresh, a filter pick or a resume sets it to 1; load-more raises
     * it; a load-more error lowers it again.
     */
    private int page = 1;


    public CompanyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CompanyFragment.
     */
    public static CompanyFragment newInstance(String param1, String param2) {
        CompanyFragment fragment = new CompanyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is made with the public constructor instead of
        // newInstance.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(getLayoutId(), container, false);
        // Must run before bindViews, because initFilterViews and its click listeners use
        // dropDownMenu.
        unbinder = ButterKnife.bind(this, view);

        // initViews creates the presenter. It must run before bindViews, whose listeners call
        // loadCompanies through the presenter.
        initViews();
        bindViews(view);
        return view;
    }

    @Override
    protected void initViews() {
        presenter = new CompanyPresenter(this);
    }

    @Override
    protected void bindViews(View view) {
        initFilterViews();
    }

    /**
     * Builds the three filter lists the same way: a vertical list with a divider, an adapter over
     * its backing list, and a click listener. The listener marks the row, sets the tab text to the
     * row's label, calls dropDownMenu.a(), stores the row's id and reloads from page 1. It then
     * builds the company list and gives everything to dropDownMenu.
     */
    private void initFilterViews() {//初始化条件筛选项
        // tabViews is a field that outlives the view, so clearing it keeps exactly three tab views
        // when the view is created again.
        tabViews.clear();
        RecyclerView proSize = new RecyclerView(getContext());
        proSize.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        proSize.addItemDecoration(new ListDividerDecoration(getContext(), 0, 1, getResources().getColor(R.color.bg_gray)));
        sizeAdapter = new CompanySizeAdapter(getContext(), sizeList);
        proSize.setAdapter(sizeAdapter);
        tabViews.add(proSize);
        // Example: tapping a row whose id is 5 sets sizeId to 5 and page to 1, then loads with
        // proNameId and areaId unchanged. The three filters therefore combine.
        sizeAdapter.setOnItemClickListener(new ItemListeners.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                sizeAdapter.setSelectedPosition(position);
                dropDownMenu.setTabText(sizeList.get(position).size);
                dropDownMenu.a();
                sizeId = sizeList.get(position).id;
                page = 1;
                loadCompanies();
            }
        });

        RecyclerView proName = new RecyclerView(getContext());
        proName.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        proName.addItemDecoration(new ListDividerDecoration(getContext(), 0, 1, getResources().getColor(R.color.bg_gray)));
        proNameAdapter = new CompanyPronameSelectAdapter(getContext(), proNameList);
        proName.setAdapter(proNameAdapter);
        tabViews.add(proName);
        // Same flow for industry; the tab shows the row's full_name.
        proNameAdapter.setOnItemClickListener(new ItemListeners.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                proNameAdapter.setSelectedPosition(position);
                dropDownMenu.setTabText(proNameList.get(position).full_name);
                dropDownMenu.a();
                proNameId = proNameList.get(position).id;
                page = 1;
                loadCompanies();
            }
        });

        //区域选择
        RecyclerView region = new RecyclerView(getContext());
        region.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        region.addItemDecoration(new ListDividerDecoration(getContext(), 0, 1, getResources().getColor(R.color.bg_gray)));
        areaAdapter = new CompanyAreaSelectAdapter(getContext(), areaList);
        region.setAdapter(areaAdapter);
        tabViews.add(region);
        // Same flow for area; the tab shows the row's name, and row 0 is the saved city with id 0.
        areaAdapter.setOnItemClickListener(new ItemListeners.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                areaAdapter.setSelectedPosition(position);
                dropDownMenu.setTabText(areaList.get(position).name);
                dropDownMenu.a();
                areaId = areaList.get(position).id;
                page = 1;
                loadCompanies();
            }
        });

        //内容列表
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.content_all_pat_time, null);
        // The fragment is handed to refreshLayout both as d and as b_2. Its own a(i) and b(i)
        // below load the next page and reload page 1.
        refreshLayout = contentView.findViewById(R.id.refresh_layout);
        refreshLayout.a((d) this);
        refreshLayout.a((b_2) this);
        //rlv
        companyRecyclerView = contentView.findViewById(R.id.rlv_all_part_time);
        companyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        companyRecyclerView.addItemDecoration(new ListDividerDecoration(getContext(),
                0, 20,
                getResources().getColor(R.color.gray)));
        // The adapter starts empty; rows come only through showCompanies and appendCompanies.
        ArrayList<CompanyDetailBean.DataBean> list = new ArrayList<>();
        companyAdapter = new CompanyListAdapter(list);
        companyRecyclerView.setAdapter(companyAdapter);
        companyAdapter.a(companyRecyclerView);
        // Empty view whose text says there are no full-time companies.
        View emptyView = View.inflate(getActivity(), R.layout.empty_sign_in, null);
        TextView tvEmptyContent = emptyView.findViewById(R.id.tv_empty_content);
        tvEmptyContent.setText("暂无全职公司列表！");
        companyAdapter.h(emptyView);
        // Passes this fragment as the adapter's BaseQuickAdapter.d; b(adapter, view, position)
        // below handles the tap.
        companyAdapter.a(this);

        // The content view holds the refresh layout and the company list built above.
        dropDownMenu.a(Arrays.asList(tabTitles), tabViews, contentView);
    }

    /**
     * Reads city, user id and token from SPUtils on every call, so a city changed elsewhere is
     * used on the next load. They are sent with the three filter ids and the current page.
     */
    private void loadCompanies() {
        String city = SPUtils.getInstance().getString("city");
        String userId = SPUtils.getInstance().getString("user_id");
        String token = SPUtils.getInstance().getString("token");
        presenter.getCompanyList(city, userId, token, areaId, proNameId, sizeId, page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_position;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override//全职列表
    public void b(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the entry at the tapped position; only its schoolAccount goes to the next
        // screen.
        CompanyDetailBean.DataBean dataBean = companyAdapter.g(position);
        Intent intent = new Intent(getContext(), HotJobPositionActivity.class);
        intent.putExtra("schoolAccount", dataBean.getSchoolAccount());
        startActivity(intent);
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    /**
     * Refills each filter list from the server data, with an id-0 entry first: the saved city for
     * area, and "不限" for industry and size. Example: two server areas become three rows, with the
     * city at row 0 and the server rows at 1 and 2. The id-0 entry is also added to dataBean's own
     * lists.
     */
    @Override//筛选条件数据
    public void showFilterData(CompanyBean.DataBean dataBean) {
        //区域
        if (areaList != null && areaList.size() > 0) {
            areaList.clear();
        }
        CompanyBean.DataBean.AreaBean areaBean = new CompanyBean.DataBean.AreaBean();
        areaBean.name = SPUtils.getInstance().getString("city");
        areaBean.id = 0;
        // Inserting at 0 puts the id-0 row at position 0, so a tap on it sets that filter's id to
        // 0.
        dataBean.area.add(0, areaBean);
        areaList.addAll(dataBean.area);
        areaAdapter.notifyDataSetChanged();
        //行业
        if (proNameList != null && proNameList.size() > 0) {
            proNameList.clear();
        }
        CompanyBean.DataBean.PronameBean pronameBean = new CompanyBean.DataBean.PronameBean();
        pronameBean.full_name = "不限";
        pronameBean.id = 0;
        dataBean.Proname.add(0, pronameBean);
        proNameList.addAll(dataBean.Proname);
        proNameAdapter.notifyDataSetChanged();
        //规模
        if (sizeList != null && sizeList.size() > 0) {
            sizeList.clear();
        }
        CompanyBean.DataBean.SizeBean sizeBean = new CompanyBean.DataBean.SizeBean();
        sizeBean.size = "不限";
        sizeBean.id = 0;
        dataBean.size.add(0, sizeBean);
        sizeList.addAll(dataBean.size);
        sizeAdapter.notifyDataSetChanged();

    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showCompanies(List<CompanyDetailBean.DataBean> dataBeanList) {
        // Handles a first page: the adapter's contents are replaced by dataBeanList.
        refreshLayout.g();
        companyAdapter.b(dataBeanList);
        companyAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendCompanies(List<CompanyDetailBean.DataBean> dataBeanList) {
        // Handles a later page: dataBeanList is added after the rows already shown.
        refreshLayout.h();
        companyAdapter.a((Collection) dataBeanList);
        companyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showListError(String msg) {
        refreshLayout.g();
        companyAdapter.a((List) null);
    }

    /**
     * Lowers page so the next load-more asks for the failed page again. Example: page 3 fails,
     * page drops to 2, and the next pull asks for 3 again. The check keeps page from going below
     * 1.
     */
    @Override
    public void showLoadMoreError(String msg) {
        refreshLayout.h();
        if (page > 1) {
            page--;
        }
    }

    /**
     * Asks for the page after the current one.
     */
    @Override
    public void a(@NonNull i refreshLayout) {
        page++;
        loadCompanies();
    }

    @Override
    public void b(@NonNull i refreshLayout) {
        page = 1;
        loadCompanies();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Filter options and the company list are both requested again on every resume, so
        // returning from another screen refreshes them. The selected ids are kept; the list starts
        // again at page 1, as the refresh does.
        presenter.getFilterData(SPUtils.getInstance().getString("city"), SPUtils.getInstance().getString("user_id"),
                SPUtils.getInstance().getString("token"));
        page = 1;
        loadCompanies();
    }
}
