/*
 * Exposes four views of the feedback layout, btnSubmit, etContent, ivBack and tvCount, as public
 * final fields assigned once, in the same order the subclass casts them.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    public final TextView btnSubmit;
    public final EditText etContent;
    public final ImageView ivBack;
    public final TextView tvCount;

    public ActivityFeedbackBinding(Object _bindingComponent, View _root
        , TextView btnSubmit
        , EditText etContent
        , ImageView ivBack
        , TextView tvCount
        ) {
        // Zero observable fields are registered with the base class.
        super(_bindingComponent, _root, 0);
        this.btnSubmit = btnSubmit;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.tvCount = tvCount;
    }
}
