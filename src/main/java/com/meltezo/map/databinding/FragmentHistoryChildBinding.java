/*
 * Holds the two views of a history list screen, an empty-state LinearLayout and a RecyclerView, as
 * final fields that a subclass sets once through the constructor.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHistoryChildBinding extends ViewDataBinding {
    public final LinearLayout emptyView;
    public final RecyclerView rvHistory;

    public FragmentHistoryChildBinding(Object _bindingComponent, View _root
        , LinearLayout emptyView
        , RecyclerView rvHistory
        ) {
        // Passing 0 local fields means no observable objects are watched for changes.
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.rvHistory = rvHistory;
    }
}
