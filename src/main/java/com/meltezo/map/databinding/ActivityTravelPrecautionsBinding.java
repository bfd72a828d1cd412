package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTravelPrecautionsBinding extends ViewDataBinding {
    public final RecyclerView a;
    public final IncludeTitleBarWhiteBinding b;

    public ActivityTravelPrecautionsBinding(Object _bindingComponent, View _root
        , RecyclerView a
        , IncludeTitleBarWhiteBinding b
        ) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
    }
}
