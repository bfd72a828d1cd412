/*
 * Holds fifteen views of one screen as final fields: eleven TextViews, two RecyclerViews, a
 * FrameLayout and a plain View. A subclass finds the views and passes them to the constructor in
 * this fixed order. The fields never change afterward, so a different root needs a new binding
 * instance.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLifeBinding extends ViewDataBinding {
    public final TextView btnBeautifulMore;
    public final TextView btnCompass;
    public final TextView btnFlashlight;
    public final TextView btnGourmetMore;
    public final FrameLayout flAd;
    public final RecyclerView rvBeautiful;
    public final RecyclerView rvGourmet;
    public final TextView tvBeautifulEmpty;
    public final TextView tvGourmetEmpty;
    public final TextView tvCity;
    /**
     * Typed as plain View, the only field with no widget subtype, so callers needing more must
     * cast.
     */
    public final View vStatusBar;
    public final TextView tvMaxTemperature;
    public final TextView tvMinTemperature;
    public final TextView tvTemperature;
    public final TextView tvWeather;

    /**
     * Arguments bind by position; because most share the TextView type, swapping two would still
     * compile but store the wrong view in each field.
     */
    public FragmentLifeBinding(Object _bindingComponent, View _root
        , TextView btnBeautifulMore
        , TextView btnCompass
        , TextView btnFlashlight
        , TextView btnGourmetMore
        , FrameLayout flAd
        , RecyclerView rvBeautiful
        , RecyclerView rvGourmet
        , TextView tvBeautifulEmpty
        , TextView tvGourmetEmpty
        , TextView tvCity
        , View vStatusBar
        , TextView tvMaxTemperature
        , TextView tvMinTemperature
        , TextView tvTemperature
        , TextView tvWeather
        ) {
        // Passing 0 local fields means the base class registers no change listeners for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.btnBeautifulMore = btnBeautifulMore;
        this.btnCompass = btnCompass;
        this.btnFlashlight = btnFlashlight;
        this.btnGourmetMore = btnGourmetMore;
        this.flAd = flAd;
        this.rvBeautiful = rvBeautiful;
        this.rvGourmet = rvGourmet;
        this.tvBeautifulEmpty = tvBeautifulEmpty;
        this.tvGourmetEmpty = tvGourmetEmpty;
        this.tvCity = tvCity;
        this.vStatusBar = vStatusBar;
        this.tvMaxTemperature = tvMaxTemperature;
        this.tvMinTemperature = tvMinTemperature;
        this.tvTemperature = tvTemperature;
        this.tvWeather = tvWeather;
    }
}
