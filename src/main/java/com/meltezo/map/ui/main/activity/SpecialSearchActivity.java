/*
 * Search screen for places, with three travel-mode tabs and a paged result list. Before any
 * typing, the list is filled from SearchChildModel's childLiveData, which reloadChildSearch
 * refreshes for the current travelMode. Typed searches go through searchPoiByText to the map POI
 * service. onPoiSearched maps each hit to a PoiBean and replaces the adapter list. Clicks on the
 * tabs and buttons are routed to SpecialSearchHandler by an integer code. updateModeTabs saves
 * travelMode and restyles the three tabs to match it.
 */
package com.meltezo.map.ui.main.activity;

import android.graphics.Color;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import permission.PermissionRequester;

import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import kotlin.jvm.internal.Intrinsics;
import com.gyf.immersionbar.ImmersionBar;
import com.whxm.map.R;
import com.meltezo.map.databinding.ActivitySpecialSearchBinding;
import com.meltezo.map.ui.BaseActivity;
import com.meltezo.map.ui.adapter.SpecialSearchAdapter;
import com.meltezo.map.ui.adapter.LoadMoreScrollListener;
import com.meltezo.map.ui.viewmodel.SearchChildModel;

import poi.PoiBean;

import callback.LoadMoreAction;

import provider.ObserverWrapper;
import provider.SearchViewModelInitializer;

import app.ui.handler.SpecialSearchEditorListener;
import app.ui.handler.SpecialSearchHandler;
import handler.SpecialSearchItemHandler;

import java.util.ArrayList;
import java.util.Iterator;

import app.privacy.KvStore;
import app.privacy.UserCache;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import click.SearchClickHandler;

import kotlin.LazyKt;

import ext.ViewClicks;

public final class SpecialSearchActivity extends BaseActivity<ActivitySpecialSearchBinding> implements PoiSearchV2.OnPoiSearchListener {

    /**
     * Result adapter, created in initView; searchPoiByText and onPoiSearched both expect it to be
     * non-null.
     */
    public SpecialSearchAdapter mAdapter;
    /**
     * 0 selects driving, 1 cycling and any other value walking, as read by updateModeTabs. Its
     * default of 0 means driving.
     */
    public int travelMode;
    /**
     * Holds the SearchChildModel. With LazyThreadSafetyMode.NONE there is no locking; the model is
     * built on the first getViewModel call.
     */
    public final Lazy searchViewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SearchViewModelInitializer(this, 5));
    public boolean autoLoad = true;

    /**
     * Observes the view model's child list for the life of this activity. Each new value goes
     * through ObserverWrapper (code 5) to a SpecialSearchHandler with code 0.
     */
    @Override
    public void initData() {
        LiveData liveData = getViewModel().childLiveData;
        SpecialSearchHandler specialSearchActionHandler = new SpecialSearchHandler(this, 0);
        liveData.observe(this, new ObserverWrapper(5, specialSearchActionHandler));
    }

    /**
     * Builds the list with a load-more scroll listener and asks the view model for the first data.
     * It then wires each button and tab to a handler identified by its integer code.
     */
    @Override
    public void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        PermissionRequester.request(14, this, null, null);
        this.mAdapter = new SpecialSearchAdapter(this);
        ActivitySpecialSearchBinding bindingN = (ActivitySpecialSearchBinding) getBinding();
        SpecialSearchAdapter mAdapter = this.mAdapter;
        if (mAdapter != null) {
            LoadMoreAction loadMoreAction = LoadMoreAction.INSTANCE;
            RecyclerView recyclerView = bindingN.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(mAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(mAdapter.getContext()));
                // The scroll listener is given the adapter and the RecyclerView, so it can run
                // LoadMoreAction when the user scrolls near the end.
                recyclerView.addOnScrollListener(new LoadMoreScrollListener(loadMoreAction, mAdapter, recyclerView));
            }

            // Uses the current travelMode, which is 0 (driving) unless something changed it before
            // initView.
            getViewModel().reloadChildSearch(this.travelMode);
            // Codes 1 to 5 pick the action inside SpecialSearchHandler: back, delete history, then
            // the drive, walk and cycling tabs.
            ViewClicks.setOnClick(bindingN.mustBackAny, new SpecialSearchHandler(this, 1));
            TextView editText = bindingN.etSearch;
            // The keyboard's editor action is handled with access to the binding, so the typed
            // text can be read from etSearch.
            editText.setOnEditorActionListener(new SpecialSearchEditorListener(bindingN, this));
            ViewClicks.setOnClick(bindingN.mustDeleteHistoryAny, new SpecialSearchHandler(this, 2));
            ViewClicks.setOnClick(bindingN.mustSearchAny, new SearchClickHandler(6, bindingN, this));
            ViewClicks.setOnClick(bindingN.mustDriveAny, new SpecialSearchHandler(this, 3));
            ViewClicks.setOnClick(bindingN.mustWalkAny, new SpecialSearchHandler(this, 4));
            ViewClicks.setOnClick(bindingN.mustCyclingAny, new SpecialSearchHandler(this, 5));
            SpecialSearchAdapter mAdapter2 = this.mAdapter;
            if (mAdapter2 != null) {
                mAdapter2.setItemClickListener(new SpecialSearchItemHandler(this));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    /**
     * Stores the keyword in the adapter and searches it within the cached city, asking for one
     * page of 10. Any Throwable from building or starting the query is rethrown unchanged, without
     * wrapping.
     */
    public final void searchPoiByText(String text) {
        try {
            SpecialSearchAdapter mAdapter = this.mAdapter;
            if (mAdapter != null) {
                Intrinsics.checkNotNullParameter(text, "text");
                // The adapter keeps the keyword, which is set before the query is sent.
                mAdapter.keyword = text;
                // The UserCache singleton is created with an empty city if it is still missing, so
                // the query gets "" instead of a null pointer failure.
                if (UserCache.instance == null) {
                    UserCache newCache = new UserCache();
                    newCache.city = "";
                    UserCache.instance = newCache;
                }
                UserCache cache = UserCache.instance;
                Intrinsics.checkNotNull(cache);
                String city = cache.city;
                PoiSearchV2.Query query = new PoiSearchV2.Query(text, "", city);
                query.setPageSize(10);
                // Page 0 is sent here, while NearbyPoiActivity asks for page 1.
                query.setPageNum(0);
                PoiSearchV2 poiSearch = new PoiSearchV2(this, query);
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.searchPOIAsyn();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 p0, int p1) {
    }

    /**
     * Replaces the adapter list with the mapped results when the code is 1000 and a query is
     * present. Otherwise it shows an empty list, so a failed search never leaves old results on
     * screen.
     */
    @Override
    public void onPoiSearched(PoiResultV2 poiResult, int rCode) {
        // One empty list is made before the branch and used only by the failure path at the end.
        java.util.List emptySearchResult = CollectionsKt.emptyList();
        SpecialSearchAdapter mAdapter;
        if (rCode == 1000 && poiResult != null && poiResult.getQuery() != null) {
            ArrayList arrayList = new ArrayList();
            ArrayList<PoiItemV2> pois = poiResult.getPois();
            Intrinsics.checkNotNullExpressionValue(pois, "getPois(...)");
            // The order of items is kept: the list shows them in the service's order.
            Iterator it = pois.iterator();
            while (it.hasNext()) {
                PoiItemV2 poi = (PoiItemV2) it.next();
                Intrinsics.checkNotNull(poi);

                String poiId = poi.getPoiId();
                Intrinsics.checkNotNullExpressionValue(poiId, "getPoiId(...)");
                String title = poi.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                double latitude = poi.getLatLonPoint().getLatitude();
                double longitude = poi.getLatLonPoint().getLongitude();
                String cityName = poi.getCityName();
                Intrinsics.checkNotNullExpressionValue(cityName, "getCityName(...)");
                String adName = poi.getAdName();
                Intrinsics.checkNotNullExpressionValue(adName, "getAdName(...)");
                String snippet = poi.getSnippet();
                Intrinsics.checkNotNullExpressionValue(snippet, "getSnippet(...)");

                // Each POI becomes a PoiBean, the same row type the history list uses; a
                // null id, title, city, district or snippet fails the checks above first.
                arrayList.add(new PoiBean(poiId, title, latitude, longitude, cityName, adName, snippet));
            }
            mAdapter = this.mAdapter;
            if (mAdapter != null) {
                // Replaces the list and returns, so the empty-list fallback below runs only on
                // failure.
                mAdapter.setList(arrayList);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
        // Reached for any other result code, a null result or a null query.
        mAdapter = this.mAdapter;
        if (mAdapter != null) {
            mAdapter.setList(emptySearchResult);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    /**
     * The first call creates the model through the lazy holder; later calls return the same
     * instance.
     */
    public final SearchChildModel getViewModel() {
        return (SearchChildModel) this.searchViewModelHolder.getValue();
    }

    /**
     * First saves travelMode under "NAVI_WAY" in KvStore. It then hides every tab background and
     * sets all three labels to grey at 16sp. Finally it shows only the selected tab's background,
     * with a dark 18sp label. Resetting everything first means that at most one tab is ever
     * highlighted.
     */
    public static final void updateModeTabs(SpecialSearchActivity specialSearchActivity) {
        Lazy state = KvStore.store;
        KvStore.put(specialSearchActivity.travelMode, "NAVI_WAY");
        ActivitySpecialSearchBinding ActivitySpecialSearchBinding = (ActivitySpecialSearchBinding) specialSearchActivity.getBinding();
        // 8 is View.GONE, so the hidden backgrounds also take no layout space; 0 below is
        // View.VISIBLE.
        ActivitySpecialSearchBinding.mustDriveBgAny.setVisibility(8);
        try {
            int iParseColor = Color.parseColor("#999999");
            ActivitySpecialSearchBinding.driveText.setTextColor(iParseColor);
        } catch (Exception unused) {
            // If parseColor cannot read the string, the label falls back to opaque black
            // (0xFF000000).
            ActivitySpecialSearchBinding.driveText.setTextColor(-16777216);
        }
        ActivitySpecialSearchBinding.driveText.setTextSize(16.0f);
        ActivitySpecialSearchBinding.mustWalkBgAny.setVisibility(8);
        try {
            int iParseColor2 = Color.parseColor("#999999");
            ActivitySpecialSearchBinding.walkText.setTextColor(iParseColor2);
        } catch (Exception unused2) {
            ActivitySpecialSearchBinding.walkText.setTextColor(-16777216);
        }
        ActivitySpecialSearchBinding.walkText.setTextSize(16.0f);
        ActivitySpecialSearchBinding.mustCyclingBgAny.setVisibility(8);
        try {
            int iParseColor3 = Color.parseColor("#999999");
            ActivitySpecialSearchBinding.cyclingText.setTextColor(iParseColor3);
        } catch (Exception unused3) {
            ActivitySpecialSearchBinding.cyclingText.setTextColor(-16777216);
        }
        ActivitySpecialSearchBinding.cyclingText.setTextSize(16.0f);
        int i = specialSearchActivity.travelMode;
        // Worked cases: travelMode 0 highlights driving, 1 highlights cycling, and any other
        // value, such as 2, highlights walking.
        if (i != 0) {
            if (i != 1) {
                ActivitySpecialSearchBinding.mustWalkBgAny.setVisibility(0);
                try {
                    int iParseColor4 = Color.parseColor("#1C1C1C");
                    ActivitySpecialSearchBinding.walkText.setTextColor(iParseColor4);
                } catch (Exception unused4) {
                    ActivitySpecialSearchBinding.walkText.setTextColor(-16777216);
                }
                ActivitySpecialSearchBinding.walkText.setTextSize(18.0f);
                return;
            }
            ActivitySpecialSearchBinding.mustCyclingBgAny.setVisibility(0);
            try {
                int iParseColor5 = Color.parseColor("#1C1C1C");
                ActivitySpecialSearchBinding.cyclingText.setTextColor(iParseColor5);
            } catch (Exception unused5) {
                ActivitySpecialSearchBinding.cyclingText.setTextColor(-16777216);
            }
            ActivitySpecialSearchBinding.cyclingText.setTextSize(18.0f);
            return;
        }
        ActivitySpecialSearchBinding.mustDriveBgAny.setVisibility(0);
        try {
            int iParseColor6 = Color.parseColor("#1C1C1C");
            ActivitySpecialSearchBinding.driveText.setTextColor(iParseColor6);
        } catch (Exception unused6) {
            ActivitySpecialSearchBinding.driveText.setTextColor(-16777216);
        }
        ActivitySpecialSearchBinding.driveText.setTextSize(18.0f);
    }

    /**
     * Gives the layout resource that BaseActivity inflates into the binding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_special_search;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
