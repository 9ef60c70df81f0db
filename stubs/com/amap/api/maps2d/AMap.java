// Stand-in for AMap's 2D map controller: keeps markers, camera and my-location for the stand-in
// MapView to draw. My-location takes one fix from the stand-in AMapLocationClient.
package com.amap.api.maps2d;

import android.graphics.PointF;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps markers, the camera target and zoom, and my-location for MapView to draw, invalidating the
 * view after each change. Only a fix with error code 0 becomes myLocation, but the listener hears
 * every fix.
 */
public class AMap {

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private static final float MIN_ZOOM = 3, MAX_ZOOM = 19;

    private final MapView view;
    final List<Marker> markers = new ArrayList<>();
    LatLng target = new LatLng(39.9042, 116.4074);
    float zoom = 10;
    Location myLocation;
    MyLocationStyle style = new MyLocationStyle();
    private OnMyLocationChangeListener listener;
    private AMapLocationClient client;

    AMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, view::invalidate);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.bounds == null) {
            target = update.target;
            zoom = update.zoom;
        } else {
            LatLng sw = update.bounds.southwest, ne = update.bounds.northeast;
            target = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            double w = view.getWidth() - 2 * update.padding, h = view.getHeight() - 2 * update.padding;
            double dx = (x(ne.longitude) - x(sw.longitude)) * tile(0), dy = (y(sw.latitude) - y(ne.latitude)) * tile(0);
            if (w > 0 && h > 0) {
                // Fits the bounds by solving 2^zoom = min(w/dx, h/dy), where dx and dy are the
                // span in pixels at zoom 0. For example, a span a quarter the size of the view
                // gives zoom 2, which the clamp then raises to 3.
                double fit = Math.log(Math.min(w / dx, h / dy)) / Math.log(2);
                zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, fit));
            }
        }
        view.invalidate();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.style = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (client != null) client.onDestroy();
        client = null;
        myLocation = null;
        if (enabled) {
            client = new AMapLocationClient(view.getContext());
            client.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    if (location.getErrorCode() == 0) myLocation = location;
                    view.invalidate();
                    if (listener != null) listener.onMyLocationChange(location);
                }
            });
            client.startLocation();
        }
        view.invalidate();
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.listener = listener;
    }

    /** Web Mercator: the point's place on the view, in pixels. */
    PointF toScreen(double latitude, double longitude) {
        double size = tile(zoom);
        return new PointF((float) ((x(longitude) - x(target.longitude)) * size + view.getWidth() / 2.0),
                (float) ((y(latitude) - y(target.latitude)) * size + view.getHeight() / 2.0));
    }

    private double tile(double zoom) {
        return 256 * Math.pow(2, zoom) * view.getResources().getDisplayMetrics().density;
    }

    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double phi = Math.toRadians(latitude);
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2;
    }
}
