/*
 * Lists places for a category code passed in the intent, using the AMap POI search. initView reads
 * the code and title from the intent and sets up the list and its click handlers. It then starts
 * an asynchronous search limited to 50 results in the cached city, and to 4000 m around the cached
 * location when there is one. onPoiSearched receives the result on this activity and switches
 * between the result and empty layouts. UserCache.instance is a static cache that is recreated
 * with an empty city whenever it is found null.
 */
package com.meltezo.map.ui.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.whxm.map.R;
import com.meltezo.map.databinding.ActivityLifePoiSearchBinding;
import com.meltezo.map.ui.BaseActivity;
import com.meltezo.map.ui.adapter.PoiSearchAdapter;

import app.privacy.UserCache;
import app.ui.handler.ActivityFinisher;
import callbacks.ScreenCallback;

import java.util.ArrayList;

import clicks.ViewClickUtils;

public final class LifePoiSearchActivity extends BaseActivity<ActivityLifePoiSearchBinding>
        implements PoiSearch.OnPoiSearchListener {
    private static final int INITIAL_INDEX = 0;
    /**
     * Empty until initView copies the intent's code into it.
     */
    public String cityCode = "";
    public PoiSearchAdapter poiAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_life_poi_search;
    }

    @Override
    public final void initView() {
        try {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarDarkFont(true);
            immersionBar.titleBar(getBinding().titleBar);
            immersionBar.init();
            // String.valueOf turns a missing extra into the text "null", and that text is then
            // used as the search category.
            cityCode = String.valueOf(getIntent().getStringExtra("code"));
            ActivityLifePoiSearchBinding binding = getBinding();
            String title = String.valueOf(getIntent().getStringExtra("name"));
            binding.tvTitle.setText(title);
            ImageView backButton = binding.btnBack;
            ViewClickUtils.bindClick(backButton, new ActivityFinisher(this, 1));
            ActivityLifePoiSearchBinding binding1 = getBinding();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            RecyclerView recyclerView = binding1.recyclerView;
            recyclerView.setLayoutManager(linearLayoutManager);
            PoiSearchAdapter adapter = new PoiSearchAdapter();
            poiAdapter = adapter;
            recyclerView.setAdapter(adapter);
            BaseQuickAdapter adapter1 = poiAdapter;
            if (adapter1 != null) {
                // Item clicks go to ScreenCallback, which is given this activity.
                adapter1.setOnItemClickListener(new ScreenCallback(this, 16));
            }
            ImageView backButton1 = getBinding().btnBack;
            ViewClickUtils.bindClick(backButton1,
                new ActivityFinisher(this, INITIAL_INDEX));
            // Ensures the static cache exists before its city is read below.
            if (UserCache.instance == null) {
                UserCache cache = new UserCache();
                cache.city = "";
                UserCache.instance = cache;
            }
            // The keyword is empty, so the search is driven by the category code and limited to
            // the cached city.
            PoiSearch.Query query = new PoiSearch.Query("", cityCode, UserCache.instance.city);
            query.setPageSize(50);
            // Requests page INITIAL_INDEX (0) with up to 50 results.
            query.setPageNum(INITIAL_INDEX);
            PoiSearch poiSearch = new PoiSearch(this, query);
            if (UserCache.instance == null) {
                UserCache cache = new UserCache();
                cache.city = "";
                UserCache.instance = cache;
            }
            // Without a cached location the search covers the whole city, with no bound.
            LatLng latLng = UserCache.instance.location;
            if (latLng != null) {
                double lat = latLng.latitude;
                if (UserCache.instance == null) {
                    UserCache cache = new UserCache();
                    cache.city = "";
                    UserCache.instance = cache;
                }
                LatLng latLng2 = UserCache.instance.location;
                LatLonPoint latLonPoint = new LatLonPoint(lat, latLng2.longitude);
                // The bound is a 4000-metre radius around the cached location.
                PoiSearch.SearchBound bound = new PoiSearch.SearchBound(latLonPoint, 4000);
                poiSearch.setBound(bound);
            }
            // The listener is set before the search starts, so the callback has a receiver.
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged. rethrow itself throws, and the
            // throw keyword only tells the compiler that this branch ends here.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onPoiSearched(PoiResult poiResult, int resultCode) {
        // 1000 is the success code checked here; no places show the empty layout. Any other code,
        // or a result with no query, leaves the layouts as they were.
        if (resultCode == 1000) {
            // A null result or a result without a query is ignored.
            PoiSearch.Query query = poiResult != null ? poiResult.getQuery() : null;
            if (query != null) {
                ArrayList<PoiItem> pois = poiResult.getPois();
                ActivityLifePoiSearchBinding binding = getBinding();
                // For example, 0 POIs hide the result layout and show the empty one, while 3 POIs
                // do the reverse and fill the list.
                binding.layoutResult.setVisibility(pois.isEmpty() ? View.GONE : View.VISIBLE);
                binding.layoutEmpty.setVisibility(pois.isEmpty() ? View.VISIBLE : View.GONE);
                BaseQuickAdapter adapter = poiAdapter;
                if (adapter != null) {
                    adapter.setList(pois);
                }
            }
        }
    }

    @Override
    public final void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    // 不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast performs no check and the throwable leaves as it
        // came, while the compiler treats it as unchecked. The RuntimeException return type exists
        // only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
