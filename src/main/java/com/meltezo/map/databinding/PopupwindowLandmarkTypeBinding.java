package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with no variables and no id'd views; the 0 means no observable fields.
 */
public abstract class PopupwindowLandmarkTypeBinding extends ViewDataBinding {

    public PopupwindowLandmarkTypeBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }
}
