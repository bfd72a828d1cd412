/*
 * Holds final references to the three views a data-bound list layout exposes: a back image, a
 * RecyclerView and an add text. A concrete subclass supplies them from the inflated tree.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCarListBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView rvCar;
    public final TextView tvAdd;

    public ActivityCarListBinding(Object _bindingComponent, View _root
        , ImageView ivBack
        , RecyclerView rvCar
        , TextView tvAdd
        ) {
        // No local observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.rvCar = rvCar;
        this.tvAdd = tvAdd;
    }
}
