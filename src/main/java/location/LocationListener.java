/*
 * Adapts UserCache's location callback to the method names SpecialMainFragment implements: each
 * default method forwards its call, arguments unchanged.
 */
package location;

/** UserCache's listener under the names SpecialMainFragment implements. */
public interface LocationListener extends LocationCallback {

    /**
     * This method declares no AMapException, so implementations cannot throw it.
     */
    void onLocationChanged(double lat, double lng, String address, String city, String cityCode,
            String cityName);

    void onLocationError(String msg);

    @Override
    default void onLocationSuccess(double lat, double lng, String address, String city,
            String cityCode, String cityName) {
        onLocationChanged(lat, lng, address, city, cityCode, cityName);
    }

    @Override
    default void onLocationFailed(String msg) {
        onLocationError(msg);
    }
}
