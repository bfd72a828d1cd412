/*
 * Exposes a tab layout, a title TextView, a status bar view and a ViewPager as public final fields
 * for callers. A subclass supplies these views, and no observable fields are tracked.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.meltezo.map.views.RecyclerTabLayout;

public abstract class FragmentTravelBinding extends ViewDataBinding {
    public final RecyclerTabLayout tabLayout;
    public final TextView tvTitle;
    public final View statusBarView;
    public final ViewPager viewPager2;

    public FragmentTravelBinding(Object _bindingComponent, View _root
        , RecyclerTabLayout tabLayout
        , TextView titleTextView
        , View statusBarView
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        // Parameter and field names differ: titleTextView is stored in tvTitle and viewPager in
        // viewPager2.
        this.tvTitle = titleTextView;
        this.statusBarView = statusBarView;
        this.viewPager2 = viewPager;
    }
}
