/*
 * Holds the address and title text views of one row for the code that fills it.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchBinding extends ViewDataBinding {
    public final TextView tvAddress;
    public final TextView tvTitle;

    public ItemSearchBinding(Object _bindingComponent, View _root
        , TextView tvAddress
        , TextView tvTitle
        ) {
        // Zero means the binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.tvAddress = tvAddress;
        this.tvTitle = tvTitle;
    }
}
