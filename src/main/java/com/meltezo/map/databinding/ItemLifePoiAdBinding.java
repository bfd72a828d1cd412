/*
 * Exposes the image, distance and title views of one ad row, and returns the binding already
 * attached to a row view or creates a new one.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.whxm.map.R;

public abstract class ItemLifePoiAdBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView tvDistance;
    public final TextView tvTitle;

    public ItemLifePoiAdBinding(Object _bindingComponent, View _root
        , ImageView ivImage
        , TextView tvDistance
        , TextView tvTitle
        ) {
        // Zero tells the base class that this binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.ivImage = ivImage;
        this.tvDistance = tvDistance;
        this.tvTitle = tvTitle;
    }

    // LifePoiAdAdapter binds each row again on every rebind, so an already bound row is reused.
    public static ItemLifePoiAdBinding bind(View view) {
        ItemLifePoiAdBinding bound = DataBindingUtil.getBinding(view);
        // On a miss, binds the view as the item_life_poi_ad layout with the default component and
        // casts the result to this type.
        return bound != null ? bound : (ItemLifePoiAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_life_poi_ad);
    }
}
