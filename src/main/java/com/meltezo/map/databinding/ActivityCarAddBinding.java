package com.meltezo.map.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCarAddBinding extends ViewDataBinding {
    public final TextView optionOff;
    public final TextView optionOn;
    public final EditText plateInput;

    public ActivityCarAddBinding(Object _bindingComponent, View _root
        , TextView optionOff
        , TextView optionOn
        , EditText plateInput
        ) {
        super(_bindingComponent, _root, 0);
        this.optionOff = optionOff;
        this.optionOn = optionOn;
        this.plateInput = plateInput;
    }
}
