/*
 * Keeps six views of a memo list screen in final fields: a FrameLayout, a LinearLayout, a
 * ShapeLinearLayout, a RecyclerView, a TextView and a plain View. A subclass passes them once, in
 * constructor order.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class FragmentTravelMemoBinding extends ViewDataBinding {
    public final FrameLayout flFeedAd;
    public final LinearLayout layoutEmpty;
    public final ShapeLinearLayout llMemoAdd;
    public final RecyclerView rvMemo;
    public final TextView tvMemoDeleteAll;
    /**
     * Plain View type, so any widget at that spot in the layout is accepted.
     */
    public final View titleBar;

    public FragmentTravelMemoBinding(Object _bindingComponent, View _root
        , FrameLayout flFeedAd
        , LinearLayout layoutEmpty
        , ShapeLinearLayout llMemoAdd
        , RecyclerView rvMemo
        , TextView tvMemoDeleteAll
        , View titleBar
        ) {
        // The 0 local-field count means the base class watches no observable data.
        super(_bindingComponent, _root, 0);
        this.flFeedAd = flFeedAd;
        this.layoutEmpty = layoutEmpty;
        this.llMemoAdd = llMemoAdd;
        this.rvMemo = rvMemo;
        this.tvMemoDeleteAll = tvMemoDeleteAll;
        this.titleBar = titleBar;
    }
}
