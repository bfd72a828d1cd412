/*
 * Abstract FragmentPagerAdapter that passes the caller's fragment manager and behavior flag
 * straight to its parent.
 */
package com.meltezo.map.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class FragmentLazyPagerAdapter extends FragmentPagerAdapter {

    public FragmentLazyPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}
