/*
 * Holds seven views of the navigation destination layout as public final fields, including the map
 * SDK's MapView alongside text views for address, distance and title.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class ActivityNavDestinationBinding extends ViewDataBinding {
    public final ImageView btnBack;
    /**
     * btnNavigate is typed TextView, so the layout element with that id must match that type.
     */
    public final TextView btnNavigate;
    /**
     * Only the reference is held; nothing in this class forwards activity lifecycle calls to the
     * MapView.
     */
    public final MapView mapView;
    public final LinearLayout titleBar;
    public final TextView tvAddress;
    public final TextView tvDistance;
    public final TextView tvTitle;

    public ActivityNavDestinationBinding(Object _bindingComponent, View _root
        , ImageView btnBack
        , TextView btnNavigate
        , MapView mapView
        , LinearLayout titleBar
        , TextView tvAddress
        , TextView tvDistance
        , TextView tvTitle
        ) {
        // No observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.btnNavigate = btnNavigate;
        this.mapView = mapView;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvTitle = tvTitle;
    }
}
