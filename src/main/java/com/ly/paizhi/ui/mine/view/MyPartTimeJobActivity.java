/*
 * Shows the user's part-time job records in four tabs, each backed by its own fragment inside a
 * ViewPager that is linked to a TabLayout. initView sets up the status bar and the title bar, then
 * fills the fragment list and a matching title list in the same order. It then hands both lists to
 * TabPagerAdapter. The adapter reads the activity's fragments field directly, so that list must be
 * filled before the adapter is set. The fragment list and the title list must line up index by
 * index.
 */
package com.ly.paizhi.ui.mine.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的兼职
 */
public class MyPartTimeJobActivity extends BaseActivity {


    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.tab_layout_office_details)
    TabLayout tabLayoutOfficeDetails;
    @BindView(R.id.viewpager_office_details)
    ViewPager viewpagerOfficeDetails;

    /**
     * Passed as the first argument to every tab fragment.
     */
    private int jobType;
    /**
     * Shared with TabPagerAdapter: getItem and getCount read this list, so its order sets the page
     * order.
     */
    private List<Fragment> fragments;
    /**
     * The page count comes from the fragment list, and each page title comes from the title list
     * at the same index. So titles needs at least as many entries as the fragment list.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private List<String> titles;

        public TabPagerAdapter(FragmentManager fm, List<String> titles) {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected),0);
        titleBarTitle.setMyCenterTitle("我的兼职");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleBarTitle);
        // With no action bar the method returns here, so no fragments, tabs or adapter are set up.
        if (getSupportActionBar() == null) return;
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fragments = new ArrayList<>();
        // The second argument does not follow the tab index: the third tab passes 3 and the fourth
        // passes 2.
        fragments.add(AlreadyRegisteredFragment.newInstance(jobType,0));
        fragments.add(InvitedFragment.newInstance(jobType,1));
        fragments.add(WorkedFragment.newInstance(jobType,3));
        fragments.add(NotEmployedFragment.newInstance(jobType,2));

        List<String> titles = new ArrayList<>();
        titles.add("已报名");
        titles.add("已邀约");
        titles.add("已工作");
        titles.add("未录用");
        for (String title : titles) {
            //添加Tab标签
            tabLayoutOfficeDetails.addTab(tabLayoutOfficeDetails.newTab().setText(title));
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),titles);
        viewpagerOfficeDetails.setAdapter(adapter);
        //Tab标签及ViewPager联动
        viewpagerOfficeDetails.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayoutOfficeDetails));
        // setupWithViewPager on the next line rebuilds the tabs from the adapter's getPageTitle,
        // so the labels shown come from the titles list handed to the adapter.
        tabLayoutOfficeDetails.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpagerOfficeDetails));
        //将Tab标签与ViewPager绑定
        tabLayoutOfficeDetails.setupWithViewPager(viewpagerOfficeDetails);
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initView closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_parttime_job;
    }


}
