/*
 * Lets the user pick a city and returns it to the caller with result code 2 under the extra
 * "city". initView fills an indexed list from the city_array resource and adds two headers: a
 * fixed hot-city header and a one-entry current-city header that starts as a placeholder. It also
 * wires a search box that shows an overlaid search fragment while the query is non-blank. onResume
 * asks for location permission, and once location starts the AMap listener writes the located city
 * into the current-city entry. Tapping an item in the list ends the activity with that name.
 */
package com.ly.paizhi.ui.home.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.github.a.a.c_2;
import com.github.eltetor.loader.CityLoader;
import com.ly.paizhi.R;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.common.DialogUtils;
import com.ly.paizhi.ui.home.adapter.CityIndexAdapter;
import com.ly.paizhi.ui.home.bean.CityEntity;
import com.ly.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.SimpleHeaderAdapter;

/**
 * 城市
 */


public class AreaActivity extends BaseActivity  {

    @BindView(R.id.search_view)
    SearchView etSearch;
    @BindView(R.id.index_able_Layout)
    IndexableLayout indexAbleLayout;
    @BindView(R.id.title_area)
    TitleBar titleArea;
    SearchFragment searchFragment;
    /**
     * Full city list loaded from resources, also handed to the search fragment once the adapter
     * finishes indexing it.
     */
    private List<CityEntity> cityList;
    /**
     * Holds exactly one entry, created by locatingCities; the location callback renames that entry
     * in place instead of replacing the list, so locationHeader keeps pointing at the same object.
     */
    private List<CityEntity> locationCityList;
    private SimpleHeaderAdapter hotCityHeader;
    private SimpleHeaderAdapter locationHeader;
    private Intent intent;


    /**
     * Replaced on each startLocation call and released in onDestroy; stays null until location has
     * been started at least once.
     */
    public AMapLocationClient locationClient = null;//定位发起端
    public AMapLocationClientOption locationOption = null;//定位参数
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // Error code 0 means a fix was obtained; any other code is only logged and leaves
                // the placeholder text unchanged.
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    locationCityList.get(0).setName(aMapLocation.getCity());
                    locationHeader.b();
                    LogUtils.i(aMapLocation.getLatitude() + "///   //" + aMapLocation.getLongitude());
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected), 0);
        ActivityStackManager.getInstance().pushActivity(this);
        initTitleBar();
        // Looked up by id from the fragment manager; setupSearch, onBackPressed and the indexing
        // callback all use it without a null check.
        searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        // 使用indexableLayout
        indexAbleLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 加载城市词典
        c_2.a(c_2.a().a(CityLoader.getInstance(this)));
        indexAbleLayout.setCompareMode(0);

        // adapter
        CityIndexAdapter adapter = new CityIndexAdapter(this);
        indexAbleLayout.setAdapter(adapter);
        cityList = loadCities();
        // Indexing finishes asynchronously, so the search fragment gets the city list only when
        // onFinished fires, not right after this call returns.
        adapter.setDatas(cityList, new IndexableAdapter.IndexCallback<CityEntity>() {
            @Override
            public void onFinished(List<EntityWrapper<CityEntity>> datas) {
                //异步线程拿到城市数据回调
                searchFragment.setCityList(cityList);
            }
        });
        indexAbleLayout.a();
        // 城市item点击回调
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityEntity entity) {
                // The launching intent is reused as the result, so any extras it already carried
                // are returned along with "city".
                intent = getIntent();
                intent.putExtra("city", entity.getName());
                setResult(2, intent);
                finish();
            }
        });

        adapter.setOnItemTitleClickListener(new IndexableAdapter.OnItemTitleClickListener() {
            @Override
            public void onItemClick(View v, int originalPosition, String extra) {
                // 其他item点击回调
                intent = getIntent();
                // Title rows return the extra string they carry as the chosen city, through the
                // same result code as a normal city tap.
                intent.putExtra("city", extra);
                setResult(2, intent);
                finish();
            }
        });

        // 热门城市
        hotCityHeader = new SimpleHeaderAdapter<>(adapter, "热", "热门城市", hotCities());
        indexAbleLayout.addHeaderAdapter(hotCityHeader);
        //  当前定位城市
        locationCityList = locatingCities();
        // The header wraps locationCityList itself, so the rename done later in the location
        // listener changes what this header shows.
        locationHeader = new SimpleHeaderAdapter<>(adapter, "定", "当前城市", locationCityList);
        indexAbleLayout.addHeaderAdapter(locationHeader);
        setupSearch();
    }

    /**
     * The search fragment starts hidden so the indexed list stays visible until the user types.
     */
    private void setupSearch() {
        // 搜索过程使用新的fragment
        getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();

        etSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                // Whitespace-only text counts as empty and hides the fragment, but filterCities
                // still receives the untrimmed text in both cases; the isHidden checks avoid
                // committing a show or hide that would change nothing.
                if (newText.trim().length() > 0) {
                    if (searchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().show(searchFragment).commit();
                    }
                } else {
                    if (!searchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();
                    }
                }
                searchFragment.filterCities(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit adds nothing, since results are already filtered on every text change.
                return false;
            }
        });
    }

    // 加载城市数据
    private List<CityEntity> loadCities() {
        // One entity per resource string, in resource order; an empty array yields an empty list
        // and an empty index.
        List<CityEntity> testData = new ArrayList<>();
        String[] rawData = getResources().getStringArray(R.array.city_array);
        for (String item : Arrays.asList(rawData)) {
            CityEntity cityEntity = new CityEntity();
            cityEntity.setName(item);
            testData.add(cityEntity);
        }
        return testData;
    }

    // 热门城市
    private List<CityEntity> hotCities() {
        // Fixed list of two cities shown under the hot-city header.
        List<CityEntity> data = new ArrayList<>();
        data.add(new CityEntity("合肥市"));
        data.add(new CityEntity("北京市"));
        return data;
    }

    // 当前定位
    private List<CityEntity> locatingCities() {
       List<CityEntity> data = new ArrayList<>();
        // Placeholder text shown until a location fix renames this entry.
        data.add(new CityEntity("定位中..."));
        return data;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search overlay; only when it is already hidden does the
        // activity close.
        if (!searchFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 未获得定位权限时定位客户端不会被创建
        if (locationClient != null) {
            locationClient.stopLocation();//停止定位
            locationClient.onDestroy();//销毁定位客户端
        }
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        titleArea.setMyCenterTitle("选择城市");
        titleArea.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleArea);
        // The null check guards the up-button setup below; pressing up is handled in
        // onOptionsItemSelected.
        if (getSupportActionBar() == null) return;
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes without setting a result, unlike a city tap.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        // Runs on every onResume; the rationale callback shows a dialog that passes shouldRequest
        // on, and the permission request screen is made full screen.
        PermissionUtils.permission("android.permission-group.LOCATION")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        DialogUtils.showRationaleDialog(AreaActivity.this, shouldRequest);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                       startLocation();
                        LogUtils.d(permissionsGranted);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // Location starts when permission is granted, and also when it is denied
                        // but not permanently; only a permanent denial shows the denied dialog
                        // instead.
                        if (!permissionsDeniedForever.isEmpty()) {
                            DialogUtils.showPermissionDeniedDialog(AreaActivity.this);
                        }else {
                            startLocation();
                        }
                        LogUtils.d(permissionsDeniedForever, permissionsDenied);
                    }
                })
                .theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(Activity activity) {
                        ScreenUtils.setFullScreen(activity);
                    }
                })
                .request();
    }

    private void startLocation() {
        // Tears down any earlier client first, so repeated resumes leave a single client running
        // instead of several clients and listeners.
        if (locationClient != null) {
            locationClient.stopLocation();//停止定位
            locationClient.onDestroy();//销毁定位客户端
        }
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(locationListener);//设置定位回调监听
        // Asks for one high-accuracy fix with fresh Wi-Fi data and an address, allows mock
        // locations, disables the cache, and times out each request after 20000 ms, that is 20
        // seconds.
        locationOption = new AMapLocationClientOption();
//setLocationMode设置定位模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//setOnceLocation设置是否是单次定位
        locationOption.setOnceLocation(true);
//setOnceLocationLatest设置是否等待wifi刷新
        locationOption.setOnceLocationLatest(true);
//setNeedAddress设置是否返回地址信息
        locationOption.setNeedAddress(true);
//setMockEnable设置是否允许模拟位置
        locationOption.setMockEnable(true);
//setHttpTimeOut设置单次定位请求超时时间，单位毫秒
        locationOption.setHttpTimeOut(20000);
//setLocationCacheEnable：关闭缓存机制
        locationOption.setLocationCacheEnable(false);
//setLocationPurpose设置定位场景
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != locationClient) {
            locationClient.setLocationOption(locationOption);
            locationClient.stopLocation();
            //开始定位并回调AMapLocationListener
            locationClient.startLocation();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area;
    }

    @Override
    protected void onResume() {
        /*定位权限*/
        requestLocationPermission();
        // Requesting here means every return to this screen repeats the permission check and, when
        // location is allowed, a fresh lookup.
        super.onResume();
    }
}
