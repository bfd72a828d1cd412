/*
 * Drives the special search screen under Robolectric: setUp builds it with coarse location
 * granted, and search types a query and taps the search control. One test picks the walking mode,
 * searches, opens the first row and waits for the screen's view model to hold that search with
 * travel type 2. The other checks that an unmatched query leaves the adapter empty.
 */
package com.meltezo.map.ui.main.activity

import android.Manifest
import com.meltezo.map.ui.main.startNavTab
import com.meltezo.map.ui.main.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import poi.PoiBean

@RunWith(RobolectricTestRunner::class)
class SpecialSearchActivityTest {
    private lateinit var activity: SpecialSearchActivity

    @Before
    fun setUp() {
        startNavTab()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        activity = Robolectric.buildActivity(SpecialSearchActivity::class.java).setup().get()
    }

    /**
     * Idles the main looper after the tap so that work the search posts there has run before
     * callers read the adapter.
     */
    private fun search(text: String) {
        activity.binding.etSearch.setText(text)
        activity.binding.mustSearchAny.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun keywordResultGoesToTheModesHistoryAndOpensItsDestination() {
        activity.binding.mustWalkAny.performClick()
        search("外滩")
        val rows = activity.mAdapter.items
        // Each row must be a PoiBean whose name contains the query, and there must be at least one
        // row.
        assertTrue(rows.isNotEmpty() && rows.all { (it as PoiBean).name!!.contains("外滩") })

        val list = activity.binding.recyclerView
        // Raw ints act as UNSPECIFIED measure specs; the layout call gives the list bounds so that
        // it binds a view holder for position 0.
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(NavDestinationActivity::class.java.name, opened.component!!.className)
        assertEquals((rows[0] as PoiBean).name, opened.getStringExtra("DESTINATION_TITLE"))
        waitUntil { activity.viewModel.childLiveData.value.orEmpty().any { it.searchName == (rows[0] as PoiBean).name && it.travelType == 2 } }
    }

    @Test
    fun searchWithNoResultShowsNoRows() {
        search("没有这个地方")
        assertTrue(activity.mAdapter.items.isEmpty())
    }
}
