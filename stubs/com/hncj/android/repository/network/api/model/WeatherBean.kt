// Stand-in for the maker's weather service model (a server, not rebuilt here): a city's weather now and for the next days.
package com.hncj.android.repository.network.api.model

import com.google.gson.annotations.SerializedName

class WeatherBean(
    var reason: String? = null,
    var result: Result? = null,
    @SerializedName("error_code") var errorCode: Int = 0,
) {
    class Result(
        var city: String? = null,
        var realtime: Realtime? = null,
        var future: List<Future>? = null,
    )

    /** temperature in ℃ without the unit, info the weather in words. */
    class Realtime(
        var temperature: String? = null,
        var humidity: String? = null,
        var info: String? = null,
        var direct: String? = null,
    )

    /** temperature as "low/high℃", date as yyyy-MM-dd. */
    class Future(
        var date: String? = null,
        var temperature: String? = null,
        var weather: String? = null,
    )
}
