/*
 * Keeps a TravelFragment's tab strip and landmark-type label in step with its ViewPager. Only page
 * selection is handled; the scroll callbacks do nothing.
 */
package com.meltezo.map.ui.main;

import androidx.viewpager.widget.ViewPager;

import com.meltezo.map.ui.adapter.TravelTabAdapter;

public final class TravelTabPageListener implements ViewPager.OnPageChangeListener {
    public final TravelTabAdapter adapter;
    public final TravelFragment fragment;

    public TravelTabPageListener(TravelTabAdapter adapter, TravelFragment fragment ) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        TravelTabAdapter pAdapter = adapter;
        int oldPosition = pAdapter.selectedPosition;
        // Both the previous and the new rows are notified so each rebinds against the new
        // selectedPosition. Selecting the same page notifies that row twice.
        pAdapter.selectedPosition = position;
        pAdapter.notifyItemChanged(oldPosition);
        pAdapter.notifyItemChanged(position);
        TravelFragment pFragment = fragment;
        TravelFragment.updateLandmarkType(pFragment, position);
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
