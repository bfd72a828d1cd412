/*
 * Exercises two life tabs of the main screen. The first test waits for the gourmet and scenic
 * lists, checks their type-code prefixes and the city label, and opens a scenic row, the
 * flashlight and the compass. It then moves the fragment's address and reruns the scenic search.
 * The second test taps the category tab's city label and opens the first category, follows the
 * started intent into LifePoiSearchActivity and opens a place there, then rebuilds that screen
 * with no cached location.
 */
package com.meltezo.map.ui.main.fragment

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.privacy.UserCache
import com.meltezo.map.databinding.FragmentLifeBinding
import com.meltezo.map.databinding.FragmentLifePoiBinding
import com.meltezo.map.net.bean.AddressBean
import com.meltezo.map.ui.main.activity.CompassActivity
import com.meltezo.map.ui.main.activity.FlashLightActivity
import com.meltezo.map.ui.main.activity.LifePoiSearchActivity
import com.meltezo.map.ui.main.activity.NavDestinationActivity
import com.meltezo.map.ui.main.tab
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

@RunWith(RobolectricTestRunner::class)
class LifeScreensTest {
    @Before
    fun setUp() {
        startNavTab()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Raw ints act as UNSPECIFIED measure specs; the layout gives the list a 1000 by 2000 frame so
     * it holds a view holder for the requested position before the click.
     */
    private fun clickRow(list: RecyclerView, position: Int) {
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun foodAndScenicNearbyOpenAPlaceTheFlashlightAndTheCompass() {
        val f = tab<LifeFragment>(5)
        waitUntil { f.gourmetAdapter.data.isNotEmpty() && f.beautifulAdapter.data.isNotEmpty() }
        // Every gourmet row needs a type code starting with 05, and every scenic row needs one
        // starting with 11.
        assertTrue(f.gourmetAdapter.data.all { it.typeCode.startsWith("05") })
        assertTrue(f.beautifulAdapter.data.all { it.typeCode.startsWith("11") })
        val b = f.binding as FragmentLifeBinding
        assertEquals("上海市", b.tvCity.text.toString())

        clickRow(b.rvBeautiful, 0)
        val opened = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals(NavDestinationActivity::class.java.name, opened.component!!.className)
        // The destination screen gets the clicked place's title as DESTINATION_TITLE.
        assertEquals(f.beautifulAdapter.data[0].title, opened.getStringExtra("DESTINATION_TITLE"))

        b.btnFlashlight.performClick()
        // Each button tap is followed by an idle so the start it posts has happened before
        // nextStartedActivity is read.
        ShadowLooper.idleMainLooper()
        assertEquals(FlashLightActivity::class.java.name, shadowOf(f.requireActivity()).nextStartedActivity.component!!.className)
        b.btnCompass.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(CompassActivity::class.java.name, shadowOf(f.requireActivity()).nextStartedActivity.component!!.className)

        // No scenic spots far out at sea: only that grid empties.
        f.address = AddressBean("海上", "海上", -60.0, -150.0, "")
        // searchPoi runs against the address just set, so these coordinates decide what comes
        // back.
        f.searchPoi("景点")
        waitUntil { b.rvBeautiful.visibility == View.GONE }
        assertEquals(View.VISIBLE, b.rvGourmet.visibility)
    }

    @Test
    fun categoryListsPlacesOfItsTypeCodeNearTheUser() {
        val f = tab<LifePoiFragment>(6)
        waitUntil { f.cityName.isNotEmpty() }
        val city = (f.binding as FragmentLifePoiBinding).tvCity
        // Advances the main looper clock by one second, running tasks delayed up to then, before
        // the label is cleared.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // Clearing the label first means the wait below passes only once the tap has filled the
        // city in again.
        city.text = ""
        city.performClick()
        waitUntil { city.text == "上海市" }
        clickRow((f.binding as FragmentLifePoiBinding).rvPoi, 0)
        ShadowLooper.idleMainLooper()
        val started = shadowOf(f.requireActivity()).nextStartedActivity
        // The first category row puts code 050000 and name 美食 into the intent, and the same intent
        // is reused below to build the search screen.
        assertEquals("050000", started.getStringExtra("code"))
        assertEquals("美食", started.getStringExtra("name"))

        val activity = Robolectric.buildActivity(LifePoiSearchActivity::class.java, started).setup().get()
        waitUntil { activity.poiAdapter.data.isNotEmpty() }
        assertTrue(activity.poiAdapter.data.all { it.typeCode.startsWith("05") })
        assertEquals("美食", activity.binding.tvTitle.text.toString())
        clickRow(activity.binding.recyclerView, 0)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(NavDestinationActivity::class.java.name, opened.component!!.className)
        assertEquals(activity.poiAdapter.data[0].title, opened.getStringExtra("DESTINATION_TITLE"))

        // With the cached location cleared, a fresh search screen built from the same intent must
        // still fill its list.
        UserCache.getInstance().location = null
        val unlocated = Robolectric.buildActivity(LifePoiSearchActivity::class.java, started).setup().get()
        waitUntil { unlocated.poiAdapter.data.isNotEmpty() }
    }
}
