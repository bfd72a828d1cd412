/*
 * Holds the three views of one tab item, a LinearLayout background, a ShapeTextView indicator and
 * a TextView name, in final fields set once by a subclass.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ItemHomeTabLayoutBinding extends ViewDataBinding {
    public final LinearLayout llBg;
    public final ShapeTextView tvIndicator;
    public final TextView tvName;

    public ItemHomeTabLayoutBinding(Object _bindingComponent, View _root
        , LinearLayout llBg
        , ShapeTextView tvIndicator
        , TextView tvName
        ) {
        // Passing 0 local fields means no observable data is watched.
        super(_bindingComponent, _root, 0);
        this.llBg = llBg;
        this.tvIndicator = tvIndicator;
        this.tvName = tvName;
    }
}
