/*
 * Shows one work location on an AMap 2D map and helps the user navigate there. start packs
 * latitude, longitude and address into the intent. onCreate reads them, closes the screen unless
 * both coordinates are positive, and then either builds the map at once or waits for the location
 * permission result. Once the map exists, the user's position arrives through onMyLocationChange.
 * The first usable fix fills in the straight-line distance and fits the camera to both points. The
 * navigation button opens a bottom dialog whose three entries pass the destination to an installed
 * external map app by URI scheme.
 */
package com.ly.paizhi.ui.home.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.dialog.CustomDialog;
import com.ly.titlebar.TitleBar;

import java.text.DecimalFormat;

/**
 * description : 查看工作位置
 */
public class WorkPlaceActivity extends AppCompatActivity implements AMap.OnMyLocationChangeListener {
    private static final String TAG = "WorkPlaceActivity";

    @BindView(R.id.tb_work_place)
    TitleBar tbWorkPlace;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_Address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.btn_to_place)
    TextView btnToPlace;


    /**
     * Assigned only in initMap, so it stays null if the location permission is refused, because
     * initMap is then never reached.
     */
    private AMap aMap;
    private BitmapDescriptor markerIcon;

    private double workLatitude;
    private double workLongitude;

    private LatLng workLatLng;
    private Marker workMarker;
    private MyLocationStyle myLocationStyle;

    /**
     * Makes the distance text and camera fit happen once per setupMyLocation call; without it,
     * every fix arriving each 2000 ms would re-zoom the camera.
     */
    private boolean needDistanceUpdate = true;

    /**
     * Rebuilt on each button press; the dialog click listener dismisses whichever instance is
     * current.
     */
    private CustomDialog mapChooserDialog;
    /**
     * Destination label shown in the address text and put into every navigation URI.
     */
    private String address;


    /**
     * The extras keys "lat", "lng" and "address" must match the keys onCreate reads back.
     */
    public static void start(Activity activity, double latitude, double longitude, String address) {
        Intent actIntent = new Intent(activity, WorkPlaceActivity.class);
        actIntent.putExtra("lat", latitude);
        actIntent.putExtra("lng", longitude);
        actIntent.putExtra("address", address);
        activity.startActivity(actIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_place);
        ButterKnife.bind(this);


        //显示工作位置
        workLatitude = getIntent().getDoubleExtra("lat",0);
        workLongitude = getIntent().getDoubleExtra("lng",0);
        address = getIntent().getStringExtra("address");
        // Missing extras default to 0, so this rejects an absent location and any zero or negative
        // coordinate; for example lat 31.2, lng 121.5 passes, while lat -33.9 closes the activity
        // before any map work.
        if (workLatitude > 0 && workLongitude > 0) {
            workLatLng = new LatLng(workLatitude, workLongitude);
        } else {
            finish();
            // Returning here keeps the rest of onCreate from using a null workLatLng.
            return;
        }
        tvAddress.setText("位置：" + address);

        markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_work_location);

        initTitleBar();
        // The MapView must receive onCreate with the saved state before initMap calls getMap on
        // it.
        mapView.onCreate(savedInstanceState);

        // Fine and coarse location are requested together under request code 1, which
        // onRequestPermissionsResult checks before building the map.
        if (ContextCompat.checkSelfPermission(WorkPlaceActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "onCreate: 申请定位权限");
            ActivityCompat.requestPermissions(WorkPlaceActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                    1);
        } else {
            initMap();
        }

    }

    private void setupMyLocation() {
        needDistanceUpdate = true;
        myLocationStyle = new MyLocationStyle();
        // Location updates every 2000 ms; the stroke and fill colours have alpha 0, so no accuracy
        // circle is drawn and only the custom icon shows.
        myLocationStyle.interval(2000);
        myLocationStyle.strokeColor(Color.argb(0, 0,0,0));
        myLocationStyle.strokeWidth(0);
        myLocationStyle.radiusFillColor(Color.argb(0, 0,0,0));
        myLocationStyle.anchor(0, 0);
        myLocationStyle.myLocationType(0);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_current_location));
        LogUtils.i(111);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        // Registering this activity sends each fix to onMyLocationChange.
        aMap.setOnMyLocationChangeListener(this);
    }

    private void initMap() {
        if (mapView != null) {
            aMap = mapView.getMap();
            // Starts centred on the work point at zoom 11 until the first fix widens the view to
            // include the user.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(workLatLng,11));
        }
        // Order matters: aMap has to be assigned above before either call uses it.
        setupMyLocation();
        addWorkMarker();
    }

    private void addWorkMarker() {
        // The null check keeps a second initMap call from adding a duplicate marker.
        if (workMarker == null) {
            workMarker = aMap.addMarker(new MarkerOptions()
                    .position(workLatLng)
                    .title("示例市")
                    .snippet("示例大厦A座")
                    .icon(markerIcon)
                    .visible(true));
        }
        // Anchor (0.5, 1.0) pins the bottom centre of the icon to the coordinate.
        workMarker.setAnchor(0.5f, 1.0f);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults array is ignored, so it is treated like a refusal and the map is
        // not built.
        if (requestCode == 1 && grantResults.length > 0) {
            boolean canDo = true;
            // Every entry is checked without breaking early, so each refused permission gets its
            // own log line and toast; a single refusal leaves the map uninitialised.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    Log.d(TAG, "onRequestPermissionsResult: 未授权 " + permissions[i]);
                    ToastUtils.showShort("未给予权限" + permissions[i]);
                    canDo = false;
                }
            }
            if (canDo) {
                ToastUtils.showShort("授权通过");
                initMap();
            }

        }
    }


    public void initTitleBar(){
        tbWorkPlace.setMyCenterTitle("工作地点");
        //设置title字体颜色
        tbWorkPlace.setMyCenterTextColor(getResources().getColor(R.color.white));
        // The TitleBar has to become the support action bar before the up button can be enabled on
        // it.
        setSupportActionBar(tbWorkPlace);
        //设置返回键
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in initTitleBar; it closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (workMarker != null){
            // The marker is removed before the map is destroyed, so the reference does not outlive
            // the MapView.
            workMarker.remove();
            workMarker = null;
        }
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView has to receive resume, pause, save and destroy by hand, matching the onCreate
        // passed to it earlier.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMyLocationChange(Location location) {LogUtils.i(2222);
        if (location == null)
            return;

        Bundle bundle = location.getExtras();
        // Fixes without an extras bundle are skipped, so the distance stays blank until a fix with
        // extras arrives.
        if (bundle == null)
            return;
        final double latitude = location.getLatitude();
        final double longitude = location.getLongitude();
        //计算距离
        if (needDistanceUpdate) {
            LogUtils.i(333);
            LatLng myLatLng = new LatLng(latitude, longitude);
            //同时显示两个位置的LatLngBounds框
            final LatLngBounds bounds = new LatLngBounds.Builder().include(workLatLng).include(myLatLng).build();
            float distance = AMapUtils.calculateLineDistance(myLatLng, workLatLng);
            //设置显示距离
            if (distance > 1000) {
                tvDistance.setText(String.format("距离该位置%skm", formatDistance(distance / 1000)));
            } else {
                tvDistance.setText(String.format("距离该位置%sm", formatDistance(distance)));
            }
            //展示同时两个位置的LatLngBounds框
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds,10));
                }
            }, 500);


            //不再重复计算距离和更新地图
            needDistanceUpdate = false;
        }
    }

    private String formatDistance(float distance) {
        // The pattern keeps at least one integer digit and exactly two decimals, so 0.5 becomes
        // "0.50" and 850.456 becomes "850.46".
        DecimalFormat df = new DecimalFormat("#######0.00");
        return df.format(distance);
    }

    //现在开始导航
    @OnClick(R.id.btn_to_place)
    public void onViewClicked() {
        //初始化并显示地图选择器
        mapChooserDialog = new CustomDialog.Builder(this)
                .setFullWidth()
                .setGravityBottom()
                .setContentView(R.layout.dialog_work_place)
                .create();
        mapChooserDialog.show();
        mapChooserDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mapChooserDialog.dismiss();
            }
        });
        // All three entries share one listener that switches on the clicked view's id.
        mapChooserDialog.setOnClickListener(R.id.tv_GaoDe_map,dialogClickListener);
        mapChooserDialog.setOnClickListener(R.id.tv_BaiDu_map,dialogClickListener);
        mapChooserDialog.setOnClickListener(R.id.tv_QQ_Map,dialogClickListener);
    }

    /**
     * 自定义弹窗的监听事件
     */
    View.OnClickListener dialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each branch passes the intent's coordinates and address, then closes the dialog
            // whether or not the app was found.
            switch (v.getId()){
                case R.id.tv_GaoDe_map:
                    openGaodeMap(workLatitude, workLongitude,address);
                    mapChooserDialog.dismiss();
                    break;
                case R.id.tv_BaiDu_map:
                    openBaiduMap(workLatitude, workLongitude, address);
                    mapChooserDialog.dismiss();
                    break;
                case R.id.tv_QQ_Map:
                    openQqMap(workLatitude, workLongitude, address);
                    mapChooserDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    };


    private void openGaodeMap(double lat, double lon,String address) {
        // The app is launched only when the package lookup succeeds; otherwise a toast says it is
        // missing.
        if (isAppInstalled(this, "com.autonavi.minimap")) {
            //如果已经安装
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Setting the package sends the route URI to that app alone.
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            //将功能Scheme以URI的方式传入data
            Uri uri = Uri.parse("androidamap://route?" +
                            "sourceApplication="+R.string.app_name+
                            "&sname="+"我的位置"+
                            "&dlat="+lat+
                            "&dlon="+lon+
                            "&dname="+address+
                            "&dev=0" +
                            "&m=0" +
                            "&t=1");
            intent.setData(uri);
            startActivity(intent);
        } else {
            ToastUtils.showShort("高德地图未安装");
        }
    }

    private void openBaiduMap(double lat, double lon, String address) {
        if (isAppInstalled(this, "com.baidu.BaiduMap")) {
            //如果已经安装
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The destination joins the name and "lat,lon" in one parameter, separated by "|".
            Uri uri = Uri.parse("baidumap://map/direction?" +
                            "origin="+"我的位置"+
                            "&destination=name:"+address+"|latlng:"+lat+","+lon+
                            "&mode=transit&sy=3&index=0&target=1");
            intent.setData(uri);
            startActivity(intent);
        } else {
            ToastUtils.showShort("百度地图未安装");
        }
    }

    private void openQqMap(double lat, double lon, String address) {
        if (isAppInstalled(this, "com.tencent.map")) {
            //如果已经安装
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("qqmap://map/routeplan?" +
                            "type=bus&from=我的位置&fromcoord=0,0&to="+address+
                            "&tocoord="+lat+","+lon+"&policy=1" +
                            "&referer=myapp");
            intent.setData(uri);
            startActivity(intent);
        } else {
            ToastUtils.showShort("腾讯地图未安装");
        }
    }

    /**
     * getPackageInfo throws for a package that is not installed, and the catch turns any exception
     * into false.
     */
    public boolean isAppInstalled(Context context, String packagename) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }
}
