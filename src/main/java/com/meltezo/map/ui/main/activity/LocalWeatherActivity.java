/*
 * Shows the weather for a city name passed in the intent. initView titles the screen with that
 * name and asks LocalWeatherViewModel to load its weather, and initData observes weatherLiveData
 * through a WeatherUpdater tied to this activity.
 */
package com.meltezo.map.ui.main.activity;

import android.widget.ImageView;

import androidx.lifecycle.LiveData;

import com.gyf.immersionbar.ImmersionBar;
import com.whxm.map.R;
import com.meltezo.map.databinding.ActivityWeatherBinding;
import com.meltezo.map.ui.BaseActivity;
import com.meltezo.map.ui.viewmodel.LocalWeatherViewModel;

import app.ui.handler.WeatherUpdater;

import callbacks.ModeObserver;
import callbacks.ViewModelInitializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import clicks.ViewClickUtils;

/**
 * [Feature] 天气
 */
public final class LocalWeatherActivity extends BaseActivity<ActivityWeatherBinding> {
    private static final int INITIAL_INDEX = 0;
    /**
     * The view model is created on its first getValue call, without locking.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
        new ViewModelInitializer(this, 1));

    @Override
    public final int getLayoutId() {
        return R.layout.activity_weather;
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(getBinding().titleBar);
        immersionBar.init();
        // A missing extra becomes the text "null", which is both displayed and passed to
        // loadWeather.
        String cityName = String.valueOf(getIntent().getStringExtra("cityName"));
        ActivityWeatherBinding binding = getBinding();
        ImageView backButton = binding.btnBack;
        // The same WeatherUpdater class handles the back button with index 1 and observes the
        // weather with INITIAL_INDEX.
        ViewClickUtils.bindClick(backButton, new WeatherUpdater(this, 1));
        binding.tvCityName.setText(cityName);
        ((LocalWeatherViewModel) viewModelLazy.getValue()).loadWeather(cityName);
    }

    @Override
    public final void initData() {
        LiveData weather = ((LocalWeatherViewModel) viewModelLazy.getValue()).weatherLiveData;
        WeatherUpdater oberver = new WeatherUpdater(this, INITIAL_INDEX);
        // A LiveData observer receives the latest stored value when it becomes active, so weather
        // loaded before this registration still reaches it.
        weather.observe(this, new ModeObserver(2, oberver));
    }
}
