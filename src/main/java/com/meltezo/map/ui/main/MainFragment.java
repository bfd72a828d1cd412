/*
 * Drives the home tab: a map with the current location, saved addresses, weather and a row of
 * navigation and search buttons. The MapView is created in onViewCreated only when consent is
 * stored or the map was already created; otherwise onFlowComplete posts MapStarter 500 ms after a
 * FlowCompleteEvent. Once mapReady is set, pause, resume and destroy are forwarded to the MapView.
 * Location fixes come from the shared LocationHelper through this LocationListener, move the
 * camera and place one marker. Address data comes from MainFragmentViewModel: initView loads it,
 * initData observes its four LiveData, and RefreshHomeListEvent reloads it; address taps lead to
 * navigateToAddress.
 */
package com.meltezo.map.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.allen.library.shape.ShapeLinearLayout;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import kotlin.jvm.internal.Intrinsics;
import com.gyf.immersionbar.ImmersionBar;
import com.hncj.android.ad.repository.localcache.AdLocalCache;
import com.whxm.map.R;
import com.meltezo.map.databinding.FragmentMainBinding;
import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.event.FlowCompleteEvent;
import com.meltezo.map.event.RefreshHomeListEvent;
import com.meltezo.map.net.bean.AddressBean;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.main.activity.LocationSearchActivity;
import com.meltezo.map.ui.main.activity.NavDestinationActivity;
import com.meltezo.map.ui.main.activity.SearchActivity;
import com.meltezo.map.ui.viewmodel.LocalWeatherViewModel;
import com.meltezo.map.ui.viewmodel.MainFragmentViewModel;

import lambdas.AddressObserverAction;
import lambdas.FragmentViewModelInitializer;
import lambdas.LaunchResultCallback;
import lambdas.MainFragmentAction;
import lambdas.ObserverAdapter;
import lambdas.OwnerProducer;

import java.util.ArrayList;

import app.privacy.KvStore;
import service.LocationHelper;
import service.LocationListener;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import ext.ViewExt;

public final class MainFragment extends BaseFragment<FragmentMainBinding> implements LocationListener {
	public static final int DEFAULT_INDEX = 0;
	/**
	 * Region code from the latest location fix; empty until the first onLocationResult.
	 */
	public String adCode = "";
	/**
	 * Registered at the end of initView; navigateToAddress throws if it needs the picker before
	 * that.
	 */
	public ActivityResultLauncher launcher;
	/**
	 * Latest fix, rebuilt on every onLocationResult.
	 */
	public AddressBean locationAddress;
	/** Set once mapView.onCreate has run; the map's lifecycle calls are forwarded from then on. */
	public boolean mapReady;
	public final Lazy mainViewModel;
	/**
	 * Only the first fix adds a marker; later fixes just move the camera, so the marker stays at
	 * the first position.
	 */
	public boolean markerAdded;
	public final Lazy weatherViewModel;
	/**
	 * Last bundle seen in onViewCreated or onSaveInstanceState.
	 */
	public Bundle savedState;
	public AddressBean selectedAddress;

	/**
	 * Both view models are lazy, so nothing is resolved until first use, after the fragment is
	 * attached.
	 */
	public MainFragment() {
		OwnerProducer mainOwner = new OwnerProducer(this, 0);
		LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
		this.mainViewModel = LazyKt.lazy(mode, new FragmentViewModelInitializer(this, mainOwner, 0));
		OwnerProducer weatherOwner = new OwnerProducer(this, 1);
		this.weatherViewModel = LazyKt.lazy(mode, new FragmentViewModelInitializer(this, weatherOwner, 1));
	}

	public static final void navigateToAddress(MainFragment mainFragment, int addressIndex) {
		// Opens navigation to a saved address, or the address picker when the slot is empty.
		int setType = 0;
		AlwaysAddressBean alwaysAddressBean;
		// Slot mapping: 0 is firstAddress with picker type 0, 1 is secondAddress with type 1, 2 is
		// thirdAddress with type 4, 3 and 4 are entries 0 and 1 of alwaysAddressList with type 5,
		// any other index has no address and type 0.
		if (addressIndex != 0) {
			if (addressIndex != 1) {
				if (addressIndex != 2) {
					if (addressIndex != 3) {
						if (addressIndex != 4) {
							mainFragment.getClass();
							alwaysAddressBean = null;
						} else {
							ArrayList addresses = (ArrayList) mainFragment.getMainViewModel().alwaysAddressList.getValue();
							if (addresses != null && !addresses.isEmpty()) {
								ArrayList sizedAddresses = (ArrayList) mainFragment.getMainViewModel().alwaysAddressList.getValue();
								Integer count = sizedAddresses != null ? Integer.valueOf(sizedAddresses.size()) : null;
								Intrinsics.checkNotNull(count);
								ArrayList currentAddresses;
								// For example, slot 4 with a one-entry list gives count 1, below
								// 2, so the address is null and the picker opens with
								// TYPE_SET_TYPE 5.
								if (count.intValue() >= 2 && (currentAddresses = (ArrayList) mainFragment.getMainViewModel().alwaysAddressList.getValue()) != null) {
									alwaysAddressBean = (AlwaysAddressBean) currentAddresses.get(1);
								} else {
									alwaysAddressBean = null;
								}
							} else {
								alwaysAddressBean = null;
							}
							setType = 5;
						}
					} else {
						ArrayList addresses = (ArrayList) mainFragment.getMainViewModel().alwaysAddressList.getValue();
						if (addresses != null && !addresses.isEmpty()) {
							ArrayList sizedAddresses = (ArrayList) mainFragment.getMainViewModel().alwaysAddressList.getValue();
							Integer count = sizedAddresses != null ? Integer.valueOf(sizedAddresses.size()) : null;
							Intrinsics.checkNotNull(count);
							ArrayList currentAddresses;
							if (count.intValue() >= 1 && (currentAddresses = (ArrayList) mainFragment.getMainViewModel().alwaysAddressList.getValue()) != null) {
								alwaysAddressBean = (AlwaysAddressBean) currentAddresses.get(0);
							} else {
								alwaysAddressBean = null;
							}
						} else {
							alwaysAddressBean = null;
						}
						setType = 5;
					}
				} else {
					alwaysAddressBean = (AlwaysAddressBean) mainFragment.getMainViewModel().thirdAddress.getValue();
					setType = 4;
				}
			} else {
				alwaysAddressBean = (AlwaysAddressBean) mainFragment.getMainViewModel().secondAddress.getValue();
				setType = 1;
			}
		} else {
			alwaysAddressBean = (AlwaysAddressBean) mainFragment.getMainViewModel().firstAddress.getValue();
		}
		// A stored address skips the picker and goes straight to navigation with its coordinates,
		// address, name and POI id as extras.
		if (alwaysAddressBean != null) {
			Intent intent = new Intent(mainFragment.getContext(), NavDestinationActivity.class);
			int defaultFlag = NavDestinationActivity.DEFAULT_FLAG;
			intent.putExtra("DESTINATION_LATLNG", new LatLng(alwaysAddressBean.getLat(), alwaysAddressBean.getLng()));
			intent.putExtra("DESTINATION_ADDRESS", alwaysAddressBean.getSearchAddress());
			intent.putExtra("DESTINATION_TITLE", alwaysAddressBean.getSearchName());
			intent.putExtra("DESTINATION_POIID", alwaysAddressBean.getPoiId());
			mainFragment.startActivity(intent);
			return;
		}
		// An empty slot opens the location picker through the launcher, so the chosen place comes
		// back to LaunchResultCallback.
		Intent searchIntent = new Intent(mainFragment.requireContext(), LocationSearchActivity.class);
		searchIntent.putExtra("TYPE_SET_TYPE", setType);
		ActivityResultLauncher activityResultLauncher = mainFragment.launcher;
		if (activityResultLauncher != null) {
			activityResultLauncher.launch(searchIntent);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("launcher");
			throw null;
		}
	}

	public static final void openSearchByType(MainFragment mainFragment, int travelType) {
		mainFragment.getClass();
		Lazy store = KvStore.store;
		// Persists travelType under the key NAVI_WAY before the search screen opens, alongside the
		// same value as an extra.
		KvStore.put(travelType, "NAVI_WAY");
		Intent intent = new Intent(mainFragment.getActivity(), SearchActivity.class);
		intent.putExtra("comeFrom", "1");
		intent.putExtra("travelType", travelType);
		mainFragment.startActivity(intent);
	}

	@Override
	public final void onLocationError(String message) {
	}

	@Override
	public final void onLocationResult(double latitude, double longitude, String address, String city, String cityCode, String adCode) {
		Intrinsics.checkNotNullParameter(cityCode, "cityCode");
		// The one address string fills both of the first two fields of AddressBean.
		this.locationAddress = new AddressBean(address, address, Double.valueOf(latitude), Double.valueOf(longitude), city, 0);
		LatLng latLng = new LatLng(latitude, longitude);
		((FragmentMainBinding) getBinding()).mapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(latLng));
		if (!this.markerAdded) {
			this.markerAdded = true;
			Context requireContext = requireContext();
			Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
			MapView mapView = ((FragmentMainBinding) getBinding()).mapView;
			Intrinsics.checkNotNullExpressionValue(mapView, "mapView");
			MarkerOptions title = new MarkerOptions().position(latLng).title(city);
			title.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(requireContext.getResources(), R.drawable.icon_location)));
			mapView.getMap().addMarker(title);
		}
		// Overwritten on each fix, so it always holds the most recent region code.
		this.adCode = adCode;
	}

	@Override
	public final int getLayoutId() {
		return R.layout.fragment_main;
	}

	@Override
	public final void initData() {
		FragmentMainBinding fragmentMainBinding = (FragmentMainBinding) getBinding();
		// The four address observers use the activity as lifecycle owner, so they follow the
		// activity's lifecycle rather than this fragment's; the weather observer below uses the
		// fragment.
		getMainViewModel().firstAddress.observe(requireActivity(), new ObserverAdapter(0, new AddressObserverAction(fragmentMainBinding, 0)));
		getMainViewModel().secondAddress.observe(requireActivity(), new ObserverAdapter(0, new AddressObserverAction(fragmentMainBinding, 1)));
		getMainViewModel().thirdAddress.observe(requireActivity(), new ObserverAdapter(0, new AddressObserverAction(fragmentMainBinding, 2)));
		getMainViewModel().alwaysAddressList.observe(requireActivity(), new ObserverAdapter(0, new AddressObserverAction(fragmentMainBinding, 3)));
		((LocalWeatherViewModel) this.weatherViewModel.getValue()).weatherLiveData.observe(this, new ObserverAdapter(0, new MainFragmentAction(this, 0)));
	}

	@Override
	public final void initView() {
		ImmersionBar immersionBar = ImmersionBar.with(requireActivity());
		immersionBar.titleBar(getBinding().titleBar);
		immersionBar.init();
		// Starts the address load; results reach the UI through the LiveData observed in initData.
		getMainViewModel().loadAddresses();
		FragmentMainBinding fragmentMainBinding = (FragmentMainBinding) getBinding();
		ShapeLinearLayout searchButton = fragmentMainBinding.btnSearch;
		Intrinsics.checkNotNullExpressionValue(searchButton, "btnSearch");
		// The integer picks which MainFragmentAction runs; ids are not in button order, e.g.
		// btnAddress3 uses 1 and btnAddress4 uses 2.
		MainFragmentAction searchClick = new MainFragmentAction(this, 5);
		ViewExt.setOnClick(searchButton, searchClick);
		ImageView locationButton = fragmentMainBinding.btnLocation;
		Intrinsics.checkNotNullExpressionValue(locationButton, "btnLocation");
		MainFragmentAction locationClick = new MainFragmentAction(this, 6);
		ViewExt.setOnClick(locationButton, locationClick);
		ShapeLinearLayout driveButton = fragmentMainBinding.btnNaviDrive;
		Intrinsics.checkNotNullExpressionValue(driveButton, "btnNaviDrive");
		MainFragmentAction driveClick = new MainFragmentAction(this, 7);
		ViewExt.setOnClick(driveButton, driveClick);
		ShapeLinearLayout rideButton = fragmentMainBinding.btnNaviRide;
		Intrinsics.checkNotNullExpressionValue(rideButton, "btnNaviRide");
		MainFragmentAction rideClick = new MainFragmentAction(this, 8);
		ViewExt.setOnClick(rideButton, rideClick);
		ShapeLinearLayout walkButton = fragmentMainBinding.btnNaviWalk;
		Intrinsics.checkNotNullExpressionValue(walkButton, "btnNaviWalk");
		MainFragmentAction walkClick = new MainFragmentAction(this, 9);
		ViewExt.setOnClick(walkButton, walkClick);
		TextView moreButton = fragmentMainBinding.btnMore;
		Intrinsics.checkNotNullExpressionValue(moreButton, "btnMore");
		MainFragmentAction moreClick = new MainFragmentAction(this, 10);
		ViewExt.setOnClick(moreButton, moreClick);
		LinearLayout address0Button = fragmentMainBinding.btnAddress0;
		Intrinsics.checkNotNullExpressionValue(address0Button, "btnAddress0");
		MainFragmentAction address0Click = new MainFragmentAction(this, 11);
		ViewExt.setOnClick(address0Button, address0Click);
		LinearLayout address1Button = fragmentMainBinding.btnAddress1;
		Intrinsics.checkNotNullExpressionValue(address1Button, "btnAddress1");
		MainFragmentAction address1Click = new MainFragmentAction(this, 12);
		ViewExt.setOnClick(address1Button, address1Click);
		LinearLayout address2Button = fragmentMainBinding.btnAddress2;
		Intrinsics.checkNotNullExpressionValue(address2Button, "btnAddress2");
		MainFragmentAction address2Click = new MainFragmentAction(this, 13);
		ViewExt.setOnClick(address2Button, address2Click);
		LinearLayout address3Button = fragmentMainBinding.btnAddress3;
		Intrinsics.checkNotNullExpressionValue(address3Button, "btnAddress3");
		MainFragmentAction address3Click = new MainFragmentAction(this, 1);
		ViewExt.setOnClick(address3Button, address3Click);
		LinearLayout address4Button = fragmentMainBinding.btnAddress4;
		Intrinsics.checkNotNullExpressionValue(address4Button, "btnAddress4");
		MainFragmentAction address4Click = new MainFragmentAction(this, 2);
		ViewExt.setOnClick(address4Button, address4Click);
		RelativeLayout lightButton = fragmentMainBinding.btnLight;
		Intrinsics.checkNotNullExpressionValue(lightButton, "btnLight");
		MainFragmentAction lightClick = new MainFragmentAction(this, 3);
		ViewExt.setOnClick(lightButton, lightClick);
		RelativeLayout weatherButton = fragmentMainBinding.btnWeather;
		Intrinsics.checkNotNullExpressionValue(weatherButton, "btnWeather");
		MainFragmentAction weatherClick = new MainFragmentAction(this, 4);
		ViewExt.setOnClick(weatherButton, weatherClick);
		// These four views are looked up by id and may not be in the layout, so each click is
		// bound only when the view exists.
		View precautionsView0 = ((FragmentMainBinding) getBinding()).getRoot().findViewById(R.id.tv_travel_precautions_fun0);
		if (precautionsView0 != null) {
			MainFragmentAction precautions0Click = new MainFragmentAction(this, 14);
			ViewExt.setOnClick(precautionsView0, precautions0Click);
		}
		View precautionsView1 = ((FragmentMainBinding) getBinding()).getRoot().findViewById(R.id.tv_travel_precautions_fun1);
		if (precautionsView1 != null) {
			MainFragmentAction precautions1Click = new MainFragmentAction(this, 15);
			ViewExt.setOnClick(precautionsView1, precautions1Click);
		}
		View precautionsView2 = ((FragmentMainBinding) getBinding()).getRoot().findViewById(R.id.tv_travel_precautions_fun2);
		if (precautionsView2 != null) {
			MainFragmentAction precautions2Click = new MainFragmentAction(this, 16);
			ViewExt.setOnClick(precautionsView2, precautions2Click);
		}
		View precautionsView3 = ((FragmentMainBinding) getBinding()).getRoot().findViewById(R.id.tv_travel_precautions_fun3);
		if (precautionsView3 != null) {
			MainFragmentAction precautions3Click = new MainFragmentAction(this, 17);
			ViewExt.setOnClick(precautionsView3, precautions3Click);
		}
		// Results from the location picker launched in navigateToAddress are delivered to
		// LaunchResultCallback.
		ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LaunchResultCallback(this, 0));
		Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
		this.launcher = registerForActivityResult;
	}

	@Override
	public final void lazyLoad() {
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// MapView.onDestroy runs only if MapView.onCreate did, which mapReady records.
		if (this.mapReady) {
			((FragmentMainBinding) getBinding()).mapView.onDestroy();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onFlowComplete(FlowCompleteEvent flowCompleteEvent) {
		Intrinsics.checkNotNullParameter(flowCompleteEvent, "event");
		// The map start is deferred 500 ms after the flow finishes, posted on the root view so it
		// runs on the main thread.
		getBinding().getRoot().postDelayed(new MapStarter(this, 9), 500);
	}

	@Override
	public final void onPause() {
		super.onPause();
		if (this.mapReady) {
			((FragmentMainBinding) getBinding()).mapView.onPause();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (this.mapReady) {
			((FragmentMainBinding) getBinding()).mapView.onResume();
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle bundle) {
		Intrinsics.checkNotNullParameter(bundle, "outState");
		super.onSaveInstanceState(bundle);
		// The same bundle is kept and handed to MapView so the map saves its state into it.
		this.savedState = bundle;
		((FragmentMainBinding) getBinding()).mapView.onSaveInstanceState(bundle);
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		this.savedState = bundle;
		// mapReady true means the map was created for an earlier view of this fragment, so a
		// recreated view starts it again even if the consent check would fail.
		if (this.mapReady || AdLocalCache.INSTANCE.isPrivacyAgree()) {
			((FragmentMainBinding) getBinding()).mapView.onCreate(bundle);
			this.mapReady = true;
			initMapUi();
			initLocation();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void refreshHomeList(RefreshHomeListEvent refreshHomeListEvent) {
		Intrinsics.checkNotNullParameter(refreshHomeListEvent, "event");
		getMainViewModel().loadAddresses();
	}

	public final MainFragmentViewModel getMainViewModel() {
		return (MainFragmentViewModel) this.mainViewModel.getValue();
	}

	public final void initLocation() {
		// The shared LocationHelper is created on demand with an empty last address.
		if (LocationHelper.instance == null) {
			LocationHelper locationHelper = new LocationHelper();
			locationHelper.lastAddress = "";
			LocationHelper.instance = locationHelper;
		}
		LocationHelper initHelper = LocationHelper.instance;
		Intrinsics.checkNotNull(initHelper);
		Context requireContext = requireContext();
		Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
		// init with this fragment as listener runs before start, so fixes are delivered to
		// onLocationResult.
		initHelper.init(requireContext, this, Boolean.TRUE);
		if (LocationHelper.instance == null) {
			LocationHelper locationHelper = new LocationHelper();
			locationHelper.lastAddress = "";
			LocationHelper.instance = locationHelper;
		}
		LocationHelper startHelper = LocationHelper.instance;
		Intrinsics.checkNotNull(startHelper);
		startHelper.start();
	}

	public final void initMapUi() {
		((FragmentMainBinding) getBinding()).mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
		FragmentMainBinding fragmentMainBinding = (FragmentMainBinding) getBinding();
		// The label is a fixed prefix joined to the map's terrain approval number.
		fragmentMainBinding.tvApprovalNumber.setText("\u9ad8\u5fb7\u8f6f\u4ef6\u6709\u9650\u516c\u53f8-" + fragmentMainBinding.mapView.getMap().getTerrainApprovalNumber());
	}
}
