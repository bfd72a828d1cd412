// Stand-in for the AMap navigation SDK's AmapNaviType (a host program, not rebuilt here): the travel mode of a route.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER, RIDE, WALK
}
