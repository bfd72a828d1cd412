/*
 * Exposes two views, editLine and lineView, as public final fields set once by a subclass
 * constructor. The 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAddressAlwaysBinding extends ViewDataBinding {
    public final View editLine;
    public final View lineView;

    public ItemAddressAlwaysBinding(Object _bindingComponent, View _root
        , View editLine
        , View lineView
        ) {
        super(_bindingComponent, _root, 0);
        this.editLine = editLine;
        this.lineView = lineView;
    }
}
