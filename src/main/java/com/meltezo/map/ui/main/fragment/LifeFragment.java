/*
 * Builds the life page: a city label, weather from a lazily created view model, two four-column
 * grids of nearby food (美食) and sight (景点) places, and buttons wired to LifeFragmentAction
 * handlers. initView wires the views and asks for location. onLocationSuccess shows the city,
 * loads its weather and starts two asynchronous POI searches. Both searches report to
 * onPoiSearched, which tells them apart by the query keyword. A FlowCompleteEvent repeats the
 * location request after 500 ms.
 */
package com.meltezo.map.ui.main.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import permission.PermissionRequester;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.whxm.map.R;
import com.meltezo.map.databinding.FragmentLifeBinding;
import com.meltezo.map.event.FlowCompleteEvent;
import com.meltezo.map.net.bean.AddressBean;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.adapter.LifePoiAdapter;
import com.meltezo.map.ui.viewmodel.LocalWeatherViewModel;
import com.meltezo.map.views.GridDividerItemDecoration;

import actions.ObserverAdapter;
import actions.OwnerProducer;
import actions.ViewModelProducer;

import app.mapui.callbacks.LifeFragmentAction;
import callbacks.PoiItemClickListener;

import common.ClickUtils;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import location.LocationCallback;
import app.privacy.LoginChecker;
import app.privacy.UserCache;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 生活
 */
public final class LifeFragment extends BaseFragment<FragmentLifeBinding> implements LocationCallback, PoiSearchV2.OnPoiSearchListener {
    /**
     * Created on the first getValue call, from initData or onLocationSuccess;
     * LazyThreadSafetyMode.NONE does no locking, so reads are expected from a single thread.
     */
    public final Lazy weatherViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, new OwnerProducer(this, 4), 4));
    /**
     * Last location fix, used as the centre of both searches; it is null until the first fix.
     */
    public AddressBean address;
    /**
     * Each of the two adapters holds at most four places, filled in onPoiSearched.
     */
    public LifePoiAdapter gourmetAdapter;
    public LifePoiAdapter beautifulAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_life;
    }

    @Override
    public void initView() {
        // ImmersionBar fits vStatusBar to the status bar, and init applies the setting.
        ImmersionBar with = ImmersionBar.with(requireActivity());
        with.titleBar(getBinding().vStatusBar);
        with.init();
        FragmentLifeBinding binding = getBinding();
        GridLayoutManager gourmetManager = new GridLayoutManager(requireContext(), 4);
        binding.rvGourmet.setLayoutManager(gourmetManager);
        gourmetAdapter = new LifePoiAdapter();
        binding.rvGourmet.setAdapter(gourmetAdapter);
        // Gap of 14dp, converted to pixels, in a four-column grid that matches the layout manager.
        binding.rvGourmet.addItemDecoration(new GridDividerItemDecoration(4, 0, SmartUtil.dp2px(14)));
        GridLayoutManager beautifulManager = new GridLayoutManager(requireContext(), 4);
        binding.rvBeautiful.setLayoutManager(beautifulManager);
        beautifulAdapter = new LifePoiAdapter();
        // Only the sight adapter sets a category; the food adapter keeps its default.
        beautifulAdapter.category = "景点";
        binding.rvBeautiful.setAdapter(beautifulAdapter);
        binding.rvBeautiful.addItemDecoration(new GridDividerItemDecoration(4, 0, SmartUtil.dp2px(14)));

        // Each click target gets its own LifeFragmentAction, told apart by the second constructor
        // argument.
        ClickUtils.setOnClick(binding.tvCity,
                new LifeFragmentAction(this, 1));
        ClickUtils.setOnClick(binding.btnGourmetMore,
                new LifeFragmentAction(this, 2));
        ClickUtils.setOnClick(binding.btnBeautifulMore,
                new LifeFragmentAction(this, 3));
        ClickUtils.setOnClick(binding.btnFlashlight, //手电筒
                new LifeFragmentAction(this, 4));
        ClickUtils.setOnClick(binding.btnCompass, //指南针
                new LifeFragmentAction(this, 5));
        requestLocation();

        // Both grids use PoiItemClickListener, with 0 for food and 1 for sights.
        gourmetAdapter.setOnItemClickListener(new PoiItemClickListener(this, 0));

        beautifulAdapter.setOnItemClickListener(new PoiItemClickListener(this, 1));
    }

    @Override
    public void initData() {
        ((LocalWeatherViewModel) weatherViewModel.getValue()).weatherLiveData.observe(this, new ObserverAdapter(6, new LifeFragmentAction(this, 0)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlowComplete(@NonNull FlowCompleteEvent event) {
        getBinding().getRoot().postDelayed(() -> {//延迟
            requestLocation();
        }, 500);
    }

    @Override
    public void lazyLoad() {
        PermissionRequester.showFeedAd(requireActivity(), getBinding().flAd, null, 28);
    }

    /**
     * Same order as the other fragments: make sure a UserCache instance exists, register this
     * fragment as the callback, then start a fix.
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
        // City label, weather and both searches all follow the same fix; the weather is requested
        // by city name, not by coordinates.
        getBinding().tvCity.setText(cityName);
        ((LocalWeatherViewModel) weatherViewModel.getValue()).loadWeather(cityName);
        // Two separate asynchronous searches share this listener, so their replies can arrive in
        // either order and each one updates only its own grid.
        searchPoi("美食");
        searchPoi("景点");
    }

    public void searchPoi(String poiType) throws AMapException {
        // Skipped entirely while logged out, so both grids keep what they show.
        if (LoginChecker.isLoggedIn()) {
            if (UserCache.instance == null) {
                UserCache cache = new UserCache();
                cache.cityCode = "";
                UserCache.instance = cache;
            }
            // The cached city code limits the query to that city.
            String userId = UserCache.instance.cityCode;

            PoiSearchV2.Query query = new PoiSearchV2.Query(poiType, "", userId);
            query.setPageSize(10);// 设置每页最多返回多少条poiItem
            query.setPageNum(1);//设置查询页码
            PoiSearchV2 poiSearch = new PoiSearchV2(requireContext(), query);
            if (this.address != null) {
                // Radius of 5000 around the last fix; a missing coordinate falls back to 0.
                PoiSearchV2.SearchBound bound = new PoiSearchV2.SearchBound(new LatLonPoint(this.address.getLat() != null ? this.address.getLat() : 0, this.address.getLng() != null ? this.address.getLng() : 0), 5000);//设置周边搜索的中心点以及区域
                poiSearch.setBound(bound);
            }
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void onPoiSearched(PoiResultV2 poiResultV2, int i) {
        // Replies with any code other than 1000 are ignored.
        if (i == 1000) {
            if (poiResultV2 != null && poiResultV2.getQuery() != null) {
                ArrayList<PoiItemV2> poiItemV2List = poiResultV2.getPois();
                if (!poiItemV2List.isEmpty()) {
                    // The keyword echoed back by the query picks the grid; a non-empty reply whose
                    // keyword is neither 美食 nor 景点 changes nothing.
                    if (Objects.equals(poiResultV2.getQuery().getQueryString(), "美食")) {
                        // Example: 10 results give subList(0, 4) and four tiles; 3 results give
                        // all three.
                        gourmetAdapter.setList(poiItemV2List.subList(0, Math.min(4, poiItemV2List.size())));
                        getBinding().rvGourmet.setVisibility(View.VISIBLE);
                        getBinding().tvGourmetEmpty.setVisibility(View.GONE);
                    } else if (Objects.equals(poiResultV2.getQuery().getQueryString(), "景点")) {
                        beautifulAdapter.setList(poiItemV2List.subList(0, Math.min(4, poiItemV2List.size())));
                        getBinding().rvBeautiful.setVisibility(View.VISIBLE);
                        getBinding().tvBeautifulEmpty.setVisibility(View.GONE);
                    }
                } else if (Objects.equals(poiResultV2.getQuery().getQueryString(), "美食")) {
                    // An empty reply empties only its own category.
                    getBinding().rvGourmet.setVisibility(View.GONE);
                    getBinding().tvGourmetEmpty.setVisibility(View.VISIBLE);
                } else {
                    // Any empty reply whose keyword is not 美食 lands here and clears the sight
                    // grid.
                    getBinding().rvBeautiful.setVisibility(View.GONE);
                    getBinding().tvBeautifulEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                // Without a result or query the reply cannot be matched to a grid, so both
                // sections show their empty text.
                getBinding().rvGourmet.setVisibility(View.GONE);
                getBinding().rvBeautiful.setVisibility(View.GONE);
                getBinding().tvGourmetEmpty.setVisibility(View.VISIBLE);
                getBinding().tvBeautifulEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

    }
}
