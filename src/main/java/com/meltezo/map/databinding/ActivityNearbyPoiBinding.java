/*
 * Holds six views of the nearby POI layout as public final fields, among them a RecyclerView and a
 * statusBarView typed as a plain View.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityNearbyPoiBinding extends ViewDataBinding {
    public final ImageView backgroundImage;
    public final ImageView btnBack;
    public final TextView headerText;
    public final TextView locationText;
    public final RecyclerView poiRecyclerView;
    /**
     * Typed as View, so any view class in the layout fits, but only View methods are available
     * without a cast.
     */
    public final View statusBarView;

    public ActivityNearbyPoiBinding(Object _bindingComponent, View _root
        , ImageView backgroundImage
        , ImageView btnBack
        , TextView headerText
        , TextView locationText
        , RecyclerView poiRecyclerView
        , View statusBarView
        ) {
        // No observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.backgroundImage = backgroundImage;
        this.btnBack = btnBack;
        this.headerText = headerText;
        this.locationText = locationText;
        this.poiRecyclerView = poiRecyclerView;
        this.statusBarView = statusBarView;
    }
}
