/*
 * Opens the destination screen with a fixed place's coordinates, address, title and POI id. The
 * tests check the title, the distance from the user's cached location and the map camera; that the
 * distance is hidden when no user location was set; and that the navigate button starts navigation
 * in the mode stored under NAVI_WAY.
 */
package com.meltezo.map.ui.main.activity

import android.content.Intent
import android.view.View
import app.privacy.KvStore
import app.privacy.UserCache
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviType
import com.meltezo.map.ui.main.startNavTab
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavDestinationActivityTest {

    @Before
    fun setUp() = startNavTab()

    private fun open(): NavDestinationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NavDestinationActivity::class.java)
            .putExtra("DESTINATION_LATLNG", LatLng(31.240094, 121.490512))
            .putExtra("DESTINATION_ADDRESS", "中山东一路")
            .putExtra("DESTINATION_TITLE", "外滩")
            .putExtra("DESTINATION_POIID", "B00155FQ9D")
        return Robolectric.buildActivity(NavDestinationActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheDestinationAndItsDistanceFromTheUser() {
        // With this user location the expected distance text is 距您1.9km; the test without any user
        // location expects the distance hidden.
        UserCache.getInstance().location = LatLng(31.231706, 121.472644)
        val b = open().binding
        assertEquals("外滩", b.tvTitle.text.toString())
        assertEquals("距您1.9km", b.tvDistance.text.toString())
        // The camera is expected on the destination's latitude, within 1e-6 degrees.
        assertEquals(31.240094, b.mapView.map.cameraPosition.target.latitude, 1e-6)
        assertEquals(true, b.mapView.isResumed)
    }

    @Test
    fun unknownUserPlaceHidesTheDistance() {
        assertEquals(View.GONE, open().binding.tvDistance.visibility)
    }

    @Test
    fun navigationStartsInTheStoredMode() {
        // Stored mode 2 must start navigation as WALK.
        KvStore.put(2, "NAVI_WAY")
        open().binding.btnNavigate.performClick()
        // lastRouteParams records the route parameters the button passed to the navigation page.
        val params = AmapNaviPage.getInstance().lastRouteParams
        assertEquals(AmapNaviType.WALK, params.naviType)
        assertEquals("外滩", params.end.name)
    }
}
