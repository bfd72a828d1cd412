/*
 * Shows a two-column grid of places near the device, picked by the "id" argument. initView sets up
 * the grid and asks for location, and onLocationSuccess picks the keyword and broadcasts the city
 * name. initSearch then sends an asynchronous nearby POI search, and onPoiSearched either fills
 * the adapter or shows the empty view. The fragment is both the location callback and the search
 * listener, so the whole chain runs through these callbacks, and a FlowCompleteEvent starts it
 * again after a short delay.
 */
package com.meltezo.map.ui.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.whxm.map.R;
import com.meltezo.map.databinding.FragmentHomeVpBinding;
import com.meltezo.map.event.FlowCompleteEvent;
import com.meltezo.map.event.LocationSuccessEvent;
import com.meltezo.map.net.bean.AddressBean;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.adapter.NearAdapter;

import java.util.ArrayList;

import actions.ClickAction;

import location.LocationCallback;
import app.privacy.LoginChecker;
import app.privacy.UserCache;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 - ViewPage
 */
public final class HomeVpFragment extends BaseFragment<FragmentHomeVpBinding> implements LocationCallback, PoiSearchV2.OnPoiSearchListener {
    /**
     * Last location fix, set in onLocationSuccess and read by initSearch to centre the search
     * bound; it is null until the first fix.
     */
    public AddressBean address;
    public NearAdapter adapter;
    /**
     * Search keyword, recomputed from searchWord on every fix.
     */
    public String poiType = "景点";
    /**
     * Replaced in initView by the "id" argument; only "1" selects 景点, and anything else selects
     * 美食, including "" when the argument is missing.
     */
    public String searchWord = "1";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_vp;
    }

    @Override
    public boolean useImmersionBar() {
        return false;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        String id = null;
        if (arguments != null) {
            id = arguments.getString("id");
        }
        // A missing bundle or missing "id" becomes "" and never null, so the equals call in
        // onLocationSuccess cannot fail.
        searchWord = id == null ? "" : id;
        FragmentHomeVpBinding binding = getBinding();
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 2);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new NearAdapter(new ClickAction(this, 3));
        binding.recyclerView.setAdapter(adapter);
        requestLocation();
    }


    @Override
    public void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlowComplete(@NonNull FlowCompleteEvent event) {
        // Posted on the root view, so the new request runs on the main thread 500 ms after the
        // event.
        getBinding().getRoot().postDelayed(() -> {//延迟
            requestLocation();
        }, 500);
    }

    /**
     * Makes sure a UserCache instance exists, with an empty city code, before this fragment is
     * registered as its location callback and a fix is started; the answer comes later through
     * onLocationSuccess or onLocationFailed.
     */
    public void requestLocation() {
        if (UserCache.instance == null) {
            UserCache cache = new UserCache();
            cache.cityCode = "";
            UserCache.instance = cache;
        }
        UserCache.instance.init(requireContext(), this, true);
        if (UserCache.instance == null) {
            UserCache cache = new UserCache();
            cache.cityCode = "";
            UserCache.instance = cache;
        }
        UserCache.instance.startLocation();
    }

    @Override
    public void onLocationFailed(String msg) {

    }

    @Override
    public void onLocationSuccess(double lng, double lat, String name, String address, String cityCode, String cityName) throws AMapException {
        this.address = new AddressBean(name, name, lng, lat, address, 0);
        // Example: opened with id "1" the search uses 景点; opened without an id it uses 美食.
        poiType = searchWord.equals("1") ? "景点" : "美食";
        // Other subscribers get the city name before the search starts.
        EventBus.getDefault().post(new LocationSuccessEvent(cityName));
        initSearch(poiType);
    }

    /**
     * 搜索
     *
     * @param poiType 搜索关键字
     */
    private void initSearch(String poiType) throws AMapException {
        // Nothing is searched while the user is logged out, so the grid keeps what it shows.
        if (LoginChecker.isLoggedIn()) {
            if (UserCache.instance == null) {
                UserCache cache = new UserCache();
                cache.cityCode = "";
                UserCache.instance = cache;
            }
            Log.d(className, "initSearch: code = " + UserCache.instance.cityCode);
            if (UserCache.instance == null) {
                UserCache cache = new UserCache();
                cache.cityCode = "";
                UserCache.instance = cache;
            }
            String userId = UserCache.instance.cityCode;
            // Keyword, an empty type filter, and the city code cached in UserCache as the city.
            PoiSearchV2.Query query = new PoiSearchV2.Query(poiType, "", userId);
            query.setPageSize(10);// 设置每页最多返回多少条poiItem
            query.setPageNum(1);//设置查询页码
            PoiSearchV2 poiSearch = new PoiSearchV2(requireContext(), query);
            if (this.address != null) {
                // Radius of 5000 around the last fix, with a null latitude or longitude falling
                // back to 0; with no fix the query is limited only by keyword and city.
                PoiSearchV2.SearchBound bound = new PoiSearchV2.SearchBound(new LatLonPoint(this.address.getLat() != null ? this.address.getLat() : 0, this.address.getLng() != null ? this.address.getLng() : 0), 5000);//设置周边搜索的中心点以及区域
                poiSearch.setBound(bound);
            }
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void onPoiSearched(PoiResultV2 poiResultV2, int i) {
        // Only result code 1000 updates the views; any other code leaves the grid and empty view
        // as they are.
        if (i == 1000) {
            if (poiResultV2 != null && poiResultV2.getQuery() != null) {
                ArrayList<PoiItemV2> poiItemV2List = poiResultV2.getPois();
                // At most 10 items arrive, the page size set in initSearch; the adapter gets all
                // of them and the current searchWord as its typeCode.
                if (!poiItemV2List.isEmpty()) {
                    if (adapter != null) {
                        adapter.setList(poiItemV2List);
                    }
                    if (adapter != null) {
                        adapter.typeCode = searchWord;
                        adapter.notifyDataSetChanged();
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    getBinding().emptyView.setVisibility(View.GONE);
                    getBinding().recyclerView.setVisibility(View.VISIBLE);
                } else {
                    getBinding().emptyView.setVisibility(View.VISIBLE);
                    getBinding().recyclerView.setVisibility(View.GONE);
                }
            } else {
                // A null result, or one without its query, is shown the same way as an empty
                // result.
                getBinding().emptyView.setVisibility(View.VISIBLE);
                getBinding().recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

    }
}
