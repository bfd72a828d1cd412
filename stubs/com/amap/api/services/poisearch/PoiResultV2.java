// Stand-in for the AMap search SDK's PoiResultV2 (its server can't be reached here): one page of a place search.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;

public class PoiResultV2 {
    private final PoiSearchV2.Query query;
    private final PoiSearchV2.SearchBound bound;
    private final ArrayList<PoiItemV2> pois;
    private final int pageCount;

    PoiResultV2(PoiSearchV2.Query query, PoiSearchV2.SearchBound bound, ArrayList<PoiItemV2> pois, int pageCount) {
        this.query = query;
        this.bound = bound;
        this.pois = pois;
        this.pageCount = pageCount;
    }

    public ArrayList<PoiItemV2> getPois() {
        return pois;
    }

    public PoiSearchV2.Query getQuery() {
        return query;
    }

    public PoiSearchV2.SearchBound getBound() {
        return bound;
    }

    /** How many pages of the query's page size all the matches fill. */
    public int getPageCount() {
        return pageCount;
    }
}
