/*
 * Supplies one HomeVpFragment page per tab, passing the tab's type as its id argument.
 */
package com.meltezo.map.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.meltezo.map.net.bean.HomeTabBean;
import com.meltezo.map.ui.main.fragment.HomeVpFragment;

import java.util.ArrayList;
import java.util.List;

public final class HomeTabPageAdapter extends FragmentLazyPagerAdapter {
    public final List tabs;

    public HomeTabPageAdapter(ArrayList tabs, FragmentManager fragmentManager) {
        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so pages off
        // screen are not resumed.
        super(fragmentManager, 1);
        this.tabs = tabs;
    }

    @Override
    public final int getCount() {
        return tabs.size();
    }

    @Override
    public final Fragment getItem(int i) {
        // Builds a new fragment on each call; a null type becomes an empty id, and layout is
        // always false.
        HomeTabBean barData = (HomeTabBean) tabs.get(i);
        String id = barData.getType();
        if (id == null) id = "";
        Fragment fragment = new HomeVpFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putBoolean("layout", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // Every page reports the same title.
        return "tab";
    }
}
