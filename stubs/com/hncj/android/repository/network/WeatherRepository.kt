// Replacement for the maker's weather service (a server, not rebuilt here): answers a city's weather from stubs/resources/weather/weather.json.
package com.hncj.android.repository.network

import api.ApiFailure
import api.ApiSuccess
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hncj.android.repository.network.api.model.WeatherBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object WeatherRepository {
    private val cities: Map<String, WeatherBean.Result> by lazy {
        val text = WeatherRepository::class.java.classLoader!!.getResourceAsStream("weather/weather.json")!!
            .reader(Charsets.UTF_8).use { it.readText() }
        Gson().fromJson<Map<String, WeatherBean.Result>>(text, object : TypeToken<Map<String, WeatherBean.Result>>() {}.type)
    }

    /**
     * The weather of a city, by name with or without "市": an api.ApiSuccess holding a WeatherBean
     * whose forecast days start today, or an api.ApiFailure for a city the service does not know.
     */
    @JvmStatic
    fun getWeather(city: String?): Any {
        val name = city.orEmpty().trim().removeSuffix("市")
        val known = cities[name] ?: return ApiFailure(IllegalArgumentException("错误的查询城市名: $city"))
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        val day = Calendar.getInstance()
        val future = known.future.orEmpty().map { f ->
            WeatherBean.Future(format.format(day.time), f.temperature, f.weather).also { day.add(Calendar.DAY_OF_MONTH, 1) }
        }
        val result = WeatherBean.Result(known.city, known.realtime, future)
        return ApiSuccess(WeatherBean("查询成功!", result, 0))
    }
}
