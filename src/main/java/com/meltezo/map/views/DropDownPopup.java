/*
 * A small focusable popup with two choices, built from popupwindow_landmark_type. The layout's
 * first child runs onScenic and its second runs onFood, and each closes the popup before its
 * callback runs.
 */
package com.meltezo.map.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.PopupWindow;

import com.whxm.map.R;

import kotlin.jvm.functions.Function0;

/** TravelFragment's landmark-type drop-down (popupwindow_landmark_type): 景点 runs onScenic, 美食 onFood. */
public final class DropDownPopup extends PopupWindow {
    /**
     * Not used by the popup itself; it is public so the code that opens the popup can show it
     * against this view.
     */
    public final View anchor;

    public DropDownPopup(Context context, View anchor, Function0<?> onScenic, Function0<?> onFood) {
        super(LayoutInflater.from(context).inflate(R.layout.popupwindow_landmark_type, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.anchor = anchor;
        ViewGroup content = (ViewGroup) getContentView();
        content.getChildAt(0).setOnClickListener(v -> {
            dismiss();
            onScenic.invoke();
        });
        content.getChildAt(1).setOnClickListener(v -> {
            dismiss();
            onFood.invoke();
        });
    }
}
