// Stand-in for the AMap navigation SDK's INaviInfoCallback (a host program, not rebuilt here): the route page's event listener (no events: nothing navigates here).
package com.amap.api.navi;

public interface INaviInfoCallback {
}
