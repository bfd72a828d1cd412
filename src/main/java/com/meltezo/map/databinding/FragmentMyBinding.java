/*
 * Keeps eight views of a profile-style screen in final fields: four ShapeRelativeLayouts, an
 * ImageView, a FrameLayout, a LinearLayoutCompat and a plain View. A subclass passes them once, in
 * constructor order.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeRelativeLayout;

public abstract class FragmentMyBinding extends ViewDataBinding {
    public final ImageView btnBanner;
    public final FrameLayout flAd;
    public final ShapeRelativeLayout llAbout;
    public final ShapeRelativeLayout llFeedback;
    public final ShapeRelativeLayout llPrivate;
    public final LinearLayoutCompat llService;
    public final ShapeRelativeLayout llUser;
    public final View topBar;

    /**
     * The four ShapeRelativeLayout parameters share a type, so their order alone decides which
     * field each view ends up in.
     */
    public FragmentMyBinding(Object _bindingComponent, View _root
        , ImageView btnBanner
        , FrameLayout flAd
        , ShapeRelativeLayout llAbout
        , ShapeRelativeLayout llFeedback
        , ShapeRelativeLayout llPrivate
        , LinearLayoutCompat llService
        , ShapeRelativeLayout llUser
        , View topBar
        ) {
        // With 0 local fields, no change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.btnBanner = btnBanner;
        this.flAd = flAd;
        this.llAbout = llAbout;
        this.llFeedback = llFeedback;
        this.llPrivate = llPrivate;
        this.llService = llService;
        this.llUser = llUser;
        this.topBar = topBar;
    }
}
