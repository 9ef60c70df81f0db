/*
 * Shows the talent pool screen: an image banner, three resume-count labels and a collapsing header
 * above a tabbed pager with one TalentPoolListFragment per title. onCreateView inflates the
 * layout, ButterKnife fills the view fields, and bindViews then sets up the banner, the counts,
 * the header restyling and the pager in that order. The header swaps its background, title colour
 * and icons as the app bar expands or collapses. onDestroyView releases the bindings, and each
 * later onCreateView binds afresh.
 */
package com.ly.paizhi.boss.pool.view;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.boss.pool.adapter.PoolPagerAdapter;
import com.ly.paizhi.common.BannerImageLoader;
import com.ly.paizhi.view.AppBarStateListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class PoolFragment extends BaseFragment {
    /**
     * Bundle keys shared by newInstance and onCreate; changing one side alone leaves the fields
     * null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled from the arguments in onCreate, when those arguments exist.
     */
    private String firstParam;
    private String secondParam;

    @BindView(R.id.banner_pool)
    Banner bannerPool;
    @BindView(R.id.tv_pool_post_job)
    TextView tvPoolPostJob;
    @BindView(R.id.tv_pool_unread_resume)
    TextView tvPoolUnreadResume;
    @BindView(R.id.tv_pool_favorite_resume)
    TextView tvPoolFavoriteResume;
    @BindView(R.id.iv_scan_code)
    ImageView ivScanCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_pool_search)
    ImageView ivPoolSearch;
    @BindView(R.id.toolbar_pool)
    Toolbar toolbarPool;
    @BindView(R.id.collapse_pool)
    CollapsingToolbarLayout collapsePool;
    @BindView(R.id.tab_layout_pool)
    TabLayout tabLayoutPool;
    @BindView(R.id.tv_pool_more)
    TextView tvPoolMore;
    @BindView(R.id.iv_pool_filter)
    ImageView ivPoolFilter;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.viewpager_pool)
    ViewPager viewpagerPool;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.ll_pool_empty)
    LinearLayout llPoolEmpty;
    @BindView(R.id.rl_pool_header)
    RelativeLayout rlPoolHeader;
    /**
     * Set in onCreateView and released in onDestroyView; it is null until the first view is
     * created.
     */
    Unbinder unbinder;

    public PoolFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PoolFragment.
     */
    public static PoolFragment newInstance(String param1, String param2) {
        // The values travel in the arguments Bundle rather than in fields, so the framework can
        // restore them when it recreates the fragment through the empty constructor.
        PoolFragment fragment = new PoolFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An instance built with the plain constructor has no arguments, and both fields then stay
        // null.
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding has to come before bindViews, which reads fields such as bannerPool and
        // tabLayoutPool that are null until ButterKnife assigns them.
        this.unbinder = ButterKnife.bind(this, view);
        bindViews(view);
        initViews();
        return view;
    }

    @Override
    protected void bindViews(View view) {
        initBanner();
        bindResumeCounts();

        collapsePool.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {

            }
        });
        coordinatorLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {

            }
        });
        // Restyles the header only when the state is EXPANDED or COLLAPSED; any other state leaves
        // it as it was last set.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Logs the app bar's layout height each time the state changes.
                LogUtils.i(appBarLayout.getLayoutParams().height);
                // Expanded: a transparent header with white title and white icons.
                if (state == State.EXPANDED) {
                    //展开状态
                    rlPoolHeader.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvTitle.setTextColor(getResources().getColor(R.color.white));
                    ivScanCode.setImageResource(R.drawable.ic_scan_code_white);
                    ivPoolSearch.setImageResource(R.drawable.ic_search_white);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    rlPoolHeader.setBackgroundColor(getResources().getColor(R.color.bar_selected));
                    // Collapsed: the header takes the bar_selected colour, and the title and icons
                    // turn black.
                    tvTitle.setTextColor(getResources().getColor(R.color.black));
                    ivScanCode.setImageResource(R.drawable.ic_scan_code_black);
                    ivPoolSearch.setImageResource(R.drawable.ic_search_black);
                }
            }
        });

        // fragments and titles are built in the same loop, so each holds two entries and index n
        // of one pairs with index n of the other, as PoolPagerAdapter requires.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("销售");
        titles.add("工程师");
        for (String title : titles) {
            // Every page receives empty strings for both arguments.
            fragments.add(TalentPoolListFragment.newInstance("", ""));
            tabLayoutPool.addTab(tabLayoutPool.newTab().setText(title));
        }
        // The child fragment manager is used because these pages are nested inside this fragment.
        PoolPagerAdapter adapter = new PoolPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewpagerPool.setAdapter(adapter);
        // These two listeners keep the selected tab and the current page in step in both
        // directions.
        viewpagerPool.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayoutPool));
        tabLayoutPool.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpagerPool));
        //tabs绑定viewpager
        tabLayoutPool.setupWithViewPager(viewpagerPool);
    }

    private void bindResumeCounts() {
        // Each label reads type, newline, count; only the count is coloured and enlarged by
        // buildCountText.
        tvPoolPostJob.setText(buildCountText("发布简历","\n", "232"));
        tvPoolUnreadResume.setText(buildCountText("未读简历","\n", "232"));
        tvPoolFavoriteResume.setText(buildCountText("收藏简历","\n", "232"));
    }

    /**
     * Styles the trailing count. For "未读简历" + "\n" + "232" the string has 4 + 1 + 3 = 8 chars, so
     * both spans cover 8 - 3 = 5 up to 8, the digits only. Because the start comes from the length
     * of count, s may be any separator.
     */
    private SpannableString buildCountText(String resumeType, String s , String count) {
        SpannableString spannableString = new SpannableString(resumeType + s + count);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.bar_selected));
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
        // INCLUSIVE_EXCLUSIVE stretches the span over text inserted at its start but not over text
        // appended at its end.
        spannableString.setSpan(colorSpan, spannableString.length() - count.length(),
                spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan, spannableString.length() - count.length(),
                spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 初始化banner
     */
    private void initBanner() {
        // Holds the four image addresses, in the order the banner shows them.
        ArrayList<String> bannerImages = new ArrayList<>();
        //图片类型的数据源
        String url0 = "https://cdn.example/uploads/file/20180709/17a7c8d75a60c756c18ac4b55e5e9bb6.jpg";
        String url1 = "https://cdn.example/uploads/file/20180619/d6e9fdb27ae1d0bd7e797cfeb18bc40a.png";
        String url2 = "https://cdn.example/uploads/file/20180703/4640bd92863562e6defef77f8b658509.png";
        String url3 = "https://cdn.example/uploads/file/20180720/3cbf22ba6fcd0b5633215987760cf7b8.jpg";
        bannerImages.add(url0);
        bannerImages.add(url1);
        bannerImages.add(url2);
        bannerImages.add(url3);

        //设置指示器样式
        bannerPool.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // The banner hands each address to this loader to draw the image.
        bannerPool.setImageLoader(new BannerImageLoader());
        bannerPool.setImages(bannerImages);
        bannerPool.setBannerAnimation(Transformer.Default);
        // Auto-play advances a slide every 5000 ms.
        bannerPool.isAutoPlay(true);
        bannerPool.setDelayTime(5000);
        bannerPool.setIndicatorGravity(BannerConfig.CENTER);
        //设置点击事件
        bannerPool.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        //banner设置方法全部调用完毕时最后调用
        bannerPool.start();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field and click listener, so the fields must not be read between
        // this call and the next onCreateView.
        this.unbinder.unbind();
    }

    @OnClick({R.id.iv_scan_code, R.id.iv_pool_search, R.id.tv_pool_post_job, R.id.tv_pool_unread_resume,
            R.id.tv_pool_favorite_resume, R.id.tv_pool_more, R.id.iv_pool_filter})
    public void onViewClicked(View view) {
        // Called through the ButterKnife bindings for the seven ids listed in @OnClick; each case
        // ends the switch with no further action.
        switch (view.getId()) {
            case R.id.iv_scan_code:
                break;
            case R.id.iv_pool_search:
                break;
            case R.id.tv_pool_post_job:
                break;
            case R.id.tv_pool_unread_resume:
                break;
            case R.id.tv_pool_favorite_resume:
                break;
            case R.id.tv_pool_more:
                break;
            case R.id.iv_pool_filter:
                break;
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    public int getLayoutId() {
        // onCreateView inflates this layout; every id bound above has to exist in it.
        return R.layout.fragment_pool;
    }
}
