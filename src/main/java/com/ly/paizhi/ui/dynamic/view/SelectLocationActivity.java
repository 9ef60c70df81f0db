/*
 * Lets the user pick a place near their current position. Each resume takes one fresh location
 * fix, then searches points of interest within a radius of it, filtered by the text typed in the
 * search box. Location fixes, text edits and next-page requests all feed the same query and paging
 * fields, and every answer arrives asynchronously in onPoiSearched. On page 1 it replaces the
 * list, and on later pages it appends. Choosing the header row or a result finishes with RESULT_OK
 * and a "pos" extra, plus the chosen PoiItem for a result row.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.LogUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.dynamic.adapter.SelectLocationAdapter;
import com.ly.paizhi.ui.full_time.bean.PositionDetailBean;
import com.ly.titlebar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SelectLocationActivity extends BaseActivity implements TextWatcher, PoiSearch.OnPoiSearchListener,
        com.chad.library.adapter.base.a_2.d, b_2 {


    @BindView(R.id.rlv_location)
    RecyclerView rlvLocation;
    @BindView(R.id.edit_location_search)
    EditText editLocationSearch;
    @BindView(R.id.tv_select_location)
    TitleBar tvSelectLocation;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private SelectLocationAdapter adapter;
    /**
     * The most recent query. onPoiSearched drops any result whose query is not equal to it, so a
     * late answer to an earlier search does not overwrite the list.
     */
    private PoiSearch.Query query;
    /**
     * Radius of the search circle handed to SearchBound, in metres as the AMap search API takes
     * it.
     */
    private int searchRadius = 1000;
    /**
     * 1-based page of the current query. It is reset to 1 by each new fix or text edit, stepped up
     * by the next-page callback, and stepped back when that page fails.
     */
    private int pageNum = 1;
    private List<PoiItem> poiItems = new ArrayList<>();
    private String keyword;
    private double longitude, latitude;
    private String city;
    private View headView;
    private ArrayList<PositionDetailBean.DataBean> positionList;
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    /**
     * Position passed in by the caller as the "pos" extra. -1 is the only value that shows the
     * header's check mark.
     */
    private int selectedPos = -1;
    public static final int REQUEST_CODE = 100;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        selectedPos = getIntent().getIntExtra("pos", -1);
        initTitleBar();
        refreshLayout.b(false);
        refreshLayout.a(this);
        rlvLocation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvLocation.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        positionList = new ArrayList<>();
        adapter = new SelectLocationAdapter(new ArrayList<>());
        rlvLocation.setAdapter(adapter);
        adapter.a(this);
        // The header view is attached to the adapter only when the first page arrives in
        // onPoiSearched. Its click returns the incoming pos and no "item" extra.
        headView = View.inflate(SelectLocationActivity.this, R.layout.item_location_head, null);
        headView.findViewById(R.id.rl_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("pos", selectedPos);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        ImageView ivLocationCheck = headView.findViewById(R.id.iv_location_check);
        if (selectedPos == -1)
            ivLocationCheck.setVisibility(View.VISIBLE);
        else
            ivLocationCheck.setVisibility(View.INVISIBLE);
        // Registered after the adapter exists, because every edit triggers a search whose result
        // is written into the adapter.
        editLocationSearch.addTextChangedListener(this);
    }

    /**
     * Callers set pageNum to 1 before calling this. It builds a fresh Query from keyword and city
     * with an empty type, 20 results per page, bounded to a circle of searchRadius around the last
     * fix, and the answer comes back to onPoiSearched. Replacing query here is what makes answers
     * to earlier searches fail the equality check.
     */
    private void searchPoi() {
        query = new PoiSearch.Query(keyword, "", city);
        query.setPageSize(20);
        query.setPageNum(pageNum);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), searchRadius, true);
        poiSearch.setBound(searchBound);
        poiSearch.searchPOIAsyn();
    }

    @Override
    protected void initData() {

    }


    private void initTitleBar() {
        PoiItem data = getIntent().getParcelableExtra("title");
        tvSelectLocation.setMyCenterTitle("所在位置");
        tvSelectLocation.setMyCenterTextColor(getResources().getColor(R.color.white));
        tvSelectLocation.setMySettingText("");
        tvSelectLocation.setMySettingTextColor(getResources().getColor(R.color.white));
        tvSelectLocation.setSettingTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        setSupportActionBar(tvSelectLocation);
        if (getSupportActionBar() == null) return;
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen without setting a result, so the caller receives
        // RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Each edit, including one that empties the box, restarts from page 1 with the new keyword.
     */
    @Override
    public void afterTextChanged(Editable s) {
        keyword = s.toString();
        pageNum = 1;
        searchPoi();
    }

    /**
     * Runs on every resume. The previous client is destroyed before a new one is made, so only one
     * client reports to locationListener. showProgress is closed either by the first page's answer
     * in onPoiSearched or by the listener's error branch.
     */
    private void startLocation() {
        showProgress();
        if (locationClient != null) locationClient.onDestroy();
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // One fix per start, so a new location, and with it a new page-1 search, comes only when
        // the activity resumes again.
        locationOption.setOnceLocation(true);

//设置是否返回地址信息
        locationOption.setNeedAddress(true);

        locationOption.setOnceLocationLatest(true);

        locationOption.setMockEnable(true);

        // Network timeout of 20000 ms, that is 20 seconds.
        locationOption.setHttpTimeOut(20000);

        // Cache off so a resume does not reuse an earlier fix.
        locationOption.setLocationCacheEnable(false);


//给定位客户端对象设置定位参数
        if (null != locationClient) {
            locationClient.setLocationOption(locationOption);
            locationClient.stopLocation();

//开始定位
            locationClient.startLocation();
        }
    }

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                // Error code 0 is success. The fix updates city and the coordinates that both
                // searchPoi and the next-page search use for their bound, then restarts at page 1.
                if (location.getErrorCode() == 0) {
                    city = location.getCity();//城市信息
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    pageNum = 1;
                    searchPoi();
                    LogUtils.i(location.getLatitude() + "///   //" + location.getLongitude());
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                    // No search follows a failed fix, so the progress dialog is closed here
                    // instead of in onPoiSearched.
                    dismissProgressDialog();
                }
            }
        }
    };

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // The progress opened in startLocation is closed on the first page's answer, whether or
        // not it succeeded.
        if (pageNum == 1) dismissProgressDialog();
        boolean loaded = false;
        // 1000 is the AMap search success code. Any other code leaves loaded false.
        if (i == 1000) {
            Log.i("---", "查询结果:" + i);
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    ArrayList<PoiItem> poiItems = poiResult.getPois();
                    // Page 1 replaces the list and attaches the header view, while later pages
                    // append to what is shown. In both cases selectedPos is reapplied to the
                    // adapter after the data change.
                    if (pageNum == 1) {
                        adapter.b(poiItems);
                        adapter.b(headView);
                    } else {
                        refreshLayout.h();
                        adapter.a((Collection) poiItems);
                    }
                    adapter.notifyDataSetChanged();
                    adapter.setSelectedPosition(selectedPos);
                    loaded = true;
                }
            }


        }
        // A later page that failed or belonged to an older query is not kept, so pageNum steps
        // back. If page 3 fails it returns to 2, and the next pull asks for page 3 again. Page 1
        // needs no rollback.
        if (!loaded && pageNum > 1) {
            refreshLayout.h();
            pageNum--;
        }

    }

    @Override
    public void b(com.chad.library.adapter.base.a_2 adapter, View view, int position) {
        // Only clicks from a SelectLocationAdapter count. The clicked row's PoiItem and its
        // adapter position go back as "item" and "pos".
        if (adapter instanceof SelectLocationAdapter) {
            PoiItem item = (PoiItem) this.adapter.g(position);
            LogUtils.i(position);
            Intent intent = new Intent();
            intent.putExtra("item", item);
            intent.putExtra("pos", position);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Loads the next page by advancing pageNum on the current query with the same bound, so
     * onPoiSearched takes the later-page branch. Before the first searchPoi, query is null and
     * the pull only finishes.
     */
    @Override
    public void a(@NonNull i refreshLayout) {
        if (query == null) {
            this.refreshLayout.h();
            return;
        }
        pageNum++;
        query.setPageNum(pageNum);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), searchRadius, true);
        poiSearch.setBound(searchBound);
        poiSearch.searchPOIAsyn();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each resume locates again, which restarts the search at page 1 around the new fix.
        startLocation();
    }

    @Override
    protected void onDestroy() {
        // locationClient is created by startLocation from onResume. It is stopped and destroyed
        // before the superclass tears the activity down.
        locationClient.stopLocation();
        locationClient.onDestroy();
        super.onDestroy();
    }
}
