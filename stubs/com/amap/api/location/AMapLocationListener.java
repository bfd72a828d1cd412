// Stand-in for the AMap location SDK's AMapLocationListener (the device is not rebuilt here): receives each position fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
