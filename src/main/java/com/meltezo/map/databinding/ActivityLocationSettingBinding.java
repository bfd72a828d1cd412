/*
 * Holds the four views of the location setting layout, btnAddAddress, btnBack, recyclerView and
 * titleBar, as public final fields set once in parameter order.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLocationSettingBinding extends ViewDataBinding {
    public final TextView btnAddAddress;
    public final ImageView btnBack;
    /**
     * Just the view reference; no adapter is attached in this class.
     */
    public final RecyclerView recyclerView;
    public final LinearLayout titleBar;

    public ActivityLocationSettingBinding(Object _bindingComponent, View _root
        , TextView btnAddAddress
        , ImageView btnBack
        , RecyclerView recyclerView
        , LinearLayout titleBar
        ) {
        // No observable fields are registered, so only explicit invalidation marks the binding
        // dirty.
        super(_bindingComponent, _root, 0);
        this.btnAddAddress = btnAddAddress;
        this.btnBack = btnBack;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
