/*
 * Keeps two views of a paged home list, an empty-state LinearLayout and a RecyclerView, in final
 * fields filled once by a subclass constructor.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeVpBinding extends ViewDataBinding {
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;

    public FragmentHomeVpBinding(Object _bindingComponent, View _root
        , LinearLayout emptyView
        , RecyclerView recyclerView
        ) {
        // The 0 tells the base class there are no observable fields to register listeners for.
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
