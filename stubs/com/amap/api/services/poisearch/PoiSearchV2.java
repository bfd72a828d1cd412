// Replacement for the AMap search SDK's PoiSearchV2 (its server can't be reached here): searches the places of stubs/resources/amap/places.tsv and answers later on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;

public class PoiSearchV2 {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    /** As PoiSearch's query. */
    public static class Query extends PoiSearch.Query {
        public Query(String query, String ctgr, String city) {
            super(query, ctgr, city);
        }
    }

    /** As PoiSearch's bound. */
    public static class SearchBound extends PoiSearch.SearchBound {
        public SearchBound(LatLonPoint center, int radiusInMeters) {
            super(center, radiusInMeters);
        }
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is ignored here, while the real PoiSearchV2 uses it to send its searches to the
     * AMap web service.
     */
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

    /** As PoiSearch.searchPOIAsyn, with the V2 result types. */
    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        int[] pages = new int[1];
        ArrayList<PoiItemV2> page = PoiSearch.searchPage(query, bound, pages, hit -> PoiSearch.fill(new PoiItemV2(hit.place.id,
                new LatLonPoint(hit.place.lat, hit.place.lng), hit.place.name, hit.place.address), hit));
        final PoiResultV2 answer = page == null ? null : new PoiResultV2(query, bound, page, pages[0]);
        PoiSearch.answerLater(() -> {
            if (target != null) {
                target.onPoiSearched(answer, answer == null ? AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER : AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
