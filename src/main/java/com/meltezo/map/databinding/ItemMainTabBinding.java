/*
 * Holds the icon and title views of one tab item and inflates the item_main_tab layout into a new
 * binding.
 */
package com.meltezo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.whxm.map.R;

public abstract class ItemMainTabBinding extends ViewDataBinding {
    public final ImageView mustIconIv;
    public final TextView mustTitleTv;

    public ItemMainTabBinding(Object _bindingComponent, View _root
        , ImageView mustIconIv
        , TextView mustTitleTv
        ) {
        // Zero observed fields are declared to the base class.
        super(_bindingComponent, _root, 0);
        this.mustIconIv = mustIconIv;
        this.mustTitleTv = mustTitleTv;
    }

    public static ItemMainTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemMainTabBinding>inflateInternal(inflater, R.layout.item_main_tab, root, attachToRoot, component);
    }
}
