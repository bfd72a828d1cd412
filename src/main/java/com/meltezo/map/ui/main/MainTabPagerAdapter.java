/*
 * Serves MainActivity's tabFragments to ViewPager2: the item count is the list size and page i is
 * the fragment stored at index i, so the same instances the activity built are returned rather
 * than new ones. Both methods throw an uninitialized-property exception if the pager queries them
 * before initView fills the list.
 */
package com.meltezo.map.ui.main;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MainTabPagerAdapter extends FragmentStateAdapter {
	public final MainActivity activity;

	public MainTabPagerAdapter(MainActivity mainActivity) {
		super(mainActivity);
		this.activity = mainActivity;
	}

	@Override
	public final Fragment createFragment(int position) {
		ArrayList arrayList = this.activity.tabFragments;
		if (arrayList != null) {
			Object obj = arrayList.get(position);
			Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
			return (Fragment) obj;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mTabFragments");
		throw null;
	}

	@Override
	public final int getItemCount() {
		ArrayList arrayList = this.activity.tabFragments;
		if (arrayList != null) {
			return arrayList.size();
		}
		Intrinsics.throwUninitializedPropertyAccessException("mTabFragments");
		throw null;
	}
}
