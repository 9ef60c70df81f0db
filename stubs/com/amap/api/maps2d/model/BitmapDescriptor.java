// Stand-in for AMap's BitmapDescriptor: a marker image, kept as its drawable resource.
package com.amap.api.maps2d.model;

public class BitmapDescriptor {

    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
