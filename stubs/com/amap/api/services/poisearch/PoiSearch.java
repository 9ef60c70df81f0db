// Stand-in for AMap's POI search: searches the places in pois.txt (beside this file; one a line:
// title, address, province, city, district, latitude, longitude, tab-separated) by keyword, and by
// distance from the bound's centre or else by city; answers one page on the main thread, code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    /** AMap's result code for a search that succeeded. */
    public static final int CODE_OK = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {

        private final String keyword, city;
        private int pageSize = 20, pageNum = 1;

        /**
         * The type argument is dropped, so unlike AMap's search, results are never filtered by
         * place category.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {

        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusMeters, boolean distanceSort) {
            this.center = center;
            this.radius = radiusMeters;
            this.distanceSort = distanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * Unlike AMap, which searches off the calling thread, this reads pois.txt and filters on the
     * caller's thread, then only posts the listener call to the main thread, always with CODE_OK.
     */
    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(query, search());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPoiSearched(result, CODE_OK);
            }
        });
    }

    private ArrayList<PoiItem> search() {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem poi : load()) {
            if (!TextUtils.isEmpty(query.keyword) && !poi.getTitle().contains(query.keyword)
                    && !poi.getSnippet().contains(query.keyword)) continue;
            if (bound != null ? distance(poi) > bound.radius
                    : !TextUtils.isEmpty(query.city) && !query.city.equals(poi.getCityName())) continue;
            found.add(poi);
        }
        if (bound != null && bound.distanceSort) {
            found.sort(Comparator.comparingDouble(this::distance));
        }
        int from = Math.max(0, query.pageNum - 1) * query.pageSize;
        return new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + query.pageSize, found.size())));
    }

    private double distance(PoiItem poi) {
        return AMapUtils.calculateLineDistance(new LatLng(bound.center.getLatitude(), bound.center.getLongitude()),
                new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()));
    }

    private static List<PoiItem> load() {
        List<PoiItem> pois = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                PoiSearch.class.getResourceAsStream("pois.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split("\t");
                if (f.length != 7) continue; // the header line
                pois.add(new PoiItem(f[0], f[1], f[2], f[3], f[4],
                        new LatLonPoint(Double.parseDouble(f[5]), Double.parseDouble(f[6]))));
            }
        } catch (IOException e) {
            throw new IllegalStateException("pois.txt", e);
        }
        return pois;
    }
}
