/*
 * Holds the two views of the contact-service layout, ivBack and tvContact, as public final fields
 * set once by a subclass constructor.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityContactServiceBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvContact;

    public ActivityContactServiceBinding(Object _bindingComponent, View _root
        , ImageView ivBack
        , TextView tvContact
        ) {
        // Registers zero observable fields with the base class.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.tvContact = tvContact;
    }
}
