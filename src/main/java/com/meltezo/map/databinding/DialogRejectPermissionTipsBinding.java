/*
 * Base binding for a layout with no named views and no observable fields, only its root.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogRejectPermissionTipsBinding extends ViewDataBinding {

    public DialogRejectPermissionTipsBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }
}
