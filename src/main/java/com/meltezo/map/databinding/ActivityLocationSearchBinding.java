/*
 * Holds fifteen views of the location search layout as public final fields: one EditText, two
 * ImageViews, two TextViews, six LinearLayouts and four RecyclerViews. The implementing subclass
 * assigns them once, in parameter order, and nothing here reads or changes them.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLocationSearchBinding extends ViewDataBinding {
    public final ImageView backIv;
    public final TextView btnOK;
    public final TextView cancelTv;
    public final EditText editLocation;
    public final LinearLayout historyHeader;
    public final ImageView ivClear;
    public final LinearLayout layoutEmpty;
    public final LinearLayout llCommonAddress;
    public final LinearLayout llContent;
    public final LinearLayout llHistory;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewHistory;
    /**
     * rv and rvContent are RecyclerViews distinct from recyclerView and recyclerViewHistory, each
     * tied to its own layout id in the implementing class.
     */
    public final RecyclerView rv;
    public final RecyclerView rvContent;
    public final LinearLayout toolbarLayout;

    /**
     * Several parameters share a type, so passing two of them in swapped order still compiles; the
     * order must match the casts in the implementation exactly.
     */
    public ActivityLocationSearchBinding(Object _bindingComponent, View _root
        , ImageView backIv
        , TextView btnOK
        , TextView cancelTv
        , EditText editLocation
        , LinearLayout historyHeader
        , ImageView ivClear
        , LinearLayout layoutEmpty
        , LinearLayout llCommonAddress
        , LinearLayout llContent
        , LinearLayout llHistory
        , RecyclerView recyclerView
        , RecyclerView recyclerViewHistory
        , RecyclerView rv
        , RecyclerView rvContent
        , LinearLayout toolbarLayout
        ) {
        // No observable fields are registered with the base class.
        super(_bindingComponent, _root, 0);
        this.backIv = backIv;
        this.btnOK = btnOK;
        this.cancelTv = cancelTv;
        this.editLocation = editLocation;
        this.historyHeader = historyHeader;
        this.ivClear = ivClear;
        this.layoutEmpty = layoutEmpty;
        this.llCommonAddress = llCommonAddress;
        this.llContent = llContent;
        this.llHistory = llHistory;
        this.recyclerView = recyclerView;
        this.recyclerViewHistory = recyclerViewHistory;
        this.rv = rv;
        this.rvContent = rvContent;
        this.toolbarLayout = toolbarLayout;
    }
}
