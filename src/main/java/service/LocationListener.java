/*
 * Adapts UserCache's LocationCallback to the names MainFragment implements: the two default
 * methods forward each success and failure to onLocationResult and onLocationError, so an
 * implementer writes only those two.
 */
package service;

import location.LocationCallback;

/** UserCache's listener under the names MainFragment implements. */
public interface LocationListener extends LocationCallback {

    void onLocationResult(double lat, double lng, String address, String city, String cityCode,
            String cityName);

    void onLocationError(String msg);

    @Override
    default void onLocationSuccess(double lat, double lng, String address, String city,
            String cityCode, String cityName) {
        onLocationResult(lat, lng, address, city, cityCode, cityName);
    }

    @Override
    default void onLocationFailed(String msg) {
        onLocationError(msg);
    }
}
