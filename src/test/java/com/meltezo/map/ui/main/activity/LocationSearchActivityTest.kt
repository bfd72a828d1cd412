/*
 * Tests the place search opened for one address slot, given by the TYPE_SET_TYPE extra. Typing a
 * keyword lists places in the user's city; picking one returns an AddressBean with RESULT_OK and
 * the same slot, and stores the pick under the slot number as key. Opening the same slot again
 * then lists that pick among the recent ones. An empty keyword leaves the result area hidden and
 * empty.
 */
package com.meltezo.map.ui.main.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.privacy.KvStore
import app.privacy.UserCache
import com.meltezo.map.net.bean.AddressBean
import com.amap.api.services.core.PoiItemV2
import com.meltezo.map.ui.adapter.SearchAdAdapter
import com.meltezo.map.ui.adapter.SearchAdapter
import com.meltezo.map.ui.main.startNavTab
import com.whxm.map.R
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
class LocationSearchActivityTest {

    @Before
    fun setUp() = startNavTab()

    private fun open(type: Int): LocationSearchActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LocationSearchActivity::class.java).putExtra("TYPE_SET_TYPE", type)
        return Robolectric.buildActivity(LocationSearchActivity::class.java, intent).setup().get()
    }

    @Test
    fun keywordSearchesTheUsersCityAndThePickIsReturned() {
        // The city code set here is the one the keyword search is expected to use, and its city
        // name shows later in the recent-pick row.
        UserCache.getInstance().cityCode = "010"
        val activity = open(5)
        val b = activity.binding
        b.editLocation.setText("公园")
        // A first keyword is typed and idled before the second, so the list must reflect only the
        // latest text, 博物.
        ShadowLooper.idleMainLooper()
        b.editLocation.setText("博物")
        ShadowLooper.idleMainLooper()
        val adapter = b.rvContent.adapter as SearchAdapter
        assertEquals(listOf("故宫博物院"), adapter.data.map { it.title })
        b.rvContent.measure(1080, 1920)
        b.rvContent.layout(0, 0, 1080, 1920)
        // The pick is made with the row's add icon, not with the row itself.
        b.rvContent.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_add_address)!!.performClick()
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals("故宫博物院", shadow.resultIntent.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")!!.name)
        assertEquals(5, shadow.resultIntent.getIntExtra("TYPE_SET_TYPE", -1))
        // The text stored under the slot's key, 5, must name the pick.
        assertTrue(KvStore.get("", "5").contains("故宫博物院"))

        // Opened again, the stored pick shows among the recent picks.
        val again = open(5).binding
        // layoutEmpty is expected visible once the slot has a stored pick.
        assertEquals(View.VISIBLE, again.layoutEmpty.visibility)
        assertEquals(listOf("故宫博物院"), (again.rv.adapter as SearchAdAdapter).items.map { (it as PoiItemV2).title })
        // Its address line reads the stored city, then the stored text, with no "null" for the unset district.
        again.rv.measure(1080, 1920)
        again.rv.layout(0, 0, 1080, 1920)
        val row = again.rv.findViewHolderForAdapterPosition(0)!!.itemView
        // The expected line has two spaces between the city and the stored text.
        assertEquals("北京市  故宫博物院", row.findViewById<TextView>(R.id.tv_address)!!.text.toString())
    }

    @Test
    fun emptyKeywordStartsNoSearch() {
        val b = open(0).binding
        b.editLocation.setText("")
        ShadowLooper.idleMainLooper()
        // llContent stays GONE and the adapter holds no data, so an empty keyword neither shows
        // nor fills any results.
        assertEquals(View.GONE, b.llContent.visibility)
        assertEquals(0, (b.rvContent.adapter as SearchAdapter).data.size)
    }
}
