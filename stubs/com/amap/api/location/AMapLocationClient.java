// Stand-in for AMap's AMapLocationClient: no positioning service; startLocation delivers one fix,
// on the main thread, at the place given by the system properties amap.lat, amap.lng and amap.city
// (default the centre of Beijing), or error 12 when the app holds no location permission.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

public class AMapLocationClient {

    /** AMap's error code for a missing location permission. */
    public static final int ERROR_NO_PERMISSION = 12;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onLocationChanged(locate());
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return new AMapLocation(0, 0, "", ERROR_NO_PERMISSION, "缺少定位权限");
        }
        return new AMapLocation(Double.parseDouble(System.getProperty("amap.lat", "39.9042")),
                Double.parseDouble(System.getProperty("amap.lng", "116.4074")),
                System.getProperty("amap.city", "北京市"), 0, "success");
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
