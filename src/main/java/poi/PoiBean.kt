package poi

import androidx.annotation.Keep

/** A row of the special search list: a place found by search or taken from the history. */
@Keep
data class PoiBean(
    val pid: String?,
    val name: String?,
    val lat: Double,
    val lng: Double,
    val city: String? = null,
    val adName: String? = null,
    val address: String? = null,
)
