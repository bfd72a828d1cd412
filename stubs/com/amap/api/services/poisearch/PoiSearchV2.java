// Replacement for the AMap search SDK's PoiSearchV2 (its server can't be reached here): searches the places of stubs/resources/amap/places.tsv and answers later on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchV2 {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    /** What to search: keyword, category (type codes or names, "|"-separated) and city (name, city code or adcode). */
    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1; 0 is taken as the first page too. */
        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle: the centre and its radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Searches now and hands the page to the listener later on the main thread: code 1000 with
     * the result, or 1901 and no result when there is nothing to search by (no keyword, no
     * category and no bound) or the page size is not positive.
     */
    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        final Query q = query;
        final SearchBound b = bound;
        PoiResultV2 result = null;
        int code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        if (q != null && q.getPageSize() > 0
                && (!isBlank(q.getQueryString()) || !isBlank(q.getCategory()) || b != null)) {
            List<PlaceTable.Hit> hits = PlaceTable.search(q.getQueryString(), q.getCategory(), q.getCity(),
                    b == null ? null : b.getCenter(), b == null ? 0 : b.getRange());
            int size = q.getPageSize();
            int from = (Math.max(q.getPageNum(), 1) - 1) * size;
            ArrayList<PoiItemV2> page = new ArrayList<>();
            for (int i = from; i < hits.size() && i < from + size; i++) {
                page.add(toItem(hits.get(i)));
            }
            result = new PoiResultV2(q, b, page, (hits.size() + size - 1) / size);
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        final PoiResultV2 answer = result;
        final int rCode = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onPoiSearched(answer, rCode);
            }
        });
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static PoiItemV2 toItem(PlaceTable.Hit hit) {
        PlaceTable.Place p = hit.place;
        PoiItemV2 item = new PoiItemV2(p.id, new LatLonPoint(p.lat, p.lng), p.name, p.address);
        item.setTypeCode(p.typeCode);
        item.setTypeDes(p.typeName);
        item.setProvinceName(p.province);
        item.setCityName(p.city);
        item.setCityCode(p.cityCode);
        item.setAdName(p.district);
        item.setAdCode(p.adCode);
        return item;
    }
}
