/*
 * Shows nearby points of interest of one category in a two-column grid, searched around the
 * device's current position. The screen starts location through the shared UserCache with itself
 * as the callback. When onLocationResolved fires, it stores the position and runs searchNearbyPoi
 * for poiType. onPoiSearched then fills mAdapter and mAdAdapter, or shows an empty view. Tapping
 * an item can call navigateToPoi, which hands the chosen point to NavDestinationActivity through
 * intent extras.
 */
package com.meltezo.map.ui.main.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import permission.PermissionRequester;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import kotlin.jvm.internal.Intrinsics;
import com.gyf.immersionbar.ImmersionBar;
import com.whxm.map.R;
import com.meltezo.map.databinding.ActivityNearbyPoiBinding;
import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.net.bean.AddressBean;
import com.meltezo.map.ui.BaseActivity;
import com.meltezo.map.ui.adapter.BaseListAdAdapter;
import com.meltezo.map.ui.adapter.LifePoiAdAdapter;
import com.meltezo.map.ui.adapter.LifePoiAdapter;
import com.meltezo.map.ui.adapter.SpecialTravelAdapter;
import com.meltezo.map.views.GridDividerItemDecoration;

import app.ui.handler.AddressItemActionHandler;
import app.ui.handler.NearbyPoiCloser;
import app.ui.handler.NearbyPoiListener;

import app.privacy.LoginChecker;
import privacy.PoiLocationCallback;
import app.privacy.UserCache;

import java.util.ArrayList;

import ext.ViewClicks;

public final class NearbyPoiActivity extends BaseActivity<ActivityNearbyPoiBinding> implements PoiLocationCallback, PoiSearchV2.OnPoiSearchListener {

    /**
     * Main grid adapter: it is attached to the RecyclerView and gets each result list or the empty
     * view. It is null until initView builds it.
     */
    public LifePoiAdapter mAdapter;
    /**
     * Set only in onLocationResolved. While it is null, searchNearbyPoi runs without a distance
     * bound.
     */
    public AddressBean currentAddress;
    /**
     * Gets the same POI list as mAdapter through BaseListAdAdapter.setDataList in onPoiSearched,
     * and reports child clicks to AddressItemActionHandler.
     */
    public LifePoiAdAdapter mAdAdapter;
    /**
     * Search keyword and adapter category. It starts at the default literal, and initView may
     * replace it with the "TYPE_NEAR" intent extra.
     */
    public String poiType = "美食";
    public final SpecialTravelAdapter specialTravelAdapter = new SpecialTravelAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_nearby_poi;
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(getBinding().statusBarView);
        immersionBar.init();
        PermissionRequester.request(14, this, null, null);
        LifePoiAdapter lifePoiAdapter;
        // A missing extra gives null here, so the next check restores the same default as the
        // field initializer.
        this.poiType = getIntent().getStringExtra("TYPE_NEAR");
        if (this.poiType == null) {
            this.poiType = "美食";
        }
        ActivityNearbyPoiBinding binding = (ActivityNearbyPoiBinding) getBinding();
        ViewClicks.setOnClick(binding.btnBack, new NearbyPoiCloser(this));
        // Only this one literal changes the header text and background image; every other type
        // keeps the layout's own header.
        if (Intrinsics.areEqual(this.poiType, "景点")) {
            binding.headerText.setText("附近美景");
            binding.backgroundImage.setImageResource(R.drawable.ic_nearby_beautiful_bg);
        }
        this.mAdapter = new LifePoiAdapter();
        this.mAdAdapter = new LifePoiAdAdapter(this);
        LifePoiAdAdapter mAdAdapter = this.mAdAdapter;
        if (mAdAdapter != null) {
            // The ad adapter's category is always set to the default literal, whatever poiType
            // holds; only mAdapter below takes poiType.
            mAdAdapter.category = "美食";
            // Two columns; the divider decoration below is also given a span count of 2 so the
            // spacing matches this layout.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            binding.poiRecyclerView.setLayoutManager(gridLayoutManager);
            lifePoiAdapter = this.mAdapter;
            if (lifePoiAdapter != null) {
                binding.poiRecyclerView.setAdapter(lifePoiAdapter);
                RecyclerView recyclerView = binding.poiRecyclerView;
                if (lifePoiAdapter != null) {
                    // Turns on the adapter's near-corner flag; what it draws is decided inside
                    // LifePoiAdapter.
                    lifePoiAdapter.showNearCorner = true;
                    LifePoiAdapter mAdapter = this.mAdapter;
                    if (mAdapter != null) {
                        String poiType = this.poiType;
                        Intrinsics.checkNotNullParameter(poiType, "poiType");
                        // checkNotNullParameter throws at this point if poiType were null; the
                        // fallback above prevents that.
                        mAdapter.category = poiType;
                        // The two spacing values, 20dp and 15dp, are converted to pixels for the
                        // current screen density before being passed in.
                        recyclerView.addItemDecoration(new GridDividerItemDecoration(2, SmartUtil.dp2px(20), SmartUtil.dp2px(15)));
                        LifePoiAdAdapter mAdAdapter2 = this.mAdAdapter;
                        if (mAdAdapter2 != null) {
                            mAdAdapter2.setChildClickListener(new AddressItemActionHandler(this, 1));
                            LifePoiAdapter mAdapter2 = this.mAdapter;
                            if (mAdapter2 != null) {
                                mAdapter2.setOnItemClickListener(new NearbyPoiListener(this));
                                // Location is started only after both adapters and the click
                                // listeners exist, so a quick location result has adapters to
                                // fill.
                                startLocating();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdAdapter");
            throw null;
        }
    }

    /**
     * Makes sure the UserCache singleton exists, with an empty city as its start value. It then
     * registers this activity as both context and location callback, and starts locating. Results
     * come back later through onLocationResolved.
     */
    public final void startLocating() {
        // Lazily create the shared location cache.
        if (UserCache.instance == null) {
            UserCache cache = new UserCache();
            cache.city = "";
            UserCache.instance = cache;
        }
        UserCache cache = UserCache.instance;
        Intrinsics.checkNotNull(cache);
        // Hands this activity to the cache as the receiver of the location result; the Boolean
        // flag's meaning lies inside UserCache.
        cache.init(this, this, Boolean.TRUE);
        // The null check is repeated after init so that startLocation always runs on a non-null
        // instance.
        if (UserCache.instance == null) {
            UserCache newCache = new UserCache();
            newCache.city = "";
            UserCache.instance = newCache;
        }
        UserCache cache2 = UserCache.instance;
        Intrinsics.checkNotNull(cache2);
        cache2.startLocation();
    }

    /**
     * Turns a chosen POI into an AlwaysAddressBean and reads its fields back out as the
     * destination extras. It requires item to carry a LatLonPoint.
     */
    public final void navigateToPoi(PoiItemV2 item) {
        // Joins the city, district and snippet with dashes. For example, city "A", district "B"
        // and snippet "C" give "A-B-C".
        String addressInfo = item.getCityName() + "-" + item.getAdName() + "-" + item.getSnippet();
        String poiId = item.getPoiId();
        String title = item.getTitle();
        double latitude = item.getLatLonPoint().getLatitude();
        double longitude = item.getLatLonPoint().getLongitude();
        // The last two arguments, false and 0, are fixed for every POI opened from this screen.
        AlwaysAddressBean location = new AlwaysAddressBean(poiId, title, addressInfo, latitude, longitude, false, 0);
        Intent intent = new Intent(this, NavDestinationActivity.class);
        double lat = location.getLat();
        double lng = location.getLng();
        intent.putExtra("DESTINATION_LATLNG", new LatLng(lat, lng));
        intent.putExtra("DESTINATION_ADDRESS", location.getSearchAddress());
        intent.putExtra("DESTINATION_TITLE", location.getSearchName());
        intent.putExtra("DESTINATION_POIID", location.getPoiId());
        // Fixed origin marker "1" tells NavDestinationActivity where the request came from.
        intent.putExtra("DESTINATION_COMEFORM", "1");
        startActivity(intent);
    }

    /**
     * Runs an asynchronous keyword search, but only while LoginChecker reports a logged-in user;
     * otherwise it does nothing and no callback follows. Results arrive in onPoiSearched on this
     * activity.
     */
    public final void searchNearbyPoi(String keyword) throws AMapException {
        if (LoginChecker.isLoggedIn()) {
            if (UserCache.instance == null) {
                UserCache newCache = new UserCache();
                newCache.city = "";
                UserCache.instance = newCache;
            }
            UserCache cache = UserCache.instance;
            Intrinsics.checkNotNull(cache);
            String city = cache.city;
            // The type filter is empty, so only the keyword and the cached city narrow the query.
            // The city is "" if location has not filled it yet.
            PoiSearchV2.Query query = new PoiSearchV2.Query(keyword, "", city);
            // Asks for one page of up to 20 results; only page 1 is ever requested, so there is no
            // paging here.
            query.setPageSize(20);
            query.setPageNum(1);
            PoiSearchV2 poiSearch = new PoiSearchV2(this, query);
            if (this.currentAddress != null) {
                AddressBean addressBean = this.currentAddress;
                // A null latitude or longitude falls back to 0.0, so the circle would be centred
                // at 0,0 rather than the query failing.
                Double lat = addressBean != null ? addressBean.getLat() : null;
                Double lng = addressBean != null ? addressBean.getLng() : null;
                LatLonPoint currentLatLonPoint = new LatLonPoint(lat != null ? lat : 0.0, lng != null ? lng : 0.0);
                // Limits results to a 5000-metre radius around the last resolved position.
                poiSearch.setBound(new PoiSearchV2.SearchBound(currentLatLonPoint, 5000));
            }
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }

    /**
     * Only result code 1000 is handled; any other code returns without touching either adapter, so
     * the previous list stays on screen.
     */
    @Override
    public void onPoiSearched(PoiResultV2 poiResult, int rCode) {
        LifePoiAdapter mAdapter;
        if (rCode == 1000) {
            // A null result or query is treated like an empty result: the grid is cleared and
            // shows the empty layout.
            if (poiResult != null && poiResult.getQuery() != null) {
                ArrayList<PoiItemV2> pois = poiResult.getPois();
                Intrinsics.checkNotNullExpressionValue(pois, "getPois(...)");
                if (!pois.isEmpty()) {
                    mAdapter = this.mAdapter;
                    if (mAdapter != null) {
                        mAdapter.setList(pois);
                        LifePoiAdAdapter mAdAdapter = this.mAdAdapter;
                        if (mAdAdapter != null) {
                            // Both adapters get the same list object; the ad adapter does not get
                            // the empty-view handling used in the other branches.
                            BaseListAdAdapter.setDataList(mAdAdapter, pois);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                } else {
                    // An empty result replaces the list with a new empty one before setting the
                    // empty view, so stale items from an earlier search disappear.
                    mAdapter = this.mAdapter;
                    if (mAdapter != null) {
                        mAdapter.setList(new ArrayList<>());
                        LifePoiAdapter mAdapter2 = this.mAdapter;
                        if (mAdapter2 != null) {
                            mAdapter2.setEmptyView(R.layout.layout_empty_view);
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
            } else {
                mAdapter = this.mAdapter;
                if (mAdapter != null) {
                    mAdapter.setList(new ArrayList<>());
                    LifePoiAdapter mAdapter3 = this.mAdapter;
                    if (mAdapter3 != null) {
                        mAdapter3.setEmptyView(R.layout.layout_empty_view);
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
        }
    }

    /**
     * Single-item lookups are never started here, so this callback has nothing to do.
     */
    @Override
    public void onPoiItemSearched(PoiItemV2 item, int rCode) {
    }

    /**
     * Location callback from UserCache. It saves the position as currentAddress, shows the place
     * name, and immediately searches poiType around it. Each resolved location therefore starts a
     * new search.
     */
    @Override
    public void onLocationResolved(double lat, double lng, String addr, String city, String cityCode, String name) throws AMapException {
        Intrinsics.checkNotNullParameter(cityCode, "cityCode");
        // addr fills both address fields of the bean; cityCode is only null-checked and not
        // stored.
        this.currentAddress = new AddressBean(addr, addr, lat, lng, city, 0);
        ((ActivityNearbyPoiBinding) getBinding()).locationText.setText(name);
        // Runs after currentAddress is set, so this search gets the 5000-metre bound.
        searchNearbyPoi(this.poiType);
    }

    /**
     * Callback from the location flow: it empties the grid, shows the empty layout and also clears
     * specialTravelAdapter. The keyword argument is not used.
     */
    @Override
    public void clearResults(String keyword) {
        LifePoiAdapter mAdapter = this.mAdapter;
        if (mAdapter != null) {
            mAdapter.setList(new ArrayList<>());
            LifePoiAdapter mAdapter2 = this.mAdapter;
            if (mAdapter2 != null) {
                mAdapter2.setEmptyView(R.layout.layout_empty_view);
                ArrayList arrayList = new ArrayList<>();
                this.specialTravelAdapter.setList(arrayList);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    /**
     * All loading starts from initView through startLocating, so there is nothing to do here.
     */
    @Override
    public void initData() {
    }
}
