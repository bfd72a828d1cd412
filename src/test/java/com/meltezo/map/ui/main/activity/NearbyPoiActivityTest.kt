/*
 * Starts from the life tab, taps the more button of its food section and builds NearbyPoiActivity
 * from the intent that tap started. The nearby list must hold only food places in 上海市, and tapping
 * the second row opens NavDestinationActivity with that row's title.
 */
package com.meltezo.map.ui.main.activity

import com.meltezo.map.databinding.FragmentLifeBinding
import com.meltezo.map.ui.main.fragment.LifeFragment
import com.meltezo.map.ui.main.tab
import com.meltezo.map.ui.main.startNavTab
import com.meltezo.map.ui.main.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NearbyPoiActivityTest {
    @Test
    fun nearbyPlacesOfATypeAndOpenOne() {
        startNavTab()
        val life = tab<LifeFragment>(5)
        (life.binding as FragmentLifeBinding).btnGourmetMore.performClick()
        // Lets anything the tap posted run before the started intent is read.
        ShadowLooper.idleMainLooper()
        val activity = Robolectric.buildActivity(NearbyPoiActivity::class.java, shadowOf(life.requireActivity()).nextStartedActivity).setup().get()
        waitUntil { activity.mAdapter.data.isNotEmpty() }
        assertTrue(activity.mAdapter.data.all { it.typeDes.startsWith("餐饮服务") })
        assertEquals("上海市", activity.binding.locationText.text.toString())

        val list = activity.binding.poiRecyclerView
        // Laying the list out at 1000 by 2000 creates the view holders used below.
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        // Position 1 is clicked and the title is checked against data[1], so rows map to data by
        // position.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(NavDestinationActivity::class.java.name, opened.component!!.className)
        assertEquals(activity.mAdapter.data[1].title, opened.getStringExtra("DESTINATION_TITLE"))
    }
}
