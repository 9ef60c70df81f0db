// Stand-in for AMap's 2D MapView: a plain view that draws the map's markers (red, with title) and
// my location (blue) on a blank ground, at the map's camera. No map tiles.
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

public class MapView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) map = new AMap(this);
        return map;
    }

    /**
     * These lifecycle calls do nothing here, unlike AMap's MapView, which needs onCreate through
     * onSaveInstanceState to build, resume, pause and save the map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        if (map != null) map.setMyLocationEnabled(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        if (map == null) return;
        float d = getResources().getDisplayMetrics().density;
        paint.setTextSize(14 * d);
        for (Marker marker : map.markers) {
            MarkerOptions o = marker.getOptions();
            if (!o.isVisible() || o.getPosition() == null) continue;
            PointF p = map.toScreen(o.getPosition().latitude, o.getPosition().longitude);
            paint.setColor(0xFFE53935);
            canvas.drawCircle(p.x, p.y, 10 * d, paint);
            if (o.getTitle() != null) {
                paint.setColor(0xFF212121);
                canvas.drawText(o.getTitle(), p.x + 14 * d, p.y + 5 * d, paint);
            }
        }
        if (map.myLocation != null && map.style.isMyLocationShowing()) {
            PointF p = map.toScreen(map.myLocation.getLatitude(), map.myLocation.getLongitude());
            paint.setColor(0xFF1E88E5);
            canvas.drawCircle(p.x, p.y, 8 * d, paint);
        }
    }
}
