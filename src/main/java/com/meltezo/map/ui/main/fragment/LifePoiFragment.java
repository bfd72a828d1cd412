/*
 * Shows a fixed four-column grid of eleven place categories, together with the current city and
 * its weather. initView fills the grid and asks for location. Once the privacy agreement is
 * recorded, onLocationSuccess stores the city name, shows it and loads its weather, which initData
 * observes through LocalWeatherViewModel. A FlowCompleteEvent repeats the request after 500 ms, so
 * a request turned away before agreement can succeed later.
 */
package com.meltezo.map.ui.main.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import permission.PermissionRequester;

import org.koin.core.context.GlobalContext;
import com.gyf.immersionbar.ImmersionBar;
import com.hncj.android.ad.repository.localcache.AdLocalCache;
import com.whxm.map.R;
import com.meltezo.map.databinding.FragmentLifePoiBinding;
import com.meltezo.map.event.FlowCompleteEvent;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.adapter.LifePoiAdapter2;
import com.meltezo.map.ui.viewmodel.LocalWeatherViewModel;
import com.meltezo.map.utils.LifePoiBean;

import actions.ObserverAdapter;
import actions.OwnerProducer;
import actions.ViewModelProducer;

import app.mapui.callbacks.DividerConfigurator;
import app.mapui.callbacks.LifePoiFragmentAction;

import kotlin.collections.CollectionsKt;

import org.koin.core.Koin;
import common.ClickUtils;

import org.koin.core.component.KoinComponent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import location.LocationCallback;
import app.privacy.UserCache;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import recycler.RecyclerUtils;

public final class LifePoiFragment extends BaseFragment<FragmentLifePoiBinding> implements KoinComponent, LocationCallback {
    /**
     * Lazily created view model, shared by initData and onLocationSuccess.
     */
    public final Lazy weatherViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, new OwnerProducer(this, 5), 5));
    public LifePoiAdapter2 adapter;
    /**
     * Empty until the first fix, then the latest city name.
     */
    public String cityName = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_life_poi;
    }

    @Override
    public void initView() {
        ImmersionBar with = ImmersionBar.with(requireActivity());
        with.titleBar(getBinding().vStatusBar);
        with.init();
        FragmentLifePoiBinding binding = getBinding();

        // Item clicks and the city label are both handled by LifePoiFragmentAction, told apart by
        // the second argument.
        adapter = new LifePoiAdapter2(new LifePoiFragmentAction(this, 1));
        binding.rvPoi.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.rvPoi.setAdapter(adapter);
        RecyclerUtils.addDivider(binding.rvPoi, DividerConfigurator.primary);

        ClickUtils.setOnClick(binding.tvCity,
                new LifePoiFragmentAction(this, 2));
        // The list is fixed and does not depend on location: eleven entries, each with a code,
        // label and icon, which in four columns make three rows, the last holding three.
        adapter.setList(CollectionsKt.listOf(new LifePoiBean("050000", "美食", R.drawable.ic_poi1),
                new LifePoiBean("110000", "景点", R.drawable.ic_poi2),
                new LifePoiBean("080601", "电影院", R.drawable.ic_poi3),
                new LifePoiBean("100000", "住宿", R.drawable.ic_poi4),
                new LifePoiBean("010100", "加油站", R.drawable.ic_poi5),
                new LifePoiBean("220104", "演出", R.drawable.ic_poi6),
                new LifePoiBean("080305", "游戏", R.drawable.ic_poi7),
                new LifePoiBean("080302", "KTV", R.drawable.ic_poi8),
                new LifePoiBean("060000", "购物", R.drawable.ic_poi9),
                new LifePoiBean("090000", "医院", R.drawable.ic_poi10),
                new LifePoiBean("071100", "美容美发", R.drawable.ic_poi11)));
        requestLocation();
    }

    @Override
    public void initData() {
        ((LocalWeatherViewModel) weatherViewModel.getValue()).weatherLiveData.observe(this, new ObserverAdapter(7, new LifePoiFragmentAction(this, 0)));
    }

    @Override
    public void lazyLoad() {
        PermissionRequester.showFeedAd(requireActivity(), getBinding().flAd, null, 28);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlowComplete(@NonNull FlowCompleteEvent event) {
        // Posted on the root view, so the new request runs on the main thread 500 ms after the
        // event.
        getBinding().getRoot().postDelayed(() -> {//延迟
            requestLocation();
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Koin getKoin() {
        // Koin lookups from this component use the global container.
        return GlobalContext.INSTANCE.get();
    }

    public void requestLocation() {
        // Until the privacy agreement is recorded, no UserCache is touched and no fix is
        // requested, so the city label keeps its current text.
        if (!AdLocalCache.INSTANCE.isPrivacyAgree()) return;
        if (UserCache.instance == null) {
            UserCache cache = new UserCache();
            cache.cityCode = "";
            UserCache.instance = cache;
        }
        // Registers this fragment as the callback that receives the fix.
        UserCache.instance.init(requireContext(), this, true);
        if (UserCache.instance == null) {
            UserCache cache = new UserCache();
            cache.cityCode = "";
            UserCache.instance = cache;
        }
        UserCache.instance.startLocation();
    }

    /**
     * A failed fix leaves city and weather unchanged; nothing here tries again.
     */
    @Override
    public void onLocationFailed(String msg) {

    }

    @Override
    public void onLocationSuccess(double lng, double lat, String name, String address, String cityCode, String cityName) {
        this.cityName = cityName;
        getBinding().tvCity.setText(cityName);
        ((LocalWeatherViewModel) weatherViewModel.getValue()).loadWeather(cityName);
    }
}
