/*
 * Each default method below forwards one LocationCallback call, arguments unchanged, to its
 * renamed abstract counterpart, so implementers write only the renamed pair.
 */
package location;

/** UserCache's listener under the names CompassActivity and LocationSearchActivity implement. */
public interface LocationResultListener extends LocationCallback {

    /**
     * This method declares no AMapException, unlike the callback it serves.
     */
    void onLocationResult(double lat, double lng, String address, String city, String cityCode,
            String cityName);

    void onError(String msg);

    @Override
    default void onLocationSuccess(double lat, double lng, String address, String city,
            String cityCode, String cityName) {
        onLocationResult(lat, lng, address, city, cityCode, cityName);
    }

    @Override
    default void onLocationFailed(String msg) {
        onError(msg);
    }
}
