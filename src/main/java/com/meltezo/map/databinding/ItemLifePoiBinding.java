/*
 * Holds the four child views of one row (image, corner image, distance and title) as final fields
 * that the constructor sets once.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLifePoiBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final ImageView ivNearPoiCorner;
    public final TextView tvDistance;
    public final TextView tvTitle;

    public ItemLifePoiBinding(Object _bindingComponent, View _root
        , ImageView ivImage
        , ImageView ivNearPoiCorner
        , TextView tvDistance
        , TextView tvTitle
        ) {
        // The third argument, zero, tells the base class that no fields are observed.
        super(_bindingComponent, _root, 0);
        this.ivImage = ivImage;
        this.ivNearPoiCorner = ivNearPoiCorner;
        this.tvDistance = tvDistance;
        this.tvTitle = tvTitle;
    }
}
