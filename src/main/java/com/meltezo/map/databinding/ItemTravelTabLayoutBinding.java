/*
 * Holds the indicator image and name text of one tab item, each set once by the constructor.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTravelTabLayoutBinding extends ViewDataBinding {
    public final ImageView ivIndicator;
    public final TextView tvName;

    public ItemTravelTabLayoutBinding(Object _bindingComponent, View _root
        , ImageView ivIndicator
        , TextView tvName
        ) {
        // Zero observed fields are declared to the base class.
        super(_bindingComponent, _root, 0);
        this.ivIndicator = ivIndicator;
        this.tvName = tvName;
    }
}
