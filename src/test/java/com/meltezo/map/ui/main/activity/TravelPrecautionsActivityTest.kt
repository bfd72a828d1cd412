/*
 * Checks the precautions shortcut end to end. openTravelPrecautions is called on a bare
 * FragmentActivity, and the intent it starts is replayed into TravelPrecautionsActivity. The test
 * then reads the title bar and the first group row with its two child items.
 */
package com.meltezo.map.ui.main.activity

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.util.AppHelper
import com.whxm.map.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TravelPrecautionsActivityTest {

    @Test
    fun shortcutOpensItsPrecautionGroups() {
        val tab = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppHelper.openTravelPrecautions(tab, 0, "出行安全", true)
        val intent = shadowOf(tab).nextStartedActivity
        val binding = Robolectric.buildActivity(TravelPrecautionsActivity::class.java, intent).setup().get().binding
        // Idles the main looper so the list has bound its rows before the first view holder is
        // looked up.
        ShadowLooper.idleMainLooper()
        assertEquals("出行安全", binding.titleBar.tvTitle.text.toString())
        val group = binding.rcvPrecautions.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("证件安全", group.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(2, group.findViewById<RecyclerView>(R.id.rcv_child)!!.adapter!!.itemCount)
    }
}
