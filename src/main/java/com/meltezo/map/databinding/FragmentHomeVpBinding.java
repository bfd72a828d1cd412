package com.meltezo.map.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeVpBinding extends ViewDataBinding {
    public final LinearLayout a;
    public final RecyclerView b;

    public FragmentHomeVpBinding(Object _bindingComponent, View _root
        , LinearLayout a
        , RecyclerView b
        ) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
    }
}
