/*
 * Holds final references to the two views a data-bound layout exposes, an ExtraInfoLayout and a
 * back ImageView. A concrete subclass supplies them after inflating the layout.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.hncj.android.extrainfo.ExtraInfoLayout;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final ExtraInfoLayout extraInfoLayout;
    public final ImageView ivBack;

    public ActivityAboutBinding(Object _bindingComponent, View _root
        , ExtraInfoLayout extraInfoLayout
        , ImageView ivBack
        ) {
        // Zero local observable fields means nothing in this layout is watched for changes.
        super(_bindingComponent, _root, 0);
        this.extraInfoLayout = extraInfoLayout;
        this.ivBack = ivBack;
    }
}
