/*
 * Serves a fixed list of Fragments to a ViewPager by position, and reports a count of zero when
 * the list is null.
 */
package com.ly.paizhi.ui.dynamic.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

@Deprecated
public class DynamicFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public DynamicFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // With a null list the count is 0, so the pager never asks getItem for a page.
        return fragments != null ? fragments.size() : 0;
    }

}
