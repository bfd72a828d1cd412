/*
 * Holds final references to the seven views a data-bound form layout exposes. These are a back
 * image, two option texts, a text input, a RecyclerView, and delete and save texts. A concrete
 * subclass fills them from the inflated tree, and they stay fixed for the binding's life.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCarAddBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView optionOff;
    public final TextView optionOn;
    public final EditText plateInput;
    public final RecyclerView rvPower;
    public final TextView tvDelete;
    public final TextView tvSave;

    public ActivityCarAddBinding(Object _bindingComponent, View _root
        , ImageView ivBack
        , TextView optionOff
        , TextView optionOn
        , EditText plateInput
        , RecyclerView rvPower
        , TextView tvDelete
        , TextView tvSave
        ) {
        // Zero local observable fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.optionOff = optionOff;
        this.optionOn = optionOn;
        this.plateInput = plateInput;
        this.rvPower = rvPower;
        this.tvDelete = tvDelete;
        this.tvSave = tvSave;
    }
}
