package location;

import com.amap.api.services.core.AMapException;

/**
 * Result of a location request made through app.privacy.UserCache. The other listener types
 * (location.LocationListener, service.LocationListener, location.LocationResultListener,
 * privacy.PoiLocationCallback) extend this one and only rename its two methods.
 */
public interface LocationCallback {

    /**
     * @param address  the street address of the fix
     * @param city     the city name
     * @param cityCode the city code, used by searches as their city
     * @param cityName the city name again, for the title and weather
     */
    void onLocationSuccess(double lat, double lng, String address, String city, String cityCode,
            String cityName) throws AMapException;

    /**
     * Called instead of onLocationSuccess when the request fails; no fix values come with it. Only
     * onLocationSuccess declares AMapException.
     */
    void onLocationFailed(String msg);
}
