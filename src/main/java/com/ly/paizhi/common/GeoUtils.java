package com.ly.paizhi.common;

/**
 * 经纬度距离工具
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class GeoUtils {

    private static double EARTH_RADIUS_KM = 6378.137;
    public static final double DEG_TO_RAD = 0.01745329251994329;

    /**
     * 默认使用 HaverSine 球面三角公式，单位是 m
     * <p/>
     *
     * @param lat1 起点纬度
     * @param lng1 起点经度
     * @param lat2 终点纬度
     * @param lng2 终点经度
     * @return 返回距离，单位是 m
     */
    public static double getDistanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = toRadians(lat1);
        double radLat2 = toRadians(lat2);

        double a = radLat1 - radLat2;
        double b = toRadians(lng1) - toRadians(lng2);

        // Haversine central angle in radians between the two points, using latitude difference a
        // and longitude difference b.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));

        s = s * EARTH_RADIUS_KM;
        // Rounds the kilometre value to four decimals, which is 0.1 m steps. For example,
        // 1.23456789 km becomes 1.2346 km, then 1234.6 m.
        s = Math.round(s * 10000) / 10000.0;

        s = s * 1000.0; // 转化为 m

        return s;
    }

    /**
     * 按两点在球面上的弦长换算距离，单位是 m
     *
     * @param lat1 起点纬度
     * @param lng1 起点经度
     * @param lat2 终点纬度
     * @param lng2 终点经度
     * @return 同样返回距离
     */
    public static double getSphericalDistance(double lat1, double lng1, double lat2, double lng2) {

        lat1 *= DEG_TO_RAD;
        lng1 *= DEG_TO_RAD;
        lat2 *= DEG_TO_RAD;
        lng2 *= DEG_TO_RAD;

        double sx1 = Math.sin(lat1);
        double sy1 = Math.sin(lng1);
        double cx1 = Math.cos(lat1);
        double cy1 = Math.cos(lng1);

        double sx2 = Math.sin(lat2);
        double sy2 = Math.sin(lng2);
        double cx2 = Math.cos(lat2);
        double cy2 = Math.cos(lng2);

        // Difference of the two points as unit-sphere vectors (cos lat·cos lng, cos lat·sin lng,
        // sin lat).
        double dx = cx1 * cy1 - cx2 * cy2;
        double dy = cx1 * sy1 - cx2 * sy2;
        double dz = sx1 - sx2;

        double dis = Math.sqrt(dx * dx + dy * dy + dz * dz); // 距离为向量的模

        // asin(chord / 2) is half the central angle. The result passes through float, so precision
        // is lower than the double return type suggests.
        float d = (float) (Math.asin(dis / 2) * 1.27420015798544E07);

        return d;

    }

    private static double toRadians(double degree) {
        return degree * Math.PI / 180.0;
    }

}
