/*
 * Holds the five views of the flashlight layout as public final fields, including a Material
 * ShapeableImageView, all set once through the constructor.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityFlashlightBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final FrameLayout flTitleBar;
    public final ImageView ivOpenLight;
    /**
     * The view with this id must be a ShapeableImageView or a subclass, or the cast in the
     * implementing constructor fails.
     */
    public final ShapeableImageView onOffIv;
    public final TextView onOffTv;

    public ActivityFlashlightBinding(Object _bindingComponent, View _root
        , ImageView btnBack
        , FrameLayout flTitleBar
        , ImageView ivOpenLight
        , ShapeableImageView onOffIv
        , TextView onOffTv
        ) {
        // No observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.flTitleBar = flTitleBar;
        this.ivOpenLight = ivOpenLight;
        this.onOffIv = onOffIv;
        this.onOffTv = onOffTv;
    }
}
