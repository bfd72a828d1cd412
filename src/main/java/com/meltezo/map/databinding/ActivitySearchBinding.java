/*
 * Holds direct references to the thirteen views of the search screen, so callers can reach them as
 * fields instead of looking them up by id. A subclass finds each view and passes it to the
 * constructor. The constructor stores every view exactly once, and because the fields are final
 * they cannot be reassigned later. The screen has two separate RecyclerView fields, a ViewPager
 * paired with a RecyclerTabLayout, and four LinearLayout sections.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meltezo.map.views.RecyclerTabLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final EditText editLocation;
    public final ImageView imgDelete;
    public final ImageView ivClear;
    public final LinearLayout llDefault;
    public final LinearLayout llEmpty;
    public final LinearLayout llHistory;
    public final LinearLayout llResult;
    public final RecyclerView recyclerView;
    public final RecyclerView rvSearch;
    public final RecyclerTabLayout tabLayout;
    public final LinearLayout titleBar;
    public final ViewPager viewPager;

    /**
     * Arguments come in the same order as the fields. The subclass fills them by casting slots of
     * its lookup array in this order, so reordering the parameters here must be matched by the
     * casts there.
     */
    public ActivitySearchBinding(Object _bindingComponent, View _root
        , ImageView btnBack
        , EditText editLocation
        , ImageView imgDelete
        , ImageView ivClear
        , LinearLayout llDefault
        , LinearLayout llEmpty
        , LinearLayout llHistory
        , LinearLayout llResult
        , RecyclerView recyclerView
        , RecyclerView rvSearch
        , RecyclerTabLayout tabLayout
        , LinearLayout titleBar
        , ViewPager viewPager
        ) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, which fits a
        // subclass whose onFieldChange always returns false.
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.editLocation = editLocation;
        this.imgDelete = imgDelete;
        this.ivClear = ivClear;
        this.llDefault = llDefault;
        this.llEmpty = llEmpty;
        this.llHistory = llHistory;
        this.llResult = llResult;
        this.recyclerView = recyclerView;
        this.rvSearch = rvSearch;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
