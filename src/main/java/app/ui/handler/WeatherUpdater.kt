/*
 * Fills the local-weather screen from a WeatherBean in mode 0 and closes the screen in any other
 * mode. Realtime values feed the current temperature and description, the first forecast entry
 * feeds today's range and date, and any missing part sets its text to null.
 */
package app.ui.handler

import com.hncj.android.repository.network.api.model.WeatherBean
import com.meltezo.map.ui.main.activity.LocalWeatherActivity

class WeatherUpdater(
    private val activity: LocalWeatherActivity,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val it = p1 as WeatherBean
                activity.binding.run {
                    //温度
                    tvTemperature.text = it.result?.realtime?.temperature
                    //    天气
                    tvWeatherInfo.text = it.result?.realtime?.info
                    // An empty forecast list leaves the forecast fields blank.
                    tvTodayTemperature.text =
                        it.result?.future?.getOrNull(0)?.temperature


                    // Without realtime data the label stays blank.
                    tvCurrentTemperature.text = it.result?.realtime?.temperature?.let { t -> t + "℃" }

                    (it.result?.future?.getOrNull(0)?.temperature ?: "").let { temp ->
                        val split = temp.split("/")
                        // The range is split on the slash: "10/20" gives the low label "10℃" and
                        // the high label "20"; text without a slash leaves both labels unchanged.
                        if (temp.isNotEmpty()) {
                            if (temp.contains("/")) {
                                // Text with more than one slash uses only its first two parts.
                                tvHighTemperature.text = split[1]
                                tvLowTemperature.text = split[0] + "℃"
                            }
                        }
                    }

                    tvDate.text = it.result?.future?.getOrNull(0)?.date
                }
            }

            else -> activity.finish()
        }
    }
}
