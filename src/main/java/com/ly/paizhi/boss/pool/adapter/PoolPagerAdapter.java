/*
 * Supplies a ViewPager with a fixed list of page fragments and a matching list of tab titles, both
 * indexed by page position.
 */
package com.ly.paizhi.boss.pool.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class PoolPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment > fragments;
    private List<String> titles;

    /**
     * Both lists are held by reference, and entry n of titles labels entry n of fragments, so
     * titles needs at least as many entries as fragments.
     */
    public PoolPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone, so a shorter titles list fails in
        // getPageTitle with an index error.
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
