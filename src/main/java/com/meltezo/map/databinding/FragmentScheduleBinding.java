/*
 * Holds three views of a layout as public final fields that callers reach directly. A subclass
 * finds the views and passes them in. The 0 given to ViewDataBinding is the count of locally
 * observed fields, so none are tracked.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class FragmentScheduleBinding extends ViewDataBinding {
    public final ShapeLinearLayout addAnyLayout;
    public final ShapeTextView managerTextView;
    public final RecyclerView recyclerView;

    public FragmentScheduleBinding(Object _bindingComponent, View _root
        , ShapeLinearLayout addAnyLayout
        , ShapeTextView managerTextView
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, 0);
        this.addAnyLayout = addAnyLayout;
        this.managerTextView = managerTextView;
        this.recyclerView = recyclerView;
    }
}
