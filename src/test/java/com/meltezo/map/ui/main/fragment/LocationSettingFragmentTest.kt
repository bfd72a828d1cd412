/*
 * Tests the saved-address tab of the main screen. Each address comes from a LocationSearchActivity
 * started for result. The tests answer that request themselves with an AddressBean, echo the
 * TYPE_SET_TYPE the request carried, and wait for the fragment to show the address. withHome fills
 * the home slot and opens its edit menu, which the first two tests use to replace or delete the
 * address. The last test adds two general addresses and deletes one through its row menu.
 */
package com.meltezo.map.ui.main.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.db.task.AlwaysAddressQueryTask
import app.map.task.runOnIo
import com.meltezo.map.db.table.AlwaysAddressBean
import kotlinx.coroutines.runBlocking
import com.meltezo.map.net.bean.AddressBean
import com.meltezo.map.ui.main.activity.LocationSearchActivity
import com.meltezo.map.ui.main.click
import com.meltezo.map.ui.main.tab
import com.meltezo.map.ui.main.startNavTab
import com.meltezo.map.ui.main.waitUntil
import com.whxm.map.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocationSettingFragmentTest {

    @Before
    fun setUp() = startNavTab()

    /**
     * Returns with the home slot filled and its menu open; callers reach that menu through
     * latestPopupWindow.
     */
    private fun withHome(): LocationSettingFragment {
        val f = tab<LocationSettingFragment>(8)
        f.binding.tvAddHome.performClick()
        val search = shadowOf(f.requireActivity()).nextStartedActivityForResult
        // Copies the request's TYPE_SET_TYPE back into the result, falling back to -1 if the
        // request lacks it.
        val data = Intent().putExtra("TYPE_SET_TYPE", search.intent.getIntExtra("TYPE_SET_TYPE", -1))
            .putExtra("TYPE_RESULT_DATA", AddressBean("家", "人民大道120号", 31.2317, 121.4726, "上海市", 0))
        // receiveResult delivers RESULT_OK with this data as the answer to that exact request
        // intent.
        shadowOf(f.requireActivity()).receiveResult(search.intent, Activity.RESULT_OK, data)
        waitUntil { f.binding.tvHomeAddress.text == "人民大道120号" }
        // The main screen opens the same screen again only after 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        f.binding.ivEditHomeAddress.performClick()
        return f
    }

    @Test
    fun editSearchesAgainAndReplacesTheAddress() {
        val f = withHome()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.tv_edit)!!.performClick()
        val search = shadowOf(f.requireActivity()).nextStartedActivityForResult
        assertEquals(LocationSearchActivity::class.java.name, search.intent.component!!.className)
        val data = Intent().putExtra("TYPE_SET_TYPE", search.intent.getIntExtra("TYPE_SET_TYPE", -1))
            .putExtra("TYPE_RESULT_DATA", AddressBean("新家", "中山东一路", 31.24, 121.49, "上海市", 0))
        shadowOf(f.requireActivity()).receiveResult(search.intent, Activity.RESULT_OK, data)
        waitUntil { f.binding.tvHomeAddress.text == "中山东一路" }
        // Exactly one row comes back from the query run through runOnIo, so the edit overwrote the
        // stored address instead of adding a second one.
        assertEquals(1, runBlocking { AlwaysAddressQueryTask(2, null).runOnIo<List<AlwaysAddressBean>>() }.size)
    }

    @Test
    fun deleteAsksFirstThenClearsTheSlot() {
        val f = withHome()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.tv_delete)!!.performClick()
        // The slot is cleared only after the confirm dialog's 确定 button is tapped; the wait then
        // expects the 去添加 placeholder text.
        ShadowDialog.getLatestDialog().click("确定")
        waitUntil { f.binding.tvHomeAddress.text == "去添加" }
    }

    @Test
    fun aTapOnARowsEditIconOpensItsMenuAndDeleteRemovesThatRow() {
        val f = tab<LocationSettingFragment>(8)
        for (name in listOf("和平饭店", "大光明电影院")) {
            f.binding.btnAddAddress.performClick()
            val search = shadowOf(f.requireActivity()).nextStartedActivityForResult
            val data = Intent().putExtra("TYPE_SET_TYPE", search.intent.getIntExtra("TYPE_SET_TYPE", -1))
                .putExtra("TYPE_RESULT_DATA", AddressBean(name, "南京东路", 31.24, 121.48, "上海市", 0))
            shadowOf(f.requireActivity()).receiveResult(search.intent, Activity.RESULT_OK, data)
            waitUntil { f.addressAdapter.items.any { (it as AlwaysAddressBean).searchName == name } }
            // Lets 600 ms pass, as in withHome, so the next tap on the add button falls outside
            // the 500 ms window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        }
        // Names are read in adapter order after both adds, so the expected survivor is whichever
        // row sits at position 0.
        val names = f.addressAdapter.items.map { (it as AlwaysAddressBean).searchName }
        val recycler = f.binding.addressRecycler
        // Zero measure specs mean UNSPECIFIED; the 1000 by 1000 layout makes the second row get a
        // view holder.
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 1000)
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.iv_edit_address)!!.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.tv_delete)!!.performClick()
        ShadowDialog.getLatestDialog().click("确定")
        waitUntil { f.addressAdapter.items.map { (it as AlwaysAddressBean).searchName } == listOf(names[0]) }
    }
}
