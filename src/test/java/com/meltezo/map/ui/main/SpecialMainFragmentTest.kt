/*
 * Checks the scenic-and-food tab at index 4 in one long scenario. The first load lists places
 * whose type code starts with 11 around a fixed camera latitude; the food button switches to type
 * codes starting with 05; tapping a row opens NavDestinationActivity with that place's title; a
 * pull down reloads and a pull up ends on the footer's nothing text; and the search button opens
 * SpecialSearchActivity.
 */
package com.meltezo.map.ui.main

import android.Manifest
import com.meltezo.map.databinding.FragmentSpecialMainBinding
import com.meltezo.map.ui.main.activity.NavDestinationActivity
import com.meltezo.map.ui.main.activity.SpecialSearchActivity
import android.widget.TextView
import com.scwang.smart.refresh.footer.ClassicsFooter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.scwang.smart.refresh.footer.classics.R as ClassicsR
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpecialMainFragmentTest {
    @Test
    fun scenicThenCuisineNearbyOpenAPlaceAndSearch() {
        startNavTab()
        // Granted before the tab is opened, so the fragment starts with coarse location already
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val f = tab<SpecialMainFragment>(4)
        val b = f.binding as FragmentSpecialMainBinding
        waitUntil { f.adapter.data.isNotEmpty() }
        assertTrue(f.adapter.data.all { it.typeCode.startsWith("11") })
        // The camera target latitude is compared within 1e-6 degrees.
        assertEquals(31.231706, b.mustMapView.map.cameraPosition.target.latitude, 1e-6)
        assertTrue(b.mustMapView.isResumed)

        b.mustCuisineShapeTv.performClick()
        waitUntil { f.adapter.data.isNotEmpty() && f.adapter.data.all { it.typeCode.startsWith("05") } }
        // Switching to food also sets the adapter's type to the string 2.
        assertEquals("2", f.adapter.type)

        val list = b.mustRecyclerView
        // Robolectric gives the list no size by itself; measuring and laying it out at 1000 by
        // 2000 creates the view holders that findViewHolderForAdapterPosition needs.
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals(NavDestinationActivity::class.java.name, opened.component!!.className)
        assertEquals(f.adapter.data[0].title, opened.getStringExtra("DESTINATION_TITLE"))

        // A pull down searches again; a pull up shows there is no more.
        f.adapter.setList(emptyList())
        // Because the list was just emptied, the wait below can only pass once this refresh has
        // loaded places again.
        b.mustRefreshLayout.autoRefresh()
        waitUntil { f.adapter.data.isNotEmpty() }
        b.mustRefreshLayout.autoLoadMore()
        // The footer is looked up among the refresh layout's direct children; single fails the
        // test unless there is exactly one ClassicsFooter.
        val footer = (0 until b.mustRefreshLayout.childCount).map { b.mustRefreshLayout.getChildAt(it) }.filterIsInstance<ClassicsFooter>().single()
        // The footer title is compared with the library's own nothing string, read through the
        // fragment's resources, so the test does not depend on its wording.
        waitUntil { footer.findViewById<TextView>(ClassicsR.id.srl_classics_title)!!.text == f.getString(ClassicsR.string.srl_footer_nothing) }

        b.mustSearchAny.performClick()
        assertEquals(SpecialSearchActivity::class.java.name, shadowOf(f.requireActivity()).nextStartedActivity.component!!.className)
    }
}
