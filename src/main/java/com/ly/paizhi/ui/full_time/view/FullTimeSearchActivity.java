/*
 * Search screen with two tabs, positions and companies, over a ViewPager, plus a text box whose
 * keyword is sent on to FullTimeSearchListActivity. initView builds both pages from the intent's
 * "id" extra, links the tabs to the pager and tracks the shown page in searchType (1 for
 * positions, 2 for companies). A tap on search reads searchType to set the "type" extra and to
 * choose which fragment class gets the keyword. The activity is pushed to ActivityStackManager in
 * initView and handed to its finishActivity in onDestroy.
 */
package com.ly.paizhi.ui.full_time.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ly.paizhi.R;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class FullTimeSearchActivity extends BaseActivity {

    @BindView(R.id.iv_search_back)
    ImageView ivSearchBack;
    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tab_layout_office_details)
    TabLayout tabLayoutOfficeDetails;
    @BindView(R.id.viewpager_office_details)
    ViewPager viewpagerOfficeDetails;
    private int companyId;
    private List<Fragment> fragments;

    @Override
    protected void initView() {
        ActivityStackManager.getInstance().pushActivity(this);
        // Defaults to 0 when the intent has no "id". Both pages get it, with 1 for positions and 2
        // for companies.
        companyId = getIntent().getIntExtra("id", 0);
        fragments = new ArrayList<>();
        fragments.add(SearchPositionFragment.newInstance(companyId,1));
        fragments.add(SearchCompanyFragment.newInstance(companyId,2));

        // Titles in the same order as fragments; SearchPagerAdapter indexes both lists by the same
        // position.
        List<String> titleList = new ArrayList<>();
        titleList.add("职位");
        titleList.add("公司");

        for (String s : titleList) {
            // 添加tab选项卡
            tabLayoutOfficeDetails.addTab(tabLayoutOfficeDetails.newTab().setText(s));
        }

        SearchPagerAdapter searchPagerAdapter = new SearchPagerAdapter(getSupportFragmentManager(), titleList);
        viewpagerOfficeDetails.setAdapter(searchPagerAdapter);
        //给ViewPager添加页面动态监听器(为了让TabLayout中的tab随着ViewPager滑动)
        viewpagerOfficeDetails.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayoutOfficeDetails));
        //给Tab添加选中事件监听器(为了让ViewPager跟着TabLayout中的Tab滑动)
        tabLayoutOfficeDetails.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpagerOfficeDetails));
        //将TabLayout和ViewPager关联起来
        tabLayoutOfficeDetails.setupWithViewPager(viewpagerOfficeDetails);

        //清空edittext数据
        editSearch.setOnClearClickListener(new ClearEditText.OnClearClickListener() {
            @Override
            public void onClearClick(View v) {
                editSearch.setText("");
            }
        });

        // Keeps searchType in step with the shown page: page 0 gives 1 and any other page gives 2.
        viewpagerOfficeDetails.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if(i == 0){
                    searchType = 1;
                }else {
                    searchType = 2;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Pages come from the activity's fragments field and titles from the list passed in, so the
     * two must have the same length.
     */
    class SearchPagerAdapter extends FragmentPagerAdapter {
        private List<String> titles;

        public SearchPagerAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            this.titles = titles;
        }


        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.full_time_search;
    }

    /**
     * Starts at 1 because page 0, positions, is shown first.
     */
    private int searchType = 1;//1职位,2公司(参照tabLayout)

    @OnClick({R.id.iv_search_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.tv_search:
                // An empty keyword does nothing. A keyword of only spaces still goes through,
                // since isEmpty checks length alone.
                String key = editSearch.getText().toString();
                if(!TextUtils.isEmpty(key)){
                    // The list screen gets the keyword as "content" and the tab type as "type".
                    Intent intent = new Intent(this,FullTimeSearchListActivity.class);
                    intent.putExtra("content",key);
                    intent.putExtra("type",searchType);
                    startActivity(intent);
                    // The keyword is also handed to the fragment class of the current tab through
                    // its static setter.
                    switch (searchType){
                        case 1://职位
                            SearchPositionFragment.setPendingSearch(key);
                            break;
                        case 2://公司
                            SearchCompanyFragment.setSearchKeyword(key);
                            break;
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Hands this activity to the stack manager before the superclass teardown.
        ActivityStackManager.getInstance().finishActivity(this);
        super.onDestroy();
    }
}
