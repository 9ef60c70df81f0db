// Stand-in for AMap's MyLocationStyle. The stand-in map locates once (as for type 0) and draws the
// position as a dot when showMyLocation is on; the other settings change nothing.
package com.amap.api.maps2d.model;

public class MyLocationStyle {

    private boolean showMyLocation = true;

    public MyLocationStyle interval(long millis) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle anchor(float u, float v) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }
}
