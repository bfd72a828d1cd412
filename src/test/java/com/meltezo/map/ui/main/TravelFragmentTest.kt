/*
 * Covers the travel tab at index 1, whose child HomeVpFragment pages are told apart by searchWord:
 * 1 for scenic spots and 2 for food. One test lists nearby scenic spots, switches pages through
 * both the tab strip and the type popup, and opens a food place in NavDestinationActivity. The
 * other sets the stub.location system property to a distant point and expects the empty view. The
 * property is cleared after each test so it cannot reach the next one.
 */
package com.meltezo.map.ui.main

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltezo.map.ui.main.activity.NavDestinationActivity
import com.meltezo.map.ui.main.fragment.HomeVpFragment
import com.whxm.map.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TravelFragmentTest {

    @Before
    fun setUp() = startNavTab()

    @After
    fun tearDown() {
        System.clearProperty("stub.location")
    }

    /**
     * first throws if no attached child page has that searchWord.
     */
    private fun page(travel: TravelFragment, type: String) =
        travel.childFragmentManager.fragments.filterIsInstance<HomeVpFragment>().first { it.searchWord == type }

    @Test
    fun scenicSpotsNearTheUserThenFoodThenOpenOne() {
        val travel = tab<TravelFragment>(1)
        val scenic = page(travel, "1")
        waitUntil { scenic.adapter.data.isNotEmpty() }
        val scenicNames = scenic.adapter.data.map { it.title }
        // The title list is the assertion message, so a failure prints every scenic title found; a
        // food place must not appear on the scenic page.
        assertTrue(scenicNames.toString(), "外滩" in scenicNames && "南翔馒头店(豫园店)" !in scenicNames)
        assertEquals("上海市", travel.binding.tvTitle.text.toString())

        // The tab strip beside the type picker shows both tabs; tapping 美食 shows the food page.
        val strip = travel.binding.tabLayout
        assertEquals(listOf("景点", "美食"), (0 until strip.childCount).map { strip.getChildAt(it).findViewById<TextView>(R.id.tv_name)!!.text.toString() })
        strip.getChildAt(1).performClick()
        assertEquals(1, travel.binding.viewPager2.currentItem)
        // Going back to the first tab makes sure it is the popup pick below that moves the pager
        // to the food page.
        strip.getChildAt(0).performClick()

        // Tapping the type picker shows a popup window; its second child is the food entry,
        // reached through the application's latest popup.
        travel.binding.root.findViewById<ViewGroup>(R.id.ll_landmark_type)!!.performClick()
        (shadowOf(travel.requireActivity().application).latestPopupWindow.contentView as ViewGroup).getChildAt(1).performClick()
        assertEquals(1, travel.binding.viewPager2.currentItem)
        assertEquals("美食", travel.binding.root.findViewById<TextView>(R.id.tv_landmark_type)!!.text)

        val food = page(travel, "2")
        waitUntil { food.adapter.data.isNotEmpty() }
        assertTrue(food.adapter.data.all { it.typeDes.startsWith("餐饮服务") })
        val list = food.binding.recyclerView
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        // The click goes to the row's action view rather than the row itself.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.view_action)!!.performClick()
        val opened = shadowOf(travel.requireActivity()).nextStartedActivity
        assertEquals(NavDestinationActivity::class.java.name, opened.component!!.className)
        assertEquals(food.adapter.data[0].title, opened.getStringExtra("DESTINATION_TITLE"))
    }

    @Test
    fun noPlaceFoundShowsTheEmptyView() {
        // Set before the tab is created; around 30.0,100.0 the test expects no place at all.
        System.setProperty("stub.location", "30.0,100.0")
        val scenic = page(tab<TravelFragment>(1), "1")
        waitUntil { scenic.binding.emptyView.visibility == android.view.View.VISIBLE }
        // While the empty view shows, the list itself must be hidden.
        assertEquals(android.view.View.GONE, (scenic.binding.recyclerView as RecyclerView).visibility)
    }
}
