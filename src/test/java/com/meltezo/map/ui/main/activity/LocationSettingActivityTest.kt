/*
 * Saves a company address through the view model, waits until it shows in row 1 of the address
 * list, then deletes it through the row's delete button and the confirm dialog and expects the
 * company address's searchName to become empty.
 */
package com.meltezo.map.ui.main.activity

import android.view.View
import com.meltezo.map.net.bean.AddressBean
import com.meltezo.map.ui.main.click
import com.meltezo.map.ui.main.startNavTab
import com.meltezo.map.ui.main.waitUntil
import com.whxm.map.R
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LocationSettingActivityTest {

    @Before
    fun setUp() = startNavTab()

    @Test
    fun listedAddressIsDeletedAfterConfirming() {
        val activity = Robolectric.buildActivity(LocationSettingActivity::class.java).setup().get()
        val model = activity.getViewModel()
        // Saved with 1 as the second argument; the test then expects it at adapter position 1 and
        // in companyAddress.
        model.savePicked(AddressBean("公司", "世纪大道1号", 31.2397, 121.4997, "上海市", 0), 1, null)
        val list = activity.binding.recyclerView
        waitUntil {
            // Measuring and laying out inside the wait makes each try rebind the rows, so the
            // check sees the address as soon as it reaches the adapter.
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<android.widget.TextView>(R.id.tv_address)?.text == "世纪大道1号"
        }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_delete)!!.performClick()
        ShadowDialog.getLatestDialog().click("确定")
        waitUntil { model.companyAddress.value!!.searchName.isEmpty() }
    }
}
