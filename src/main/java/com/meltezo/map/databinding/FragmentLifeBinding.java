package com.meltezo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLifeBinding extends ViewDataBinding {
    public final TextView a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final FrameLayout e;
    public final RecyclerView f;
    public final RecyclerView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final View o;
    public final TextView tvMaxTemperature;
    public final TextView tvMinTemperature;
    public final TextView tvTemperature;
    public final TextView tvWeather;

    public FragmentLifeBinding(Object _bindingComponent, View _root
        , TextView a
        , TextView b
        , TextView c
        , TextView d
        , FrameLayout e
        , RecyclerView f
        , RecyclerView g
        , TextView h
        , TextView i
        , TextView j
        , View o
        , TextView tvMaxTemperature
        , TextView tvMinTemperature
        , TextView tvTemperature
        , TextView tvWeather
        ) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.o = o;
        this.tvMaxTemperature = tvMaxTemperature;
        this.tvMinTemperature = tvMinTemperature;
        this.tvTemperature = tvTemperature;
        this.tvWeather = tvWeather;
    }
}
