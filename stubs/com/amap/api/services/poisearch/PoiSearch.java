// Replacement for the AMap search SDK's PoiSearch (its server can't be reached here): searches the places of stubs/resources/amap/places.tsv and answers later on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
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

    public PoiSearch(Context context, Query query) throws AMapException {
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
        int[] pages = new int[1];
        ArrayList<PoiItem> page = searchPage(query, bound, pages, hit -> fill(new PoiItem(hit.place.id,
                new LatLonPoint(hit.place.lat, hit.place.lng), hit.place.name, hit.place.address), hit));
        final PoiResult answer = page == null ? null : new PoiResult(query, bound, page, pages[0]);
        answerLater(() -> {
            if (target != null) {
                target.onPoiSearched(answer, answer == null ? AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER : AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /** The items of the page a query asks for (pages[0] gets the page count), or null when there is nothing to search by. */
    static <T> ArrayList<T> searchPage(Query q, SearchBound b, int[] pages, Function<PlaceTable.Hit, T> toItem) {
        if (q == null || q.getPageSize() <= 0
                || (isBlank(q.getQueryString()) && isBlank(q.getCategory()) && b == null)) {
            return null;
        }
        List<PlaceTable.Hit> hits = PlaceTable.search(q.getQueryString(), q.getCategory(), q.getCity(),
                b == null ? null : b.getCenter(), b == null ? 0 : b.getRange());
        int size = q.getPageSize();
        int from = (Math.max(q.getPageNum(), 1) - 1) * size;
        ArrayList<T> page = new ArrayList<>();
        for (int i = from; i < hits.size() && i < from + size; i++) {
            page.add(toItem.apply(hits.get(i)));
        }
        pages[0] = (hits.size() + size - 1) / size;
        return page;
    }

    static void answerLater(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static <T extends PoiItem> T fill(T item, PlaceTable.Hit hit) {
        PlaceTable.Place p = hit.place;
        item.setTypeCode(p.typeCode);
        item.setTypeDes(p.typeName);
        item.setProvinceName(p.province);
        item.setCityName(p.city);
        item.setCityCode(p.cityCode);
        item.setAdName(p.district);
        item.setAdCode(p.adCode);
        item.setDistance(hit.distance);
        return item;
    }
}
