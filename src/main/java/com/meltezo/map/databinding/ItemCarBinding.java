/*
 * Base binding with no view fields; only the root is kept, and no observable fields are tracked.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCarBinding extends ViewDataBinding {

    public ItemCarBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }
}
