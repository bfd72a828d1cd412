// Stand-in for the AMap location SDK's AMapLocationClient (the device is not rebuilt here): reports the place named by the system property stub.location, on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceTable;

/**
 * The position comes from the system property {@code stub.location}: the id or name of a place of
 * stubs/resources/amap/places.tsv, or "lat,lng" (address parts then from the nearest place), or
 * "off" for a device that cannot locate. Unset, it is the first place of that file.
 */
public class AMapLocationClient {
    public static final String SETTING = "stub.location";

    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;

    /**
     * Privacy consent is not checked here; the AMap SDK's constructor throws unless
     * updatePrivacyShow and updatePrivacyAgree were called first.
     */
    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new Exception("context is null");
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /** The first fix comes later on the main thread; more follow every interval unless once-only. */
    public void startLocation() {
        main.removeCallbacks(report);
        started = true;
        main.post(report);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * Reads the setting afresh on each call, unlike the SDK, which returns its last stored fix.
     */
    public AMapLocation getLastKnownLocation() {
        return locate();
    }

    private void report() {
        if (!started) {
            return;
        }
        if (option.isOnceLocation()) {
            started = false;
        } else {
            main.postDelayed(report, Math.max(option.getInterval(), 1000L));
        }
        if (listener != null) {
            listener.onLocationChanged(locate());
        }
    }

    static AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        String setting = System.getProperty(SETTING, "").trim();
        if (setting.equals("off")) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            location.setErrorInfo("缺少定位权限");
            return location;
        }
        PlaceTable.Place place;
        double lat;
        double lng;
        if (setting.isEmpty()) {
            place = PlaceTable.places().get(0);
            lat = place.lat;
            lng = place.lng;
        } else if (setting.matches("-?\\d+(\\.\\d+)?\\s*,\\s*-?\\d+(\\.\\d+)?")) {
            String[] parts = setting.split(",");
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
            place = PlaceTable.nearest(lat, lng);
        } else {
            place = PlaceTable.find(setting);
            if (place == null) {
                location.setErrorCode(AMapLocation.ERROR_CODE_INVALID_PARAMETER);
                location.setErrorInfo("no place named " + setting);
                return location;
            }
            lat = place.lat;
            lng = place.lng;
        }
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setProvince(place.province);
        location.setCity(place.city);
        location.setCityCode(place.cityCode);
        location.setDistrict(place.district);
        location.setAdCode(place.adCode);
        // A municipality is its own province: its name is not repeated.
        String city = place.city.equals(place.province) ? "" : place.city;
        location.setAddress(place.province + city + place.district + place.address);
        location.setPoiName(place.name);
        return location;
    }
}
