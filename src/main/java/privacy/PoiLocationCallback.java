/*
 * The default methods route the two LocationCallback calls to the renamed pair, arguments
 * unchanged; a failure goes to clearResults along with its message.
 */
package privacy;

import com.amap.api.services.core.AMapException;

import location.LocationCallback;

/** UserCache's listener under the names NearbyPoiActivity implements. */
public interface PoiLocationCallback extends LocationCallback {

    /**
     * Keeps the throws AMapException clause of onLocationSuccess, so an implementation may let
     * that exception reach whoever calls onLocationSuccess.
     */
    void onLocationResolved(double lat, double lng, String address, String city, String cityCode,
            String cityName) throws AMapException;

    void clearResults(String msg);

    @Override
    default void onLocationSuccess(double lat, double lng, String address, String city,
            String cityCode, String cityName) throws AMapException {
        onLocationResolved(lat, lng, address, city, cityCode, cityName);
    }

    @Override
    default void onLocationFailed(String msg) {
        clearResults(msg);
    }
}
