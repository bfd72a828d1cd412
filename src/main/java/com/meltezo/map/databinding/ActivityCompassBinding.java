/*
 * Holds final references to the six views a data-bound layout exposes. These are address, angle
 * and direction texts, a back image, a panel image, and a title LinearLayout. A concrete subclass
 * passes them in after inflating, and they stay fixed for the binding's life.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCompassBinding extends ViewDataBinding {
    public final TextView address;
    public final TextView angle;
    public final ImageView btnBack;
    public final TextView dir;
    public final ImageView panel;
    public final LinearLayout title;

    public ActivityCompassBinding(Object _bindingComponent, View _root
        , TextView address
        , TextView angle
        , ImageView btnBack
        , TextView dir
        , ImageView panel
        , LinearLayout title
        ) {
        // Zero local observable fields are tracked, so only these view references are kept.
        super(_bindingComponent, _root, 0);
        this.address = address;
        this.angle = angle;
        this.btnBack = btnBack;
        this.dir = dir;
        this.panel = panel;
        this.title = title;
    }
}
