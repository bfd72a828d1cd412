/*
 * Forwards each ViewPager2 page selection to MainActivity.updateTabSelection so the tab bar
 * highlights the page being shown.
 */
package com.meltezo.map.ui.main;

import androidx.viewpager2.widget.ViewPager2;

public final class MainTabPageCallback extends ViewPager2.OnPageChangeCallback {
	public final MainActivity activity;

	public MainTabPageCallback(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onPageSelected(int position) {
		int defaultIndex = MainActivity.TAB_DEFAULT_INDEX;
		this.activity.updateTabSelection(position);
	}
}
