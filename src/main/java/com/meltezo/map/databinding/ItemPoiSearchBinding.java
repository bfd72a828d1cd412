/*
 * Holds the address, distance and title text views of one row, each set once by the constructor.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPoiSearchBinding extends ViewDataBinding {
    public final TextView tvAddress;
    public final TextView tvDistance;
    public final TextView tvTitle;

    public ItemPoiSearchBinding(Object _bindingComponent, View _root
        , TextView tvAddress
        , TextView tvDistance
        , TextView tvTitle
        ) {
        // Passes zero observed fields to the base class.
        super(_bindingComponent, _root, 0);
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvTitle = tvTitle;
    }
}
