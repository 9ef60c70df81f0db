/*
 * Search page for full-time companies that shows hot search tags from the presenter and
 * recent-search tags stored through SearchCompanyBeanDao. onCreateView binds the views, creates a
 * FullTimeHotPresenter and requests the hot list for searchType, then builds both tag adapters and
 * loads the stored history. A keyword passed in through the static setSearchKeyword is written to
 * history on the next onResume, and a repeated keyword moves to the front. Each insert removes one
 * row first when ten are stored. Tapping a tag opens FullTimeSearchListActivity with the tag text
 * and searchType.
 */
package com.ly.paizhi.ui.full_time.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.app.PaiZhiWApplication;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.gen.SearchCompanyBeanDao;
import com.ly.paizhi.ui.full_time.bean.FullTimeHotBean;
import com.ly.paizhi.ui.full_time.bean.SearchCompanyBean;
import com.ly.paizhi.ui.full_time.contract.FullTimeHotContract;
import com.ly.paizhi.ui.full_time.presenter.FullTimeHotPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SearchCompanyFragment extends BaseFragment implements FullTimeHotContract.View2 {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.flow_hot)
    TagFlowLayout flowHot;
    @BindView(R.id.tv_no_hot)
    TextView tvNoHot;
    @BindView(R.id.tv_clear_history)
    ImageView tvClearHistory;
    @BindView(R.id.flow_recent)
    TagFlowLayout flowRecent;
    @BindView(R.id.tv_no_history)
    TextView tvNoHistory;

    private int firstArg;
    /**
     * Read from the second argument. It is sent with the hot-list request and put into every
     * search intent as "type", and stays 0 when no arguments were set.
     */
    private int searchType;
    private FullTimeHotContract.Callback presenter;
    private TagAdapter<FullTimeHotBean.DataBean> hotAdapter;
    private List<FullTimeHotBean.DataBean> hotList = new ArrayList<>();
    private TagAdapter<SearchCompanyBean> recentAdapter;
    private List<SearchCompanyBean> recentList = new ArrayList<>();
    private SearchCompanyBeanDao companyBeanDao;
    private LayoutInflater inflater;
    Unbinder unbinder;
    /**
     * Static, so one pending keyword is shared by all instances; onResume consumes it and then
     * empties it.
     */
    private static String searchKeyword;

    public SearchCompanyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment searchCompanyFragment.
     */
    public static SearchCompanyFragment newInstance(int param1, int param2) {
        // Stores both ints under param1 and param2 for onCreate to read back.
        SearchCompanyFragment fragment = new SearchCompanyFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 把搜索的关键字传给这个fragment，onResume 时存入历史记录
     */
    public static void setSearchKeyword(String searchKeyword) {
        SearchCompanyFragment.searchKeyword = searchKeyword;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstArg = getArguments().getInt(ARG_PARAM1);
            searchType = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public void onResume() {
        // Saving here needs companyBeanDao and the views, which bindViews sets in onCreateView;
        // that has run by the time onResume is called. Emptying the keyword afterwards stops the
        // next resume from saving it again.
        if (!TextUtils.isEmpty(searchKeyword)) {
            saveHistory(searchKeyword);
            searchKeyword = "";
        }

        super.onResume();
    }

    private void saveHistory(String searchKeyword) {
        // Deletes every row with the same company name, then inserts a fresh one. A repeated
        // search therefore gets the newest id and shows first under the descending-id order of
        // refreshRecentHistory. Example: with rows A(1) and B(2), searching A deletes A(1) and
        // inserts A(3), so the tags read A, B.
        if (TextUtils.isEmpty(searchKeyword)) return;
        QueryBuilder<SearchCompanyBean> searchCompanyBeanQueryBuilder = companyBeanDao.queryBuilder();
        searchCompanyBeanQueryBuilder.where(SearchCompanyBeanDao.Properties.CompanyName.eq((Object) searchKeyword));
        List<SearchCompanyBean> companyBeans = searchCompanyBeanQueryBuilder.list();
        if (companyBeans != null && companyBeans.size() > 0) {
            for (int i = 0; i < companyBeans.size(); i++) {
                companyBeanDao.delete(companyBeans.get(i));
            }
            insertHistory(searchKeyword);
        } else {
            insertHistory(searchKeyword);
        }
        refreshRecentHistory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        bindViews(view);
        return view;
    }

    @Override
    protected void initViews() {
        presenter = new FullTimeHotPresenter(this);
        // searchType is already set here, because onCreate reads the arguments before onCreateView
        // calls this method.
        presenter.getHotList(SPUtils.getInstance().getString("user_id"),
                SPUtils.getInstance().getString("token"), searchType);
    }

    @Override
    protected void bindViews(View view) {
        // companyBeanDao must be set and recentAdapter built before refreshRecentHistory runs,
        // because that method queries the DAO and notifies recentAdapter.
        companyBeanDao = PaiZhiWApplication.getInstance().getDaoSession().getSearchCompanyBeanDao();
        inflater = LayoutInflater.from(getContext());
        hotAdapter = new TagAdapter<FullTimeHotBean.DataBean>(hotList) {
            @Override
            public View getView(FlowLayout parent, int position, FullTimeHotBean.DataBean searchTag) {
                TextView tag = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tv_hot_search, flowHot, false);
                tag.setText(searchTag.name);
                return tag;
            }
        };

        setupRecentAdapter(inflater);
        //初始化历史记录
        refreshRecentHistory();
        flowHot.setAdapter(hotAdapter);
        flowHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Both tag listeners return false after starting the search activity; a hot tag
                // sends its name as "content", a recent tag its company name.
                Intent intent = new Intent(getContext(), FullTimeSearchListActivity.class);
                intent.putExtra("content", hotList.get(position).name);
                intent.putExtra("type", searchType);
                startActivity(intent);
                return false;
            }
        });
        flowRecent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent intent = new Intent(getContext(), FullTimeSearchListActivity.class);
                intent.putExtra("content", recentList.get(position).getCompany_name());
                intent.putExtra("type", searchType);
                startActivity(intent);
                return false;
            }
        });
    }

    private void insertHistory(String searchKeyWord) {
        // When exactly ten rows are stored, the first row that loadAll returns is deleted before
        // the insert, so the count stays at ten. The new bean has a null id, so the database
        // assigns one.
        List<SearchCompanyBean> searchHistoryBeans = companyBeanDao.loadAll();
        if (searchHistoryBeans != null && searchHistoryBeans.size() > 0 && searchHistoryBeans.size() == 10) {
            companyBeanDao.delete(searchHistoryBeans.get(0));
        }
        SearchCompanyBean searchHistoryBean = new SearchCompanyBean(null, searchKeyWord);
        companyBeanDao.insert(searchHistoryBean);
    }

    private void setupRecentAdapter(LayoutInflater inflater) {
        // Wraps recentList itself, so later changes to that list appear after notifyDataChanged.
        // onViewClicked calls this again to put a fresh adapter on flowRecent.
        recentAdapter = new TagAdapter<SearchCompanyBean>(recentList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchCompanyBean searchTag) {
                TextView tag = (TextView) inflater.inflate(R.layout.tv_hot_search, flowRecent, false);
                tag.setText(searchTag.getCompany_name());
                return tag;
            }
        };
        flowRecent.setAdapter(recentAdapter);
    }

    /**
     * 检查数据库数据是否存在，如果存在则刷新recentAdapter
     */
    private void refreshRecentHistory() {
        /**
         * 先查询历史记录的bean共有多少条，如果有则查询
         * 然后添加到recentList里面
         */
        List<SearchCompanyBean> hotListDb = companyBeanDao.loadAll();
        // loadAll only decides which state to show. The rows displayed come from a second query
        // ordered by Id descending, newest first. With no rows, the empty text is shown and the
        // flow and the clear icon are hidden.
        if (hotListDb != null && hotListDb.size() > 0) {
            List<SearchCompanyBean> companyBeans = companyBeanDao.queryBuilder().orderDesc(SearchCompanyBeanDao.Properties.Id).list();
            if (companyBeans != null && companyBeans.size() > 0) {
                tvNoHistory.setVisibility(View.GONE);
                flowRecent.setVisibility(View.VISIBLE);
                tvClearHistory.setVisibility(View.VISIBLE);
                if (recentList.size() > 0) recentList.clear();
                recentList.addAll(companyBeans);
                recentAdapter.notifyDataChanged();
            }
        } else {
            tvNoHistory.setVisibility(View.VISIBLE);
            flowRecent.setVisibility(View.GONE);
            tvClearHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHotList(List<FullTimeHotBean.DataBean> list) {
        // Replaces the contents of hotList in place, so hotAdapter, which wraps that list, sees
        // the new tags. An empty list still hides tvNoHot and shows an empty flow.
        tvNoHot.setVisibility(View.GONE);
        flowHot.setVisibility(View.VISIBLE);
        if (hotList.size() > 0) hotList.clear();
        hotList.addAll(list);
        hotAdapter.notifyDataChanged();
    }

    @Override
    public void showHotError(String info) {
        tvNoHot.setVisibility(View.VISIBLE);
        flowHot.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_position;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tv_clear_history)
    public void onViewClicked() {
        // Deletes every stored row, empties recentList and puts a fresh adapter on flowRecent so
        // no old tags remain, then switches to the empty-history state.
        companyBeanDao.deleteAll();
        recentList.clear();
        setupRecentAdapter(inflater);
        tvClearHistory.setVisibility(View.GONE);
        tvNoHistory.setVisibility(View.VISIBLE);
        flowRecent.setVisibility(View.GONE);
    }
}
