/*
 * Holds six views of the life POI search layout as public final fields set once by a subclass
 * constructor, among them a RecyclerView and three LinearLayouts.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLifePoiSearchBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final LinearLayout layoutEmpty;
    public final LinearLayout layoutResult;
    /**
     * Only the reference is kept; nothing here sets an adapter or layout manager on the
     * RecyclerView.
     */
    public final RecyclerView recyclerView;
    public final LinearLayout titleBar;
    public final TextView tvTitle;

    public ActivityLifePoiSearchBinding(Object _bindingComponent, View _root
        , ImageView btnBack
        , LinearLayout layoutEmpty
        , LinearLayout layoutResult
        , RecyclerView recyclerView
        , LinearLayout titleBar
        , TextView tvTitle
        ) {
        // Registers no observable fields with the base class.
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.layoutEmpty = layoutEmpty;
        this.layoutResult = layoutResult;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }
}
