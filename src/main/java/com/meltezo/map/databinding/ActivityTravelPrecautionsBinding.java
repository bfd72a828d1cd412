/*
 * Exposes the precautions list and a nested binding for the included white title bar, both set
 * once by the subclass.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTravelPrecautionsBinding extends ViewDataBinding {
    public final RecyclerView rcvPrecautions;
    public final IncludeTitleBarWhiteBinding titleBar;

    /**
     * titleBar is a binding and may be null when the include is absent.
     */
    public ActivityTravelPrecautionsBinding(Object _bindingComponent, View _root
        , RecyclerView rcvPrecautions
        , IncludeTitleBarWhiteBinding titleBar
        ) {
        super(_bindingComponent, _root, 0);
        this.rcvPrecautions = rcvPrecautions;
        this.titleBar = titleBar;
    }
}
