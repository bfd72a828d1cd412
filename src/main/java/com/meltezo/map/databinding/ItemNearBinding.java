/*
 * Holds the type icon, title and action views of one row; the action view is typed as a TextView.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemNearBinding extends ViewDataBinding {
    public final ImageView ivType;
    public final TextView tvTitle;
    public final TextView viewAction;

    public ItemNearBinding(Object _bindingComponent, View _root
        , ImageView ivType
        , TextView tvTitle
        , TextView viewAction
        ) {
        // Zero observed fields are declared to the base class.
        super(_bindingComponent, _root, 0);
        this.ivType = ivType;
        this.tvTitle = tvTitle;
        this.viewAction = viewAction;
    }
}
