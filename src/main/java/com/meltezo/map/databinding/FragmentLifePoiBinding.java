package com.meltezo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLifePoiBinding extends ViewDataBinding {
    public final FrameLayout a;
    public final RecyclerView b;
    public final TextView c;
    public final View d;
    public final TextView tvTemperature;
    public final TextView tvTemperatureRange;
    public final TextView tvWeather;

    public FragmentLifePoiBinding(Object _bindingComponent, View _root
        , FrameLayout a
        , RecyclerView b
        , TextView c
        , View d
        , TextView tvTemperature
        , TextView tvTemperatureRange
        , TextView tvWeather
        ) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureRange = tvTemperatureRange;
        this.tvWeather = tvWeather;
    }
}
