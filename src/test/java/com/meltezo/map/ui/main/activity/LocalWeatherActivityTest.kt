/*
 * Opens the local weather screen with a cityName extra and checks the temperatures and condition
 * shown for a known city, a toast naming the city when it is unknown, and a blank day field when a
 * forecast with no days is pushed straight into the view model's live data.
 */
package com.meltezo.map.ui.main.activity

import android.content.Intent
import com.hncj.android.repository.network.api.model.WeatherBean
import com.meltezo.map.ui.main.startNavTab
import com.meltezo.map.ui.main.waitUntil
import com.meltezo.map.ui.viewmodel.LocalWeatherViewModel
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

    /**
     * The city goes in as the cityName extra, and the binding is returned after setup has taken
     * the activity to resumed.
     */
    private fun open(city: String) = Robolectric.buildActivity(
        LocalWeatherActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LocalWeatherActivity::class.java).putExtra("cityName", city),
    ).setup().get().binding

    @Test
    fun knownCityShowsItsWeather() {
        val binding = open("上海")
        waitUntil { binding.tvCurrentTemperature.text.isNotEmpty() }
        // Temperatures show with a ℃ suffix: for 上海 the current one is 12, the low 8 and the high
        // 14.
        assertEquals("12℃", binding.tvCurrentTemperature.text.toString())
        assertEquals("多云", binding.tvWeatherInfo.text.toString())
        assertEquals("8℃", binding.tvLowTemperature.text.toString())
        assertEquals("14℃", binding.tvHighTemperature.text.toString())
    }

    @Test
    fun emptyForecastLeavesItsFieldsBlank() {
        val activity = Robolectric.buildActivity(LocalWeatherActivity::class.java).setup().get()
        // A realtime part with temperature 12 and info 多云, but an empty list of days.
        val weather = WeatherBean("", WeatherBean.Result("上海", WeatherBean.Realtime("12", info = "多云"), emptyList()))
        (activity.viewModelLazy.value as LocalWeatherViewModel).weatherLiveData.value = weather
        assertEquals("12℃", activity.binding.tvCurrentTemperature.text.toString())
        // With no forecast days, today's field stays empty while the current temperature still
        // shows.
        assertEquals("", activity.binding.tvTodayTemperature.text.toString())
    }

    @Test
    fun unknownCityToastsTheReasonAndShowsNoWeather() {
        val binding = open("火星")
        // Waits for any toast, then checks that its text names the unknown city.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("火星"))
        assertEquals("", binding.tvCurrentTemperature.text.toString())
    }
}
