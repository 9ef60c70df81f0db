/*
 * Drives a search screen: the user types a keyword or taps a hot or recent tag. Each of these
 * paths shows the results fragment if it is hidden, calls its performSearch and records the
 * keyword in the history store. Hot tags are requested through the presenter on every onResume and
 * arrive in showHotSearch or showError, which refill hotList in place. Recent tags are read back
 * from the store by loadRecentHistory after each save, so the tag row follows the store. The
 * results fragment starts hidden, and back, the clear button or an empty keyword hides it again.
 */
package com.ly.paizhi.ui.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.app.PaiZhiWApplication;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.gen.PartTimeHistoryEntityDao;
import com.ly.paizhi.ui.home.bean.HotSearchBean;
import com.ly.paizhi.ui.home.bean.PartTimeHistoryEntity;
import com.ly.paizhi.ui.home.contract.HotSearchContract;
import com.ly.paizhi.ui.home.presenter.HotSearchPresenterImpl;
import com.ly.paizhi.view.ClearEditText;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchOfficeActivity extends BaseActivity implements HotSearchContract.HotSearchView {
    @BindView(R.id.iv_search_back)
    ImageView ivSearchBack;
    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.flow_hot)
    TagFlowLayout flowHot;
    @BindView(R.id.flow_recent)
    TagFlowLayout flowRecent;
    // 搜索历史dao
    private PartTimeHistoryEntityDao historyDao;
    @BindView(R.id.tv_no_hot)
    TextView tvNoHot;
    @BindView(R.id.tv_clear_history)
    ImageView tvClearHistory;
    @BindView(R.id.tv_no_history)
    TextView tvNoHistory;
    private SearchOfficeFragment searchFragment;
    /**
     * hotAdapter is constructed over this list object, and showHotSearch clears and refills it
     * rather than assigning a new list.
     */
    private List<HotSearchBean.DataBean> hotList = new ArrayList<>();
    /**
     * Holds the history rows in the order loadRecentHistory reads them, highest Id first; tag
     * positions in flowRecent index into it.
     */
    private List<PartTimeHistoryEntity> recentList = new ArrayList<>();
    private TagAdapter<HotSearchBean.DataBean> hotAdapter;
    private TagAdapter<PartTimeHistoryEntity> recentAdapter;
    private LayoutInflater inflater;
    private HotSearchContract.HotSearchPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // 获取搜索历史(兼职)
        historyDao = PaiZhiWApplication.getInstance().getDaoSession().getPartTimeHistoryEntityDao();
        ActivityStackManager.getInstance().pushActivity(this);
        inflater = LayoutInflater.from(this);

        // The fragment is declared in this activity's layout, so it is looked up by id rather than
        // created here; every later show, hide and performSearch call goes to this instance.
        searchFragment = (SearchOfficeFragment) getSupportFragmentManager()
                .findFragmentById(R.id.Search_Office_fragment);
        // 默认隐藏
        getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();

        hotAdapter = new TagAdapter<HotSearchBean.DataBean>(hotList) {
            @Override
            public View getView(FlowLayout parent, int position, HotSearchBean.DataBean s) {
                // Inflating with flowHot as parent but without attaching gives the tag view its
                // layout params.
                TextView tv = (TextView) inflater.inflate(R.layout.tv_hot_search, flowHot, false);
                tv.setText(s.name);
                return tv;
            }
        };
        flowHot.setAdapter(hotAdapter);
        // initRecentAdapter must run before loadRecentHistory, which calls into recentAdapter and
        // would fail on a null field otherwise.
        initRecentAdapter(inflater);
        loadRecentHistory();
        flowHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (searchFragment.isHidden()) {

                    getSupportFragmentManager().beginTransaction()
                            .show(searchFragment)
                            .commit();
                }
                // The tag text is searched, copied into the input and saved; saving reloads
                // recentList, so the recent row can reorder right after the tap.
                searchFragment.performSearch(hotList.get(position).name);
                editSearch.setText(hotList.get(position).name);
                saveSearchHistory(hotList.get(position).name);
                return false;
            }
        });

        flowRecent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (searchFragment.isHidden()) {

                    getSupportFragmentManager().beginTransaction()
                            .show(searchFragment)
                            .commit();
                }
                // The name is read from recentList before saveSearchHistory runs, because saving
                // rebuilds recentList and the same position may then hold another entry.
                searchFragment.performSearch(recentList.get(position).getName());
                editSearch.setText(recentList.get(position).getName());
                saveSearchHistory(recentList.get(position).getName());

                return false;
            }
        });
        // Clearing the input also hides any results that are shown.
        editSearch.setOnClearClickListener(new ClearEditText.OnClearClickListener() {
            @Override
            public void onClearClick(View v) {
                editSearch.setText("");
                if (!searchFragment.isHidden()) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .hide(searchFragment)
                            .commit();
                }
            }
        });

    }

    /**
     * Builds a new adapter over recentList and attaches it; the clear-history branch calls it
     * again so flowRecent is rebound to the now empty list.
     */
    private void initRecentAdapter(final LayoutInflater inflater) {
        recentAdapter = new TagAdapter<PartTimeHistoryEntity>(recentList) {
            @Override
            public View getView(FlowLayout parent, int position, PartTimeHistoryEntity s) {
                TextView tv = (TextView) inflater.inflate(R.layout.tv_hot_search, flowRecent, false);
                tv.setText(s.getName());
                return tv;
            }
        };
        flowRecent.setAdapter(recentAdapter);
    }

    /**
     * Reads every stored row, highest Id first, into recentList and switches the empty label,
     * clear icon and tag row between the filled and empty states.
     */
    private void loadRecentHistory() {
        List<PartTimeHistoryEntity> list = historyDao.queryBuilder()
                .orderDesc(PartTimeHistoryEntityDao.Properties.Id)
                .list();
        if (null != list && list.size() > 0) {
            tvNoHistory.setVisibility(View.GONE);
            flowRecent.setVisibility(View.VISIBLE);
            tvClearHistory.setVisibility(View.VISIBLE);
            if (recentList.size() > 0) {
                recentList.clear();
            }
            recentList.addAll(list);
            recentAdapter.c();
        } else {
            tvNoHistory.setVisibility(View.VISIBLE);
            flowRecent.setVisibility(View.GONE);
            tvClearHistory.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        presenter = new HotSearchPresenterImpl(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_office;
    }

    @OnClick({R.id.iv_search_back, R.id.tv_clear_history, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.tv_clear_history:
                // 清除历史
                historyDao.deleteAll();
                recentList.clear();
                initRecentAdapter(inflater);
                tvClearHistory.setVisibility(View.GONE);
                tvNoHistory.setVisibility(View.VISIBLE);
                flowRecent.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                // 获取关键字搜索
                String keyword = editSearch.getText().toString().trim();
                // 关键字为空
                if (TextUtils.isEmpty(keyword)) {
                    if (!searchFragment.isHidden()) {
                        getSupportFragmentManager()
                                .beginTransaction()
                                .hide(searchFragment)
                                .commit();
                    }
                    ToastUtils.showShort("请输入关键词，再进行搜索");
                    return;
                } else {
                    if (searchFragment.isHidden()) {
                        getSupportFragmentManager()
                                .beginTransaction()
                                .show(searchFragment)
                                .commit();
                    }
                }
                // 执行搜索
                searchFragment.performSearch(keyword);
                saveSearchHistory(keyword);
                break;
        }
    }

    @Override
    public void showHotSearch(List<HotSearchBean.DataBean> list) {
        tvNoHot.setVisibility(View.GONE);
        flowHot.setVisibility(View.VISIBLE);
        if (hotList.size() > 0) {
            hotList.clear();
        }
        hotList.addAll(list);
        hotAdapter.c();
    }

    @Override
    public void showError(String errorMsg) {
        tvNoHot.setVisibility(View.VISIBLE);
        flowHot.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hot tags are fetched again on each resume with the user id and token stored in
        // preferences; presenter must already have been set by initData.
        presenter.requestHotSearch(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"));
    }

    /**
     * 添加搜索记录到数据库
     */
    private void saveSearchHistory(String partName) {
        // 搜索历史记录不为空
        if (!TextUtils.isEmpty(partName)) {
            // Names that are null or empty are ignored. Every stored row with the same name goes
            // to historyDao.delete before the new one is inserted. recentList is then reloaded from the
            // store.
            List<PartTimeHistoryEntity> part = historyDao.queryBuilder()
                    .where(PartTimeHistoryEntityDao.Properties.Name.eq(partName))
                    .list();

            // Example: with 10 rows stored, one of them "cafe", searching "cafe" deletes that row
            // and leaves 9, so insertHistory removes nothing more and the count returns to 10.
            if (null != part && part.size() > 0) {
                for (int i = 0; i < part.size(); i++) {
                    historyDao.delete(part.get(i));
                }

                insertHistory(partName);
            } else {
                insertHistory(partName);
            }

            // Reloading after the insert refreshes the recent tags so the new keyword appears at
            // once.
            loadRecentHistory();
        }
    }

    /**
     * Caps the store at ten rows: with exactly 10 loaded, the first row loadAll returns is deleted
     * before the insert, so the count stays at 10.
     */
    private void insertHistory(String partName) {
        // 查询
        List<PartTimeHistoryEntity> all = historyDao.loadAll();
        // 存入的时候判断 历史记录的存量
        if (null != all && all.size() > 0) {
            // This check is for exactly 10. For example, with 9 rows stored nothing is passed to
            // historyDao.delete, and the new row makes 10.
            if (all.size() == 10) {
                // 如果已经存满10个  (按照先进先出规则) 移除最先存入的一个元素 ，存入新元素
                historyDao.delete(all.get(0));
            }
        }
        historyDao.insert(new PartTimeHistoryEntity(null, partName));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 拦截返回事件
     */
    @Override
    public void onBackPressed() {
        // The first back press closes the results; only a press while the results are hidden
        // leaves the activity.
        if (!searchFragment.isHidden()) {
            getSupportFragmentManager()
                    .beginTransaction().hide(searchFragment)
                    .commit();
        } else {
            super.onBackPressed();
        }

    }

}
