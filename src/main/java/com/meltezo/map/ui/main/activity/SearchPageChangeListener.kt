/*
 * Keeps SearchActivity's travelType, the stored navigation mode and the highlighted tab in step
 * with the selected ViewPager page.
 */
package com.meltezo.map.ui.main.activity

import androidx.viewpager.widget.ViewPager
import app.privacy.KvStore
import com.meltezo.map.ui.adapter.HomeTabAdapter

class SearchPageChangeListener(
    private val activity: SearchActivity,
    private val adapter: HomeTabAdapter
) : ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        activity.travelType = position
        // The page index is persisted under "NAVI_WAY".
        KvStore.put(position, "NAVI_WAY")
        // The old index is read before it is overwritten, so both rows redraw: going from 0 to 2
        // refreshes rows 0 and 2.
        val preP = adapter.selectedIndex
        adapter.selectedIndex = position
        adapter.notifyItemChanged(preP)
        adapter.notifyItemChanged(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
