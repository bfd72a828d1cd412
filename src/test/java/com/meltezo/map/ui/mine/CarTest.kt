/*
 * Drives the car screens through one car's life. The list's add control starts CarAddActivity with
 * an empty id. A new screen built with that id is filled in and saved, and the list is then paused
 * and resumed to show the car. The car's id then opens the same screen for editing and for
 * deleting, and after each step the test reads CarStorage directly. A second test checks that a
 * short plate is refused.
 */
package com.meltezo.map.ui.mine

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.storage.CarStorage
import com.meltezo.map.App
import com.meltezo.map.utils.CarBean
import app.privacy.KvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Adding, listing, editing and deleting cars. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CarTest {

    @Before
    fun allowLocation() {
        // Each test starts from an emptied KvStore with fine and coarse location granted.
        KvStore.kv().clearAll()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun carScreen(id: String) =
        Robolectric.buildActivity(CarAddActivity::class.java, Intent().putExtra("id", id)).setup().get()

    @Test
    fun addListEditAndDeleteACar() {
        val list = Robolectric.buildActivity(CarListActivity::class.java).setup()
        list.get().binding.tvAdd.performClick()
        idle()
        val add = shadowOf(list.get()).nextStartedActivity
        assertEquals("", add.getStringExtra("id"))

        val screen = carScreen("")
        screen.binding.plateInput.setText("沪A12345")
        screen.binding.rvPower.measure(0, 0); screen.binding.rvPower.layout(0, 0, 1000, 200)
        // The child at index 2 is the power option that is saved as 纯电动 below, and optionOn is
        // saved as etc true.
        screen.binding.rvPower.getChildAt(2).performClick()
        screen.binding.optionOn.performClick()
        screen.binding.tvSave.performClick()
        val car = CarStorage.getCars().single()
        assertEquals(listOf("沪A12345", "纯电动", true), listOf(car.number, car.power, car.etc))

        // Pausing and resuming the list makes the saved car appear as its first row.
        list.pause().resume()
        val rv = list.get().binding.rvCar
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        // The row's info text joins the power and the ETC choice with a slash.
        assertEquals("纯电动/有ETC", rv.getChildAt(0).findViewById<TextView>(com.whxm.map.R.id.tv_info)!!.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        rv.getChildAt(0).performClick()
        assertEquals(car.id, shadowOf(list.get()).nextStartedActivity.getStringExtra("id"))

        val edit = carScreen(car.id)
        assertEquals("沪A12345", edit.binding.plateInput.text.toString())
        edit.binding.plateInput.setText("沪B54321")
        edit.binding.optionOff.performClick()
        edit.binding.tvSave.performClick()
        // Saving an edit keeps the id and replaces the single stored car instead of adding
        // another.
        assertEquals(CarBean(car.id, "沪B54321", "纯电动", false), CarStorage.getCars().single())

        val delete = carScreen(car.id)
        delete.binding.tvDelete.performClick()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // Confirming in the dialog both removes the car and finishes the screen.
        assertTrue(CarStorage.getCars().isEmpty() && delete.isFinishing)
    }

    @Test
    fun shortPlateIsRejected() {
        val screen = carScreen("")
        screen.binding.plateInput.setText("沪A12")
        screen.binding.tvSave.performClick()
        // A four-character plate shows this toast, and nothing is stored.
        assertEquals("请填写完整车牌号！", ShadowToast.getTextOfLatestToast())
        assertTrue(CarStorage.getCars().isEmpty() && !screen.isFinishing)
    }

    /**
     * Depth-first search for the first TextView whose text equals the given one; any stops at the
     * first subtree that reports a click, and the result is performClick's.
     */
    private fun clickText(v: android.view.View, text: String): Boolean =
        if (v is TextView && v.text == text) v.performClick()
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).any { clickText(g.getChildAt(it), text) } } ?: false
}
