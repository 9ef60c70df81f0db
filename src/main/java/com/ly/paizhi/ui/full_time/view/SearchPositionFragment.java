/*
 * Shows, for the search type passed as the second argument, the hot words fetched by
 * FullTimeHotPresenter and the recent position searches read from greenDAO newest first. Tapping
 * either kind of tag opens FullTimeSearchListActivity with that keyword and the type. A keyword
 * handed over through the static setPendingSearch is written into the history on the next
 * onResume, once and without duplicates. The recent tags are rebuilt from the database after every
 * change, including clearing.
 */
package com.ly.paizhi.ui.full_time.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.app.PaiZhiWApplication;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.gen.SearchPositionBeanDao;
import com.ly.paizhi.ui.full_time.bean.FullTimeHotBean;
import com.ly.paizhi.ui.full_time.bean.SearchPositionBean;
import com.ly.paizhi.ui.full_time.contract.FullTimeHotContract;
import com.ly.paizhi.ui.full_time.presenter.FullTimeHotPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The 职位 page of the full-time search: the hot words of its search type and the recent position
 * searches (greenDAO, the last 10), as the 公司 page shows them for companies. A tag opens the results.
 */
public class SearchPositionFragment extends BaseFragment implements FullTimeHotContract.View2 {
    /**
     * Bundle keys for newInstance; onCreate reads back ARG_PARAM2 into searchType.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /** The keyword just searched on this page, saved into the recent searches on the next resume. */
    private static String pendingSearch;

    /**
     * Sent with the hot-word request and passed as "type" to the results screen; stays 0 when the
     * fragment has no arguments.
     */
    private int searchType;
    private TagFlowLayout flowHot;
    private TagFlowLayout flowRecent;
    private TextView tvNoHot;
    private TextView tvNoHistory;
    private View tvClearHistory;
    /**
     * hotAdapter is built on this very list object, so showHotList refills it in place instead of
     * replacing it.
     */
    private List<FullTimeHotBean.DataBean> hotList = new ArrayList<>();
    /**
     * Mirrors the database newest first, so a tag's position indexes straight into it.
     */
    private List<SearchPositionBean> recentList = new ArrayList<>();
    private TagAdapter<FullTimeHotBean.DataBean> hotAdapter;
    private SearchPositionBeanDao positionBeanDao;

    public static SearchPositionFragment newInstance(int param1, int param2) {
        SearchPositionFragment fragment = new SearchPositionFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static, so the keyword outlives the results screen and is picked up by whichever instance
     * resumes next.
     */
    public static void setPendingSearch(String keyword) {
        pendingSearch = keyword;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchType = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initViews();
        bindViews(view);
        return view;
    }

    @Override
    protected void initViews() {
        // User id and token come from SPUtils; the result arrives in showHotList or showHotError,
        // which use the views bound in bindViews.
        new FullTimeHotPresenter(this).getHotList(SPUtils.getInstance().getString("user_id"),
                SPUtils.getInstance().getString("token"), searchType);
    }

    @Override
    protected void bindViews(View view) {
        flowHot = view.findViewById(R.id.flow_hot);
        flowRecent = view.findViewById(R.id.flow_recent);
        tvNoHot = view.findViewById(R.id.tv_no_hot);
        tvNoHistory = view.findViewById(R.id.tv_no_history);
        tvClearHistory = view.findViewById(R.id.tv_clear_history);
        // DAO must be ready before refreshRecentHistory runs at the end of this method.
        positionBeanDao = PaiZhiWApplication.getInstance().getDaoSession().getSearchPositionBeanDao();
        // Hot tags are built from hotList, empty until the request answers.
        hotAdapter = new TagAdapter<FullTimeHotBean.DataBean>(hotList) {
            @Override
            public View getView(FlowLayout parent, int position, FullTimeHotBean.DataBean hot) {
                return tag(flowHot, hot.name);
            }
        };
        flowHot.setAdapter(hotAdapter);
        flowHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Position indexes hotList, since the adapter shows it in list order.
                search(hotList.get(position).name);
                return false;
            }
        });
        flowRecent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // recentList is ordered like the tags, newest first.
                search(recentList.get(position).getPosition_name());
                return false;
            }
        });
        tvClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes every saved position search; the refresh then shows the empty-history
                // text and hides the clear button.
                positionBeanDao.deleteAll();
                refreshRecentHistory();
            }
        });
        refreshRecentHistory();
    }

    @Override
    public void onResume() {
        // The pending keyword is saved before super.onResume, then reset to "" so a later resume
        // does not store it again.
        if (!TextUtils.isEmpty(pendingSearch)) {
            saveHistory(pendingSearch);
            pendingSearch = "";
        }
        super.onResume();
    }

    /** The keyword goes to the top; an equal older entry is dropped, and the oldest past 10. */
    private void saveHistory(String keyword) {
        // Every row with the same name is removed first, so the keyword appears only once and
        // moves to the top.
        for (SearchPositionBean same : positionBeanDao.queryBuilder()
                .where(SearchPositionBeanDao.Properties.PositionName.eq(keyword)).list()) {
            positionBeanDao.delete(same);
        }
        List<SearchPositionBean> all = positionBeanDao.queryBuilder().orderAsc(SearchPositionBeanDao.Properties.Id).list();
        // Counted after the duplicates are gone. With ten rows, ids 1..10, and a new word, id 1 is
        // deleted and the new row gets 11, giving 11, 10..2. If the word was already id 5, only
        // that row goes, nine remain and nothing else is dropped.
        if (all.size() >= 10) {
            positionBeanDao.delete(all.get(0));
        }
        // A null id lets greenDAO assign the next autoincrement id, so a higher id always means a
        // newer search.
        positionBeanDao.insert(new SearchPositionBean(null, keyword));
        refreshRecentHistory();
    }

    private void refreshRecentHistory() {
        recentList.clear();
        // Descending id puts the newest search first.
        recentList.addAll(positionBeanDao.queryBuilder().orderDesc(SearchPositionBeanDao.Properties.Id).list());
        boolean empty = recentList.isEmpty();
        tvNoHistory.setVisibility(empty ? View.VISIBLE : View.GONE);
        flowRecent.setVisibility(empty ? View.GONE : View.VISIBLE);
        tvClearHistory.setVisibility(empty ? View.GONE : View.VISIBLE);
        // A new adapter over recentList makes the flow layout redraw all recent tags.
        flowRecent.setAdapter(new TagAdapter<SearchPositionBean>(recentList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchPositionBean recent) {
                return tag(flowRecent, recent.getPosition_name());
            }
        });
    }

    private TextView tag(TagFlowLayout parent, String text) {
        // Inflated against the parent for its layout params but not attached; the flow layout adds
        // the returned view itself.
        TextView tag = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tv_hot_search, parent, false);
        tag.setText(text);
        return tag;
    }

    private void search(String keyword) {
        // The results screen gets the keyword as "content" and this page's searchType as "type".
        Intent intent = new Intent(getContext(), FullTimeSearchListActivity.class);
        intent.putExtra("content", keyword);
        intent.putExtra("type", searchType);
        startActivity(intent);
    }

    @Override
    public void showHotList(List<FullTimeHotBean.DataBean> list) {
        // A successful answer hides the no-hot text and shows the tags.
        tvNoHot.setVisibility(View.GONE);
        flowHot.setVisibility(View.VISIBLE);
        hotList.clear();
        // Refilling the shared list and calling notifyDataChanged makes hotAdapter rebuild every
        // hot tag.
        hotList.addAll(list);
        hotAdapter.notifyDataChanged();
    }

    @Override
    public void showHotError(String info) {
        // On error hotList keeps its old content; only the visibility switches to the no-hot text.
        tvNoHot.setVisibility(View.VISIBLE);
        flowHot.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_position;
    }
}
