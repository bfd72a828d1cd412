/*
 * Checks the navigation tab page: the map showing the current position, the map starting only
 * after consent, filling and using the frequent-address slots, the ride button, and the image disk
 * cache cleared when the main screen goes. Each test starts from a reset app and waits on the main
 * looper for database and map work.
 */
package com.meltezo.map.ui.main

import android.app.Activity
import android.content.Intent
import android.view.View
import app.privacy.KvStore
import com.meltezo.map.databinding.FragmentMainBinding
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.net.bean.AddressBean
import com.meltezo.map.ui.main.activity.LocationSearchActivity
import com.meltezo.map.ui.main.activity.NavDestinationActivity
import com.meltezo.map.ui.main.activity.SearchActivity
import com.whxm.map.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {

    @Before
    fun setUp() = startNavTab()

    private fun binding(f: MainFragment) = f.binding as FragmentMainBinding

    @Test
    fun mapShowsTheCurrentPlaceWithItsMarker() {
        val f = tab<MainFragment>(0)
        val map = binding(f).mapView
        // Waits for a marker before reading the camera, whose latitude is checked to within 1e-6
        // degrees.
        waitUntil { map.map.mapScreenMarkers.isNotEmpty() }
        assertEquals(31.231706, map.map.cameraPosition.target.latitude, 1e-6)
        assertTrue(map.isResumed)
    }

    @Test
    fun leavingTheMainScreenClearsTheImageDiskCache() {
        val main = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        // A file in the image disk cache folder must be gone after pause, stop and destroy;
        // waitUntil gives the deletion time to finish after destroy returns.
        val cached = java.io.File(main.get().cacheDir, "image_manager_disk_cache/a.0")
        cached.parentFile!!.mkdirs()
        cached.writeText("image")
        main.pause().stop().destroy()
        waitUntil { !cached.exists() }
    }

    @Test
    fun mapStartsAfterConsentFlowCompletes() {
        // Without consent the map is not ready; after agreeing, 600 ms of looper time runs the
        // work delayed after the click, then the map must be created and show a marker.
        val f = tab<MainFragment>(0, agreed = false)
        assertFalse(f.mapReady)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.must_agree_any)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitUntil { binding(f).mapView.map.mapScreenMarkers.isNotEmpty() }
        assertTrue(f.mapReady && binding(f).mapView.isCreated)
    }

    @Test
    fun emptySlotIsFilledFromThePlacePicked() {
        val f = tab<MainFragment>(0)
        binding(f).btnAddress0.performClick()
        // An empty slot starts LocationSearchActivity for a result with TYPE_SET_TYPE 0; returning
        // a picked place under TYPE_RESULT_DATA must put its name in slot 0.
        val search = shadowOf(f.requireActivity()).nextStartedActivityForResult
        assertEquals(LocationSearchActivity::class.java.name, search.intent.component!!.className)
        assertEquals(0, search.intent.getIntExtra("TYPE_SET_TYPE", -1))
        val picked = AddressBean("外滩", "中山东一路", 31.240094, 121.490512, "上海市", 0)
        val data = Intent().putExtra("TYPE_RESULT_DATA", picked).putExtra("TYPE_SET_TYPE", 0)
        shadowOf(f.requireActivity()).receiveResult(search.intent, Activity.RESULT_OK, data)
        waitUntil { binding(f).tvAddressAdd0.text == "外滩" }
    }

    @Test
    fun filledSlotOpensItsDestination() {
        val f = tab<MainFragment>(0)
        // Saving with type 1, the last constructor argument, fills slot 1; tapping it then opens
        // NavDestinationActivity with the saved address.
        f.getMainViewModel().saveAddress(AlwaysAddressBean("B1", "公司楼", "世纪大道1号", 31.2397, 121.4997, false, 1))
        waitUntil { binding(f).tvAddressAdd1.text == "公司楼" }
        binding(f).btnAddress1.performClick()
        val intent = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals(NavDestinationActivity::class.java.name, intent.component!!.className)
        assertEquals("世纪大道1号", intent.getStringExtra("DESTINATION_ADDRESS"))
    }

    @Test
    fun rideButtonStoresTheModeAndOpensSearch() {
        val f = tab<MainFragment>(0)
        // The ride mode is both stored, as NAVI_WAY 1 read back with default 0, and passed to
        // SearchActivity.
        binding(f).btnNaviRide.performClick()
        val intent = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        assertEquals("1", intent.getStringExtra("comeFrom"))
        assertEquals(1, intent.getIntExtra("travelType", -1))
        assertEquals(1, KvStore.get<Int>(0, "NAVI_WAY"))
    }
}
