package com.meltezo.map.ui.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.FactoryLambda;
import callback.FragmentCallback;
import callback.RefreshListener;
import callback.ViewClick;
import callback.ViewModelProducer;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import kotlin.jvm.internal.Intrinsics;
import com.hncj.android.ad.repository.localcache.AdLocalCache;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.whxm.map.R;
import com.meltezo.map.databinding.FragmentSpecialMainBinding;
import com.meltezo.map.event.FlowCompleteEvent;
import com.meltezo.map.net.bean.AddressBean;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.adapter.SpecialTravelAdapter;
import com.meltezo.map.ui.viewmodel.MainFragmentViewModel;

import com.allen.library.helper.ShapeBuilder;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import location.LocationListener;
import app.privacy.LoginChecker;
import app.privacy.UserCache;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import util.ViewUtils;

import kotlin.LazyKt;
import android.graphics.Color;

public final class SpecialMainFragment extends BaseFragment<FragmentSpecialMainBinding> implements LocationListener, PoiSearchV2.OnPoiSearchListener {
    /**
     * Latest bundle from onViewCreated or onSaveInstanceState; it is null when the fragment is
     * created fresh.
     */
    public Bundle savedState;

    /**
     * Makes only the first location fix add a marker. Later fixes just move the camera and run the
     * search again.
     */
    public boolean markerAdded;

    /**
     * Becomes true once MapView.onCreate has run and is never reset. A recreated view therefore
     * creates its map again without checking privacy consent.
     */
    public boolean mapCreated;

    /**
     * NONE mode takes no lock, so the view model must be read from a single thread; initView makes
     * the first read on the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, new FactoryLambda(this, 2), 2));

    /**
     * Index given to the scenic tab's ViewClick.
     */
    public static final int DEFAULT_TYPE = 0x0;

    //景点|美食 当前搜索的类型
    public String searchType = "1";

    /**
     * Null until the first location fix. While it is null, searchPois applies no distance bound.
     */
    public AddressBean currentAddress;//当前地址

    public AddressBean selectedAddress;

    /**
     * A single adapter lives as long as the fragment, and onPoiSearched updates its type and list
     * in place.
     */
    public final SpecialTravelAdapter adapter = new SpecialTravelAdapter();

    /**
     * Restyles both tabs from fragment.searchType. It first resets both to grey text, regular
     * weight and a transparent fill, then makes only the selected tab white, bold and
     * purple-filled, so switching never leaves two tabs highlighted. searchType "1" selects the
     * scenic tab, and any other value selects the cuisine tab.
     */
    public static final void updateTabStyles(SpecialMainFragment fragment) {
        FragmentSpecialMainBinding pBinding = fragment.getBinding();
        //重置状态
        pBinding.mustScenicShapeTv.setTextColor(Color.parseColor("#999999"));
        pBinding.mustScenicShapeTv.setTypeface(Typeface.DEFAULT);
        ShapeBuilder scenicBuilder = pBinding.mustScenicShapeTv.getShapeBuilder();
        // A view without a shape builder keeps its old fill and only gets the text colour and
        // typeface change. into() re-applies the edited shape to the view.
        if (scenicBuilder != null) {
            scenicBuilder.setShapeSolidColor(Color.parseColor("#00000000"));
            scenicBuilder.into(pBinding.mustScenicShapeTv);
        }
        pBinding.mustCuisineShapeTv.setTextColor(Color.parseColor("#999999"));
        pBinding.mustCuisineShapeTv.setTypeface(Typeface.DEFAULT);
        ShapeBuilder cuisineBuilder = pBinding.mustCuisineShapeTv.getShapeBuilder();
        if (cuisineBuilder != null) {
            cuisineBuilder.setShapeSolidColor(Color.parseColor("#00000000"));
            cuisineBuilder.into(pBinding.mustCuisineShapeTv);
        }
        if (Intrinsics.areEqual(fragment.searchType, "1")) {
            pBinding.mustScenicShapeTv.setTextColor(Color.parseColor("#FFFFFF"));
            pBinding.mustScenicShapeTv.setTypeface(Typeface.DEFAULT_BOLD);
            ShapeBuilder selectedBuilder = pBinding.mustScenicShapeTv.getShapeBuilder();
            if (selectedBuilder != null) {
                selectedBuilder.setShapeSolidColor(Color.parseColor("#7151FE"));
                selectedBuilder.into(pBinding.mustScenicShapeTv);
            }
        } else {
            pBinding.mustCuisineShapeTv.setTextColor(Color.parseColor("#FFFFFF"));
            pBinding.mustCuisineShapeTv.setTypeface(Typeface.DEFAULT_BOLD);
            ShapeBuilder selectedBuilder = pBinding.mustCuisineShapeTv.getShapeBuilder();
            if (selectedBuilder != null) {
                selectedBuilder.setShapeSolidColor(Color.parseColor("#7151FE"));
                selectedBuilder.into(pBinding.mustCuisineShapeTv);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_special_main;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        SpecialMainFragment pFragment = this;
        // This first read creates the view model, and loadData is called on every initView.
        MainFragmentViewModel pMainFragmentViewModel = ((MainFragmentViewModel) viewModel.getValue());
        pMainFragmentViewModel.loadData();
        registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new FragmentCallback(this)
        );

        FragmentSpecialMainBinding pBinding = getBinding();
        pBinding.mustRecyclerView.setAdapter(adapter);
        pBinding.mustRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The empty layout appears whenever the list is set empty, as onPoiSearched does for a
        // null query or when no places are found.
        adapter.setEmptyView(R.layout.layout_travel_empty);
        // Row taps go to a FragmentCallback bound to this fragment.
        adapter.setOnItemClickListener(new FragmentCallback(this));
        SmartRefreshLayout smartRefreshLayout = pBinding.mustRefreshLayout;
        RefreshListener listener = new RefreshListener(pBinding, pFragment);
        // Also turns load-more on unless it was set by hand.
        smartRefreshLayout.setOnRefreshLoadMoreListener(listener);
        // Indices 0 to 3 tell apart the scenic tab, the cuisine tab, the search view and the
        // location view.
        ViewUtils.onClick(pBinding.mustScenicShapeTv, new ViewClick(this, DEFAULT_TYPE));
        ViewUtils.onClick(pBinding.mustCuisineShapeTv, new ViewClick(this, 1));
        ViewUtils.onClick(pBinding.mustSearchAny, new ViewClick(this, 2));
        ViewUtils.onClick(pBinding.mustLocationAny, new ViewClick(this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The MapView only receives onDestroy when onCreate ran earlier, which does not happen if
        // privacy consent was never given.
        if (mapCreated) {
            getBinding().mustMapView.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onFlowCompleteEvent(FlowCompleteEvent event) {
        View rootView = getBinding().getRoot();
        // MapStarter runs 500 ms later on the main thread, posted through the root view's message
        // queue.
        rootView.postDelayed(new MapStarter(this, 10), 500);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (mapCreated) {
            getBinding().mustMapView.onPause();
        }
    }

    @Override
    public final void onPoiSearched(PoiResultV2 result, int errorCode) {
        // 1000 is the search SDK's success code. Any other code leaves the current list unchanged.
        if (errorCode == 1000) {
            // A null result, or a result without a query, clears the list, which brings up the
            // empty view.
            PoiSearchV2.Query query = result != null ? result.getQuery() : null;
            if (query != null) {
                ArrayList<PoiItemV2> poiList = result.getPois();
                // Throws if the result has no POI list, so a null list is treated as an error
                // rather than as empty.
                Intrinsics.checkNotNull(poiList);
                if (poiList.isEmpty()) {
                    adapter.setList(new ArrayList<>());
                } else {
                    SpecialTravelAdapter adapter = this.adapter;
                    String type = searchType;
                    adapter.getClass();
                    Intrinsics.checkNotNullParameter(type, "type");
                    // The type is set before setList so the rows bound by that call see it. It is
                    // the searchType at callback time, which can differ from the type used to send
                    // the query if the tab changed in the meantime.
                    adapter.type = type;
                    adapter.setList(poiList);
                }
            } else {
                adapter.setList(new ArrayList<>());
            }
        }
    }

    @Override
    public final void onPoiItemSearched(PoiItemV2 itemV2, int code) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mapCreated) {
            getBinding().mustMapView.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Keeps the bundle and lets the MapView save its own state into it.
        savedState = outState;
        getBinding().mustMapView.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.savedState = savedInstanceState;
        // The map is created only once privacy consent is stored, or when an earlier view already
        // created it. Otherwise this method starts no map, location or search.
        if (mapCreated || AdLocalCache.INSTANCE.isPrivacyAgree()) {
            getBinding().mustMapView.onCreate(savedInstanceState);
            mapCreated = true;
            showMapCopyright();
            startLocation();
        }
    }

    @Override
    public final void onLocationError(String str) {
    }

    public final void startLocation() {
        // UserCache is a lazily created singleton, and a fresh instance starts with an empty
        // cityCode.
        if (UserCache.instance == null) {
            UserCache pUserCache = new UserCache();
            pUserCache.cityCode = "";
            UserCache.instance = pUserCache;
        }
        UserCache pUserCache = UserCache.instance;
        Intrinsics.checkNotNull(pUserCache);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The fragment is passed in as the LocationListener it implements.
        pUserCache.init(context, this, true);
        // The singleton is read again after init instead of reusing pUserCache, so startLocation
        // runs on whichever instance is current at that point.
        if (UserCache.instance == null) {
            UserCache pUserCache2 = new UserCache();
            pUserCache2.cityCode = "";
            UserCache.instance = pUserCache2;
        }
        UserCache pUserCache2 = UserCache.instance;
        Intrinsics.checkNotNull(pUserCache2);
        pUserCache2.startLocation();
    }

    @Override
    public final void onLocationChanged(double lat, double lng, String cityName, String address, String cityCode, String extra) {
        LatLng latLng;
        Intrinsics.checkNotNullParameter(cityCode, "cityCode");
        // Replaced on every fix, so each search centres on the latest position.
        currentAddress = new AddressBean(cityName, cityName, lat, lng, address, 0);
        latLng = new LatLng(lat, lng);
        // changeLatLng moves the centre and keeps the current zoom level.
        getBinding().mustMapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(latLng));

        // 添加标记（只添加一次）
        if (!markerAdded) {
            markerAdded = true;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            MapView mapView = getBinding().mustMapView;
            Intrinsics.checkNotNullExpressionValue(mapView, "mustMapView");

            MarkerOptions options = new MarkerOptions()
                    .position(latLng)
                    .title(address);

            // The marker icon is decoded from the icon_location drawable, and only on the first
            // fix.
            Bitmap original = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_location);
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(original);
            options.icon(descriptor);
            mapView.getMap().addMarker(options);
        }
        // Every fix runs the search again. searchType "1" searches 景点 and any other value searches
        // 美食; for example, "2" gives 美食.
        searchPois(Intrinsics.areEqual(searchType, "1") ? "景点" : "美食");
    }

    public final void searchPois(String keywords) {
        // Logged-out users get no search, so the list keeps whatever it showed before.
        if (!LoginChecker.isLoggedIn()) {
            return;
        }
        if (UserCache.instance == null) {
            UserCache pUserCache = new UserCache();
            pUserCache.cityCode = "";
            UserCache.instance = pUserCache;
        }
        UserCache pUserCache = UserCache.instance;
        Intrinsics.checkNotNull(pUserCache);
        // This is "" on a freshly created singleton.
        String cityCode = pUserCache.cityCode;
        PoiSearchV2.Query query = new PoiSearchV2.Query(keywords, "", cityCode);
        // Only page 1 with three items is requested, so each search lists at most three places.
        query.setPageSize(3);
        query.setPageNum(1);
        PoiSearchV2 poiSearch;
        try {
            poiSearch = new PoiSearchV2(requireContext(), query);
        } catch (Exception e) {
            // 构造时的受检异常原样抛出
            throw sneakyThrow(e);
        }
        // 中心点
        if (currentAddress != null) {
            AddressBean pCurrentAddress = currentAddress;
            // A missing latitude falls back to 0; for example, lat null with lng 113.2 centres the
            // bound at (0.0, 113.2).
            Number pNum = (pCurrentAddress == null || (pNum = pCurrentAddress.getLat()) == null) ? 0 : pNum;
            double lat = ((Number) pNum).doubleValue();

            pNum = 0;
            AddressBean pCurrentAddress2 = currentAddress;
            if (pCurrentAddress2 != null && (pNum = pCurrentAddress2.getLng()) == null) {
                pNum = 0;
            }
            double lng = ((Number) pNum).doubleValue();
            LatLonPoint pLatLonPoint = new LatLonPoint(lat, lng);
            // Limits results to a 5000 m radius around the current address.
            PoiSearchV2.SearchBound searchBound = new PoiSearchV2.SearchBound(pLatLonPoint, 5000);
            poiSearch.setBound(searchBound);
        }
        // The listener is attached before the async call so the result is delivered to
        // onPoiSearched.
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    public final void showMapCopyright() {
        UiSettings uiSettings = getBinding().mustMapView.getMap().getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        String copyrifths = "高德软件有限公司-" + getBinding().mustMapView.getMap().getTerrainApprovalNumber();
        getBinding().mustCopyrightTv.setText(copyrifths);
    }

    @Override
    public final void lazyLoad() {

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
