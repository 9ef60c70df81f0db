// Stand-in for AMap's AMapLocation: a fix with its city, or an error code and text (0 = success).
package com.amap.api.location;

import android.location.Location;
import android.os.Bundle;

public class AMapLocation extends Location {

    private final String city;
    private final int errorCode;
    private final String errorInfo;

    AMapLocation(double latitude, double longitude, String city, int errorCode, String errorInfo) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        this.city = city;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        Bundle extras = new Bundle();
        extras.putInt("errorCode", errorCode);
        extras.putString("errorInfo", errorInfo);
        setExtras(extras);
    }

    public String getCity() {
        return city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    @Override
    public String toString() {
        // Lists only these five fields; the real AMapLocation's toString lists many more, such as
        // province and address.
        return "latitude=" + getLatitude() + "#longitude=" + getLongitude() + "#city=" + city
                + "#errorCode=" + errorCode + "#errorInfo=" + errorInfo;
    }
}
