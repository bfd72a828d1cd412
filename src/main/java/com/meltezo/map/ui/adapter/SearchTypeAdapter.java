/*
 * Supplies one SearchHistoryChildFragment per HomeTabBean to a pager, passing each tab's type to
 * the fragment as its "id" argument.
 */
package com.meltezo.map.ui.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.meltezo.map.net.bean.HomeTabBean;
import com.meltezo.map.ui.main.fragment.SearchHistoryChildFragment;

import java.util.ArrayList;
import java.util.List;

public final class SearchTypeAdapter extends FragmentLazyPagerAdapter {

    /**
     * Holds the caller's list without copying it, so later changes to that list alter getCount and
     * getItem, and the pager has to be notified of them.
     */
    public final List<HomeTabBean> tabs;

    public SearchTypeAdapter(ArrayList<HomeTabBean> dataList, FragmentManager manager) {
        super(manager, 1);
        tabs = dataList;
    }

    @Override
    public final int getCount() {
        return tabs.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // A tab with a null type passes an empty id instead.
        String id = "";
        HomeTabBean bean = tabs.get(position);
        if(bean.getType() != null){
            id = bean.getType();
        }
        // Each call builds a new fragment, and this adapter always sets the "layout" flag to
        // false.
        Fragment fragment = new SearchHistoryChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putBoolean("layout", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public final CharSequence getPageTitle(int position) {
        // Every page gets the same title, so a tab strip that reads it shows "tab" on every tab.
        return "tab";
    }

}
