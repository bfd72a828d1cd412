package app.privacy

import android.content.Context
import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import location.LocationCallback
import java.util.Collections
import java.util.WeakHashMap

/**
 * The shared location holder: wraps one AMap location client, keeps the last position, city code
 * and city name, and hands each result to every listener given in [init] that is still alive (the
 * screens themselves, held weakly so a closed screen is not kept). Screens create it on demand
 * through [instance] (or [getInstance]) and then call [init] and [startLocation].
 */
class UserCache : AMapLocationListener {

    companion object {
        @JvmField
        var instance: UserCache? = null

        @JvmStatic
        fun getInstance(): UserCache {
            // The first call creates and stores the instance, and later calls return that same
            // instance.
            return instance ?: UserCache().also { instance = it }
        }
    }

    /** Last position, null until the first successful result. */
    @JvmField
    var location: LatLng? = null

    /** City code of the last result; searches use it as their city. */
    @JvmField
    var cityCode: String = ""

    /** City name of the last result; some searches use it as their city instead of the code. */
    @JvmField
    var city: String = ""

    private var client: AMapLocationClient? = null
    /**
     * The set is backed by a WeakHashMap, so a listener is dropped once nothing else holds it.
     * Entries are matched by equals and hashCode.
     */
    private val listeners: MutableSet<LocationCallback> = Collections.newSetFromMap(WeakHashMap())

    /**
     * Adds a listener of the results and prepares the client; [isOnce] asks for a single fix per
     * [startLocation].
     */
    fun init(context: Context, listener: LocationCallback, isOnce: Boolean) {
        listeners.add(listener)
        val option = AMapLocationClientOption()
        // The option is replaced on every init, so the last caller's isOnce applies to all
        // listeners.
        option.setOnceLocation(isOnce)
        option.setNeedAddress(true)
        // The client is built once. It is given the application context when there is one, so it
        // does not hold a screen.
        val current = client ?: AMapLocationClient(context.applicationContext ?: context).also {
            it.setLocationListener(this)
            client = it
        }
        current.setLocationOption(option)
    }

    /** Asks for a position; does nothing before [init]. */
    fun startLocation() {
        client?.startLocation()
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // Listeners are copied first, so changes to the set during the loop do not affect this
        // pass.
        val callbacks = listeners.toList()
        // A null result or a non-zero error code reports failure and leaves the last position,
        // city code and city unchanged.
        if (aMapLocation == null || aMapLocation.errorCode != 0) {
            val message = aMapLocation?.errorInfo ?: "location is null"
            callbacks.forEach { it.onLocationFailed(message) }
            return
        }
        location = LatLng(aMapLocation.latitude, aMapLocation.longitude)
        // After a success the city fields are never null, only possibly empty.
        cityCode = aMapLocation.cityCode.orEmpty()
        city = aMapLocation.city.orEmpty()
        val address = aMapLocation.address.orEmpty()
        callbacks.forEach {
            try {
                it.onLocationSuccess(aMapLocation.latitude, aMapLocation.longitude, address, city, cityCode, city)
            } catch (e: AMapException) {
                Log.e("UserCache", "location listener failed", e)
            }
        }
    }
}
