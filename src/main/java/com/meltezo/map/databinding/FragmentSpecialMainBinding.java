/*
 * Holds ten views of a map-and-list screen as final fields: three TextViews, two ShapeTextViews, a
 * ShapeFrameLayout, a ShapeLinearLayout, a map view, a RecyclerView and a pull-to-refresh layout.
 * A subclass supplies them once, in constructor order, and the binding itself attaches no
 * behaviour to any of them.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.amap.api.maps.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSpecialMainBinding extends ViewDataBinding {
    public final TextView mustBottomLoadTv;
    public final ShapeTextView mustCuisineShapeTv;
    public final ShapeFrameLayout mustLocationAny;
    public final TextView mustCopyrightTv;
    public final MapView mustMapView;
    public final RecyclerView mustRecyclerView;
    public final ShapeTextView mustScenicShapeTv;
    public final ShapeLinearLayout mustSearchAny;
    public final TextView mustSearchTv;
    /**
     * Kept as its own field apart from the RecyclerView; whether it wraps that list is decided by
     * the layout, not here.
     */
    public final SmartRefreshLayout mustRefreshLayout;

    /**
     * Parameters bind by position; the three TextViews and the two ShapeTextViews could be swapped
     * without a compile error.
     */
    public FragmentSpecialMainBinding(Object _bindingComponent, View _root
        , TextView mustBottomLoadTv
        , ShapeTextView mustCuisineShapeTv
        , ShapeFrameLayout mustLocationAny
        , TextView mustCopyrightTv
        , MapView mustMapView
        , RecyclerView mustRecyclerView
        , ShapeTextView mustScenicShapeTv
        , ShapeLinearLayout mustSearchAny
        , TextView mustSearchTv
        , SmartRefreshLayout mustRefreshLayout
        ) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.mustBottomLoadTv = mustBottomLoadTv;
        this.mustCuisineShapeTv = mustCuisineShapeTv;
        this.mustLocationAny = mustLocationAny;
        this.mustCopyrightTv = mustCopyrightTv;
        this.mustMapView = mustMapView;
        this.mustRecyclerView = mustRecyclerView;
        this.mustScenicShapeTv = mustScenicShapeTv;
        this.mustSearchAny = mustSearchAny;
        this.mustSearchTv = mustSearchTv;
        this.mustRefreshLayout = mustRefreshLayout;
    }
}
