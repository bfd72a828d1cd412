/*
 * Checks the compass screen. One test feeds an orientation reading to a shadow sensor and expects
 * the angle text, the direction text and the dial rotation to follow it, then waits for an
 * address. The other starts with location denied and expects the address to stay empty until both
 * the system prompt and the screen's own dialog have been accepted.
 */
package com.meltezo.map.ui.main.activity

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorManager
import app.privacy.LoginChecker
import com.meltezo.map.ui.main.click
import com.meltezo.map.ui.main.startNavTab
import com.meltezo.map.ui.main.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class CompassActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startNavTab()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @Test
    fun dialFollowsTheOrientationSensor() {
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        // Added before the activity is built, because the event below only reaches listeners
        // registered on this sensor.
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        sensors.addSensor(sensor)
        val binding = Robolectric.buildActivity(CompassActivity::class.java).setup().get().binding
        // A heading of 100 degrees must show as 100°, fall in the 东 sector and turn the panel to
        // -100, the reverse of the heading.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(100f, 0f, 0f)).build())
        assertEquals("100°", binding.angle.text.toString())
        assertEquals("东", binding.dir.text.toString())
        assertEquals(-100f, binding.panel.rotation, 0f)
        waitUntil { binding.address.text.isNotEmpty() }
    }

    @Test
    fun locationStartsAfterTheUserAgrees() {
        // Both location permissions are denied so that opening the screen has to ask for them.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(CompassActivity::class.java).setup().get()
        // the system prompt asked for on opening is answered first, then the screen's own dialog
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // A zero-filled result array marks every requested permission as granted, since
        // PERMISSION_GRANTED is 0.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        ShadowLooper.idleMainLooper()
        // Answering the system prompt alone must leave the address empty.
        assertEquals("", activity.binding.address.text.toString())
        // LoginChecker.dialog holds the screen's own dialog; confirming it is what lets the
        // address fill in.
        LoginChecker.dialog!!.click("确定")
        waitUntil { activity.binding.address.text.isNotEmpty() }
    }
}
