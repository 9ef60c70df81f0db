/*
 * Drives the home screen: a banner carousel, a four-column grid of job categories and a paged list
 * of postings for the city kept in SPUtils under "city". onCreateView binds the views, then
 * initViews creates the HomePresenter and requests the first page, and bindViews sets up the
 * adapters, the scroll and refresh listeners and the location permission request. The presenter
 * answers through the HomeView callbacks (showBanners, showParts, showPartTimeList and the rest),
 * which fill the adapters. The city can change after a location fix, after a dialog that follows a
 * fix, or after the area picker returns. loadHomeData always rereads city, user_id and token from
 * SPUtils, together with pageIndex and startIndex.
 */
package com.ly.paizhi.ui.home.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.transition.AutoTransition;
import android.support.transition.TransitionManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.common.BannerImageLoader;
import com.ly.paizhi.common.DensityUtils;
import com.ly.paizhi.common.DialogUtils;
import com.ly.paizhi.common.Navigator;
import com.ly.paizhi.common.StatusBarUtils;
import com.ly.paizhi.ui.dynamic.view.ListDividerDecoration;
import com.ly.paizhi.ui.home.contract.HomeContract;
import com.ly.paizhi.ui.home.adapter.HomePartAdapter;
import com.ly.paizhi.ui.home.adapter.HomePartListAdapter;
import com.ly.paizhi.ui.home.bean.HomeBean;
import com.ly.paizhi.ui.home.bean.PartTimeBean;
import com.ly.paizhi.ui.home.presenter.HomePresenter;
import com.ly.paizhi.ui.login.view.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.d;
import com.scwang.smartrefresh.layout.c.e;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * <p>描述：首页</p>
 */
public class HomeFragment extends BaseFragment implements BaseQuickAdapter.d, HomeContract.HomeView
        , d, e {

    /**
     * Its layout height sets the scroll distance over which the header fades in; see the scroll
     * listener in bindViews.
     */
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.iv_home_search)
    TextView ivHomeSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rlv_part_time)
    RecyclerView rlvPartTime;
    @BindView(R.id.tv_home_recommended_part_time)
    TextView tvHomeRecommendedPartTime;
    @BindView(R.id.tv_home_more)
    TextView tvHomeMore;
    @BindView(R.id.rlv_Part_time_list)
    RecyclerView rlvPartTimeList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Header whose background alpha follows the scroll position of scrollView.
     */
    @BindView(R.id.rl_home_head)
    LinearLayout rlHomeHead;
    @BindView(R.id.tv_Sign_in)
    TextView tvSignIn;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Holds full image URLs rebuilt on each showBanners call; it is created in initViews, before
     * any presenter request is made.
     */
    private List<String> bannerImages;
    private HomeContract.HomePresenter presenter;
    private HomePartAdapter partAdapter;
    private HomePartListAdapter partListAdapter;

    /**
     * The grid adapter is built on this exact list in bindViews, and showPartTimeList refills it
     * in place, so it must stay the same object.
     */
    private ArrayList<PartTimeBean> partTimeList = new ArrayList<>();

    private boolean isLoaded = false;
    /**
     * 1-based page sent by loadHomeData. b(i) resets it to 1, a(i) raises it and showNotice steps
     * it back.
     */
    private int pageIndex = 1;
    /**
     * Sent with every list request; nothing in this class changes it from 0.
     */
    private int startIndex = 0;
    private AutoTransition autoTransition;

    private String mParam1;
    private String mParam2;

    Unbinder unbinder;

    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient locationClient = null;
    /**
     * 声明AMapLocationClientOption对象
     */
    public AMapLocationClientOption locationOption = null;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Requests the location permission group. startLocation runs when it is granted and also when
     * it is denied only for now. Only a forever-denied permission shows
     * DialogUtils.showPermissionDeniedDialog instead of starting location.
     */
    private void requestLocationPermission() {
        PermissionUtils.permission("android.permission-group.LOCATION")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        DialogUtils.showRationaleDialog(getActivity(), shouldRequest);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // 都获得了
                        startLocation();
                        LogUtils.d(permissionsGranted);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        //只要有一个被拒绝
                        if (!permissionsDeniedForever.isEmpty()) {
                            DialogUtils.showPermissionDeniedDialog(getActivity());
                        } else {
                            startLocation();
                        }
                        LogUtils.d(permissionsDeniedForever, permissionsDenied);
                    }

                })
                .theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(Activity activity) {
                        // Makes PermissionUtils' own request activity full screen while the prompt
                        // is shown.
                        ScreenUtils.setFullScreen(activity);
                    }
                })
                .request();
    }

    /**
     * Arguments are stored in a Bundle so they survive recreation and are read back into mParam1
     * and mParam2 in onCreate.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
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
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must come first because bindViews uses the @BindView fields.
        unbinder = ButterKnife.bind(this, view);
        // initViews must run before bindViews, since bindViews calls presenter.requestHome on the
        // presenter created here.
        this.initViews();
        bindViews(view);
        return view;

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        bannerImages = new ArrayList<>();

        presenter = new HomePresenter(this
        );
        // Sends the user_id and token stored in SPUtils to the presenter as they are.
        presenter.requestYunXin(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"));

        // First page load with startIndex 0 and pageIndex 1. The city may still be empty here
        // until the first location fix writes one.
        loadHomeData();
    }

    @Override
    protected void bindViews(View view) {
        // Runs on every view creation, so each new view starts a fresh location fix through
        // startLocation.
        requestLocationPermission();
        // Shows the saved city at once; the location listener may replace it later.
        tvCity.setText(SPUtils.getInstance().getString("city"));
        //将状态栏变成透明的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        //设置状态栏字体颜色
        StatusBarUtils.setStatusBarDarkMode(getActivity(), StatusBarUtils.setLightStatusBar(getActivity()));

        refreshLayout.a(this);
        // 兼职
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rlvPartTime.setLayoutManager(gridLayoutManager);
        partAdapter = new HomePartAdapter(partTimeList);
        rlvPartTime.setAdapter(partAdapter);
        partAdapter.a((BaseQuickAdapter.d) this);
        //加载兼职列表
        presenter.requestHome();
        //获取office列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rlvPartTimeList.setLayoutManager(linearLayoutManager);
        rlvPartTimeList.addItemDecoration(new ListDividerDecoration(getContext(), 0, 1, getResources().getColor(R.color.bg_gray)));

        // The list adapter starts empty; rows arrive later through showParts and showPartTimes.
        partListAdapter = new HomePartListAdapter(new ArrayList<>());
        rlvPartTimeList.setAdapter(partListAdapter);
        partListAdapter.a((BaseQuickAdapter.d) this);
        partListAdapter.a(rlvPartTimeList);
        View view1 = View.inflate(getActivity(), R.layout.empty_sign_in, null);
        // The empty view is 1000 px tall (pixels, not dp) and its text says no postings have been
        // published for the area yet.
        view1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1000));
        TextView tvContent = view1.findViewById(R.id.tv_empty_content);
        tvContent.setText("该地区暂未发布兼职招聘信息！");
        partListAdapter.h(view1);

        //获取滑动头部的高度
        int bannerHeight = bannerHome.getLayoutParams().height;
        // Fades the header from clear to the orange 253,163,40 while the page scrolls over the
        // banner. With bannerHeight 500 and scrollY 250, ratio is 0.5 and alpha is 127.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            // These are kept between events so the alpha < 255 guard can see the last value set.
            float ratio = 0.0f;
            int alpha = 0;
            int logCount = 0;

            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= bannerHeight) {
                    ratio = (float) scrollY / bannerHeight;
                    alpha = (int) (ratio * 255);
                    rlHomeHead.setBackgroundColor(Color.argb(alpha, 253, 163, 40));
                } else if (alpha < 255) {
                    Log.e("执行次数", "=" + ++logCount);
                    alpha = 255;
                    rlHomeHead.setBackgroundColor(Color.argb(alpha, 253, 163, 40));
                }
            }
        });
    }

    /**
     * Every list request rereads city and credentials from SPUtils, so any caller that changes the
     * city must write SPUtils first.
     */
    private void loadHomeData() {
        //获取当前城市
        String address = SPUtils.getInstance().getString("city");
        String userId = SPUtils.getInstance().getString("user_id");
        String token = SPUtils.getInstance().getString("token");
        presenter.requestPartList(getActivity(), address, userId, token, startIndex, pageIndex);
    }

    /**
     * Widens the search bar to the screen width minus 48 dp and minus the city label. With a 1080
     * px screen, dpToPx returning 144 and a 120 px label, the width is 816 px.
     */
    private void expandSearchBar() {
        ivHomeSearch.setText("搜索关键字：实习");
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlSearch.getLayoutParams();
        // getMeasuredWidth is 0 until tvCity has been measured, so before the first layout no room
        // is kept for the label.
        params.width = getScreenWidth() - DensityUtils.dpToPx(this.getActivity(), 48) - tvCity.getMeasuredWidth();
        params.setMargins(DensityUtils.dpToPx(this.getActivity(), 10), DensityUtils.dpToPx(this.getActivity(), 10),
                DensityUtils.dpToPx(this.getActivity(), 10), DensityUtils.dpToPx(this.getActivity(), 10));
        rlSearch.setLayoutParams(params);
        beginTransition(rlSearch);
    }

    /**
     * Shrinks the bar to 80 dp. It keeps the same 10 dp margins as expandSearchBar, so only the
     * width animates between the two.
     */
    private void collapseSearchBar() {
        ivHomeSearch.setText("搜索");
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlSearch.getLayoutParams();
        params.width = DensityUtils.dpToPx(this.getActivity(), 80);
        params.setMargins(DensityUtils.dpToPx(this.getActivity(), 10), DensityUtils.dpToPx(this.getActivity(), 10),
                DensityUtils.dpToPx(this.getActivity(), 10), DensityUtils.dpToPx(this.getActivity(), 10));
        rlSearch.setLayoutParams(params);
        beginTransition(rlSearch);
    }

    /**
     * Builds a new 500 ms AutoTransition each call. Layout happens on a later frame, so the params
     * set just before this call still animate from the old bounds.
     */
    void beginTransition(ViewGroup layout) {
        autoTransition = new AutoTransition();
        autoTransition.setDuration(500);
        TransitionManager.beginDelayedTransition(layout, autoTransition);
    }

    /**
     * Destroys the location client and clears the field so startLocation does not destroy it a
     * second time. unbind then sets the bound views to null, which is what the null checks in
     * onResume, onStop and the show methods guard against.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
        }
        unbinder.unbind();
        presenter.requestBanner();
    }

    /**
     * Code 10 (account signed in on another device) and code 11 (login timed out) each show a
     * dialog. Its OK button clears the credentials, opens LoginActivity and finishes the host. Any
     * other code only calls refreshLayout.g.
     */
    @Override
    public void showPageState(int pageState) {
        if (refreshLayout != null) {
            refreshLayout.g();
        }

        switch (pageState) {
            case 10:
                new MaterialDialog.Builder(getActivity())
                        .title(android.R.string.dialog_alert_title)
                        .content("您的账号在另一台手机设备上登录，确认安全，是否重新登录")
                        .positiveText(R.string.label_ok)
                        .onAny(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                switch (which) {
                                    case POSITIVE:
                                        // Blanking the credentials makes any later loadHomeData
                                        // send empty strings.
                                        SPUtils.getInstance().put("user_id", "");
                                        SPUtils.getInstance().put("token", "");
                                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(intent);
                                        finishActivity();
                                        break;
                                    default:
                                        break;
                                }
                            }

                        }).show();
                break;
            case 11:
                new MaterialDialog.Builder(getActivity())
                        .title(android.R.string.dialog_alert_title)
                        .content("您的账号登录超时")
                        .positiveText(R.string.label_ok)
                        .onAny(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                switch (which) {
                                    case POSITIVE:
                                        SPUtils.getInstance().put("user_id", "");
                                        SPUtils.getInstance().put("token", "");
                                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(intent);
                                        finishActivity();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).show();
                break;
            default:
                break;
        }

    }

    @Override
    public void showBanners(List<HomeBean.DataBean.BannerBean> banners) {
        // Clearing first stops repeated banner callbacks from adding the same images twice.
        if (bannerImages.size() > 0) {
            bannerImages.clear();
        }
        for (HomeBean.DataBean.BannerBean item : banners) {
            // Each image URL is the fixed site prefix followed by banner_img.
            bannerImages.add("https://www.app-site.example" + item.banner_img);
        }
        bannerHome.setBannerStyle(1);
        bannerHome.setImageLoader(new BannerImageLoader());
        bannerHome.setImages(bannerImages);//设置图片集合
        bannerHome.setBannerAnimation(Transformer.Default);//设置Banner动画效果
        bannerHome.isAutoPlay(true);//设置自动轮播
        bannerHome.setDelayTime(5000);//设置轮播时间
        bannerHome.setIndicatorGravity(6);//设置指示器位置（当banner模式中有指示器时）
        // The listener indexes the banners list captured here. bannerImages was built from that
        // list in the same order, so the click positions line up.
        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A banner with an empty link opens the site's home page instead.
                if (!TextUtils.isEmpty(banners.get(position).banner_link)) {
                    EasyWebActivity.start(HomeFragment.this.getActivity(), banners.get(position).banner_link);
                } else {
                    EasyWebActivity.start(HomeFragment.this.getActivity(), "https://www.app-site.example");
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用
        bannerHome.start();
    }

    /**
     * Unlike showPartTimes, this method follows the adapter call with a full notifyDataSetChanged,
     * and it calls refreshLayout.g rather than h.
     */
    @Override
    public void showParts(List<HomeBean.DataBean.PartBean> list) {
        if (refreshLayout != null) {
            refreshLayout.g();
        }

        partListAdapter.b(list);
        partListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPartTimes(List<HomeBean.DataBean.PartBean> list) {
        if (refreshLayout != null) {
            refreshLayout.h();
        }
        partListAdapter.a((Collection) list);
    }

    /**
     * Handled the same way as showSubtitle: the list adapter is passed null.
     */
    @Override
    public void showError(String error) {
        if (refreshLayout != null) {
            refreshLayout.g();
        }
        partListAdapter.a((List) null);
    }

    /**
     * Undoes the step made by a(i). If a(i) raised pageIndex from 2 to 3 and this arrives, it
     * returns to 2, so the next a(i) asks for page 3 again.
     */
    @Override
    public void showNotice(String msg) {
        if (refreshLayout != null) {
            refreshLayout.h();
        }
        pageIndex--;
    }

    @Override
    public void showSubtitle(String msg) {
        if (refreshLayout != null) {
            refreshLayout.g();
        }
        partListAdapter.a((List) null);
    }

    /**
     * Refills the list the grid adapter was built on, then notifies it. Clearing first stops
     * repeated calls from stacking entries.
     */
    @Override
    public void showPartTimeList(List<PartTimeBean> list) {
        if (partTimeList.size() > 0) {
            partTimeList.clear();
        }
        partTimeList.addAll(list);
        partAdapter.notifyDataSetChanged();
    }

    /**
     * tv_city opens AreaActivity with request code 1, which onActivityResult matches. The search
     * bar and its text both open SearchOfficeActivity.
     */
    @OnClick({R.id.iv_home_search, R.id.tv_city, R.id.rl_search, R.id.tv_home_more, R.id.tv_Sign_in, R.id.tv_home_recommended_part_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                Intent intent = new Intent(getActivity(), AreaActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_search:
            case R.id.iv_home_search:
                launch(SearchOfficeActivity.class);
                break;
            case R.id.tv_home_more:
                launch(AllPartTimeActivity.class);
                break;
            case R.id.tv_Sign_in:
                launch(SignInActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result 2 is handled. The chosen city is shown, saved to SPUtils, and
        // then the list is reloaded from it.
        if (resultCode == 2 && requestCode == 1) {
            String area = data.getStringExtra("city");
            tvCity.setText(area);
            SPUtils.getInstance().put("city", area);
            loadHomeData();
        }
    }

    /**
     * Reloads the category grid and the first page of the list. pageIndex is reset before
     * loadHomeData reads it; in the other order, the old page would be requested.
     */
    @Override
    public void b(@NonNull i refreshLayout) {
        presenter.requestHome();
        pageIndex = 1;
        loadHomeData();

    }

    /**
     * Tells the two adapters apart, since both report to this same handler. The position indexes
     * the data of the adapter that was clicked.
     */
    @Override
    public void b(com.chad.library.adapter.base.a_2 adapter, View view, int position) {
        if (adapter instanceof HomePartListAdapter) {
            List<HomeBean.DataBean.PartBean> list = partListAdapter.q();
            // A list row opens office details by the posting's id.
            Navigator.openOfficeDetails(getActivity(), list.get(position).id);
        } else if (adapter instanceof HomePartAdapter) {
            List<PartTimeBean> data = partAdapter.q();
            // A grid cell opens the job-type screen with the category's id and name.
            Navigator.openTypeJob(getActivity(), data.get(position).id, data.get(position).name);
        }
    }

    /**
     * Autoplay runs only while visible. onStop stops it and onResume starts it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        if (bannerHome != null) {
            bannerHome.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止轮播
        if (bannerHome != null) {
            bannerHome.stopAutoPlay();
        }
    }

    /**
     * Destroys any earlier client first, so only one client holds the listener.
     */
    private void startLocation() {
        if (null != locationClient) {
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(getActivity());
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        // Asks for one high-accuracy fix, taking the latest result. It needs address data, because
        // the listener reads getCity, and it skips the cache, so each call gets a fresh city. The
        // HTTP timeout is 20000 ms (20 s).
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocation(true);
        locationOption.setOnceLocationLatest(true);
        locationOption.setNeedAddress(true);
        locationOption.setMockEnable(true);
        locationOption.setHttpTimeOut(20000);
        locationOption.setLocationCacheEnable(false);
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != locationClient) {
            locationClient.setLocationOption(locationOption);
            // Stopping before starting makes a client that is already running begin a new fix.
            locationClient.stopLocation();
            locationClient.startLocation();
        }

    }

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (null != amapLocation) {
                // Error code 0 means success. Any other code is only logged, and the saved city
                // stays as it was.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    String city = amapLocation.getCity();
                    String city_sp = SPUtils.getInstance().getString("city");
                    // With no saved city, the located city is adopted without asking and loaded. A different
                    // saved city prompts the user, and a matching city is simply written back.
                    if (TextUtils.isEmpty(city_sp)) {
                        tvCity.setText(city);
                        SPUtils.getInstance().put("city", city);
                        loadHomeData();
                    } else {
                        if (!city.equals(city_sp)) {
                            // The dialog cannot be dismissed, so the user must pick one. Cancel
                            // keeps the saved city but still writes it back and reloads.
                            new MaterialDialog.Builder(getActivity())
                                    .title((CharSequence) ("定位到您在" + city))
                                    .content("是否切换至该城市进行搜索？")
                                    .positiveText(R.string.label_ok)
                                    .negativeText(R.string.label_cancel)
                                    .cancelable(false)
                                    .onAny(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            switch (which) {
                                                case POSITIVE:
                                                    tvCity.setText(city);
                                                    SPUtils.getInstance().put("city", city);
                                                    loadHomeData();
                                                    break;
                                                case NEGATIVE:
                                                    tvCity.setText(city_sp);
                                                    SPUtils.getInstance().put("city", city_sp);
                                                    loadHomeData();
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    })
                                    .show();
                        } else {
                            // When the fix matches the saved city, it is written back without a
                            // reload, since initViews already loaded that city.
                            tvCity.setText(city);
                            SPUtils.getInstance().put("city", city);
                        }
                    }
                    LogUtils.i(city);
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Moves to the next page and loads it. showNotice steps pageIndex back if that page brings a
     * notice.
     */
    @Override
    public void a(@NonNull i refreshLayout) {
        pageIndex++;
        loadHomeData();
    }
}
