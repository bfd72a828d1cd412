/*
 * Holds the main layout's tabContainer LinearLayout and ViewPager2 as public final fields,
 * assigned once by the implementing constructor.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final LinearLayout tabContainer;
    public final ViewPager2 viewPager;

    public ActivityMainBinding(Object _bindingComponent, View _root
        , LinearLayout tabContainer
        , ViewPager2 viewPager
        ) {
        // Zero observable fields are registered with the base class.
        super(_bindingComponent, _root, 0);
        this.tabContainer = tabContainer;
        this.viewPager = viewPager;
    }
}
