/*
 * Holds two pages, full-time positions and full-time companies, in a ViewPager and keeps a
 * two-button RadioGroup in step with it. Checking a button moves the pager, and selecting a page
 * checks the matching button. Index 0 pairs with rb_position and index 1 with rb_company in both
 * directions. The search icon opens FullTimeSearchActivity.
 */
package com.ly.paizhi.ui.full_time.view;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 全职 -> 全职职位，全职公司
 */
public class FullTimeFragment extends BaseFragment implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String param1;
    private String param2;
    Unbinder unbinder;
    @BindView(R.id.rb_position)
    RadioButton rbPosition;
    @BindView(R.id.rb_company)
    RadioButton rbCompany;
    @BindView(R.id.rg_full_time)
    RadioGroup rgFullTime;
    @BindView(R.id.iv_full_time_search)
    AppCompatImageView ivFullTimeSearch;
    @BindView(R.id.vp_full_time)
    ViewPager vpFullTime;
    /**
     * Pager pages in order: index 0 positions, index 1 companies, as the two switches below
     * assume.
     */
    private List<Fragment> fragments = new ArrayList<>();


    public FullTimeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FullTimeFragment.
     */
    public static FullTimeFragment newInstance(String param1, String param2) {
        FullTimeFragment fragment = new FullTimeFragment();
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
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(getLayoutId(), container, false);
        // Must come before bindViews, which uses vpFullTime and rgFullTime.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        bindViews(view);
        return view;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void bindViews(View view) {
        // fragments outlives the view, so clearing it keeps exactly two pages when the view is
        // created again.
        fragments.clear();
        fragments.add(PositionFragment.newInstance("", ""));
        fragments.add(CompanyFragment.newInstance("", ""));
        // The child fragment manager makes the two pages children of this fragment.
        FullTimePagerAdapter adapter = new FullTimePagerAdapter(getChildFragmentManager(), fragments);
        vpFullTime.setAdapter(adapter);
        vpFullTime.addOnPageChangeListener(this);
        rgFullTime.setOnCheckedChangeListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_full_time;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Opens the search screen through BaseFragment.launch.
     */
    @OnClick({R.id.iv_full_time_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_full_time_search:
                launch(FullTimeSearchActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Button to page: rb_position shows page 0 and rb_company shows page 1.
        switch (checkedId) {
            case R.id.rb_position:
                vpFullTime.setCurrentItem(0);
                break;
            case R.id.rb_company:
                vpFullTime.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page to button, the reverse of onCheckedChanged; any other position changes nothing.
        switch (position) {
            case 0:
                rgFullTime.check(R.id.rb_position);
                break;
            case 1:
                rgFullTime.check(R.id.rb_company);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Pages come from the list passed in, so its order and size set the pager's pages.
     * FragmentPagerAdapter calls getItem only when a page is first needed and keeps created pages
     * in the fragment manager.
     */
    public class FullTimePagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public FullTimePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;

        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
