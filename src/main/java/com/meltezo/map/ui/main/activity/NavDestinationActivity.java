/*
 * Shows one navigation destination on an AMap MapView, with its title, address and straight-line
 * distance from the user's cached location, plus back and navigate buttons. Callers build the
 * launching intent with intent(...). initView reads those extras, fills in the texts, computes the
 * distance, and centres the map on a marker at the destination. This activity forwards its
 * onCreate, onResume, onPause, onSaveInstanceState and onDestroy calls to the MapView.
 */
package com.meltezo.map.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.whxm.map.R;
import com.meltezo.map.databinding.ActivityNavDestinationBinding;
import com.meltezo.map.ui.BaseActivity;

import app.privacy.UserCache;
import app.ui.handler.NavDestinationClickListener;

import formatting.DistanceFormatter;

/**
 * [Feature] 导航目的地
 */
public final class NavDestinationActivity extends BaseActivity<ActivityNavDestinationBinding> {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds the bundle from onCreate until initView hands it to the MapView.
     */
    private Bundle savedState;
    /**
     * Read from the intent in initView. It is null when no LatLng extra was supplied.
     */
    public LatLng destinationLatLng;
    public String destinationAddress;
    public String destinationTitle;
    public String poiId;

    /** The intent that opens this screen on a destination, with the extras initView reads. */
    public static Intent intent(Context context, LatLng latLng, String address, String title, String poiId) {
        // LatLng can travel as an extra because it is Parcelable. initView reads it back with
        // getParcelableExtra.
        return new Intent(context, NavDestinationActivity.class)
                .putExtra("DESTINATION_LATLNG", latLng)
                .putExtra("DESTINATION_ADDRESS", address)
                .putExtra("DESTINATION_TITLE", title)
                .putExtra("DESTINATION_POIID", poiId);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_nav_destination;
    }

    @Override
    public final void initView() {
        // The MapView's onCreate must run before getMap is used below.
        getBinding().mapView.onCreate(savedState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(getBinding().titleBar);
        immersionBar.init();

        destinationLatLng = getIntent().getParcelableExtra("DESTINATION_LATLNG");
        destinationAddress = getIntent().getStringExtra("DESTINATION_ADDRESS");
        destinationTitle = getIntent().getStringExtra("DESTINATION_TITLE");
        poiId = getIntent().getStringExtra("DESTINATION_POIID");
        getIntent().getStringExtra("SEARCH_KEYWORD");
        try {
            getIntent().getStringExtra("DESTINATION_COMEFORM");
        } catch (Exception e) {
        }
        ActivityNavDestinationBinding binding = getBinding();
        binding.tvTitle.setText(destinationTitle);
        binding.tvAddress.setText(destinationAddress);
        // Ensures the static cache exists before its location is read.
        if (UserCache.instance == null) {
            UserCache cache = new UserCache();
            cache.city = "";
            UserCache.instance = cache;
        }
        // The result is the straight-line distance in metres between the cached location and the
        // destination.
        float distance = AMapUtils.calculateLineDistance(UserCache.instance.location,
            destinationLatLng);
        TextView distanceView = binding.tvDistance;
        // 8 is View.GONE and 0 is View.VISIBLE. A distance of exactly 0 m hides the label, and any
        // other value shows "距您" followed by the formatted distance.
        if (distance == 0.0f) {
            distanceView.setVisibility(8);
        } else {
            distanceView.setVisibility(0);
            distanceView.setText("距您" + DistanceFormatter.format(distance));
        }
        ActivityNavDestinationBinding binding2 = getBinding();
        // One listener class serves both buttons: flag DEFAULT_FLAG for back and 1 for navigate.
        NavDestinationClickListener backHandler = new NavDestinationClickListener(this, DEFAULT_FLAG);
        binding2.btnBack.setOnClickListener(backHandler);
        NavDestinationClickListener navViewHandler = new NavDestinationClickListener(this, 1);
        binding2.btnNavigate.setOnClickListener(navViewHandler);
        //地图展示
        if (UserCache.instance == null) {
            UserCache cache = new UserCache();
            cache.city = "";
            UserCache.instance = cache;
        }
        // The camera and marker are centred on the destination, and are skipped without one.
        LatLng latLng = destinationLatLng;
        if (latLng != null) {
            // changeLatLng moves the centre to the destination without changing the zoom.
            getBinding().mapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            MapView mapView = getBinding().mapView;
            MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .title("");
            // The marker's icon is decoded from the icon_location drawable.
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource
                (getResources(), R.drawable.icon_location)));
            mapView.getMap().addMarker(markerOptions);
        }
        // The built-in zoom buttons are hidden.
        getBinding().mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
    }

    @Override
    public final void initData() {
    }

    /**
     * MapView needs each lifecycle callback forwarded to it. Its onCreate (in initView, before the
     * map is used) receives the saved bundle so that the state written in onSaveInstanceState is
     * restored.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // The bundle is stored before super.onCreate, so it is already in place if initView runs
        // during that call.
        savedState = bundle;
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The MapView is destroyed after the activity's own teardown.
        getBinding().mapView.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        getBinding().mapView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getBinding().mapView.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView writes its state into the same bundle that onCreate later passes back.
        getBinding().mapView.onSaveInstanceState(outState);
    }
}
