/*
 * Keeps seven views of a points-of-interest screen in final fields: four TextViews, a
 * RecyclerView, a FrameLayout and a plain View. A subclass supplies them once, in constructor
 * order.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLifePoiBinding extends ViewDataBinding {
    public final FrameLayout flAd;
    public final RecyclerView rvPoi;
    public final TextView tvCity;
    public final View vStatusBar;
    public final TextView tvTemperature;
    public final TextView tvTemperatureRange;
    public final TextView tvWeather;

    public FragmentLifePoiBinding(Object _bindingComponent, View _root
        , FrameLayout flAd
        , RecyclerView rvPoi
        , TextView tvCity
        , View vStatusBar
        , TextView tvTemperature
        , TextView tvTemperatureRange
        , TextView tvWeather
        ) {
        // The 0 means no observable fields are tracked, so only explicit invalidation marks the
        // binding dirty.
        super(_bindingComponent, _root, 0);
        this.flAd = flAd;
        this.rvPoi = rvPoi;
        this.tvCity = tvCity;
        this.vStatusBar = vStatusBar;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureRange = tvTemperatureRange;
        this.tvWeather = tvWeather;
    }
}
