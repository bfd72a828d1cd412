package com.meltezo.map.ui.main.activity

import android.content.Intent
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LocalWeatherActivityTest {

    @Before
    fun setUp() = startNavTab()

    private fun open(city: String) = Robolectric.buildActivity(
        LocalWeatherActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LocalWeatherActivity::class.java).putExtra("cityName", city),
    ).setup().get().binding

    @Test
    fun knownCityShowsItsWeather() {
        val binding = open("上海")
        waitUntil { binding.tvCurrentTemperature.text.isNotEmpty() }
        assertEquals("12℃", binding.tvCurrentTemperature.text.toString())
        assertEquals("多云", binding.tvWeatherInfo.text.toString())
        assertEquals("8℃", binding.tvLowTemperature.text.toString())
        assertEquals("14℃", binding.tvHighTemperature.text.toString())
    }

    @Test
    fun unknownCityToastsTheReasonAndShowsNoWeather() {
        val binding = open("火星")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("火星"))
        assertEquals("", binding.tvCurrentTemperature.text.toString())
    }
}
