/*
 * Builds a fake camera with a flash through Robolectric's CameraManager shadow and checks that two
 * taps on the light button turn the torch on and then off, with the label text following each
 * state.
 */
package com.meltezo.map.ui.main.activity

import android.Manifest
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import com.meltezo.map.ui.main.startNavTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class FlashLightActivityTest {

    @Before
    fun setUp() {
        startNavTab()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @Test
    fun torchSwitchesOnAndOff() {
        val cameras = shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java))
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        // Camera 0 is registered as having a flash before the activity is built, so the activity
        // finds it when it starts.
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        cameras.addCamera("0", flash)
        val binding = Robolectric.buildActivity(FlashLightActivity::class.java).setup().get().binding
        binding.ivOpenLight.performClick()
        // getTorchMode reads back the torch state last set on camera 0 through the shadow.
        assertTrue(cameras.getTorchMode("0"))
        assertEquals("点击关闭手电筒", binding.onOffTv.text.toString())
        binding.ivOpenLight.performClick()
        assertFalse(cameras.getTorchMode("0"))
        assertEquals("点击打开手电筒", binding.onOffTv.text.toString())
    }
}
