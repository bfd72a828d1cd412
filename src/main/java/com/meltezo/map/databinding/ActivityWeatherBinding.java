/*
 * Holds the weather screen's back icon, title bar container and eight TextViews for city, date,
 * temperatures and weather info. The subclass sets each one once.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWeatherBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final LinearLayout titleBar;
    public final TextView tvCityName;
    public final TextView tvCurrentTemperature;
    public final TextView tvDate;
    public final TextView tvHighTemperature;
    public final TextView tvLowTemperature;
    public final TextView tvTemperature;
    public final TextView tvTodayTemperature;
    public final TextView tvWeatherInfo;

    /**
     * The order is alphabetical by field name and must match the subclass's slot casts.
     */
    public ActivityWeatherBinding(Object _bindingComponent, View _root
        , ImageView btnBack
        , LinearLayout titleBar
        , TextView tvCityName
        , TextView tvCurrentTemperature
        , TextView tvDate
        , TextView tvHighTemperature
        , TextView tvLowTemperature
        , TextView tvTemperature
        , TextView tvTodayTemperature
        , TextView tvWeatherInfo
        ) {
        // The 0 registers no observable local fields with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.titleBar = titleBar;
        this.tvCityName = tvCityName;
        this.tvCurrentTemperature = tvCurrentTemperature;
        this.tvDate = tvDate;
        this.tvHighTemperature = tvHighTemperature;
        this.tvLowTemperature = tvLowTemperature;
        this.tvTemperature = tvTemperature;
        this.tvTodayTemperature = tvTodayTemperature;
        this.tvWeatherInfo = tvWeatherInfo;
    }
}
