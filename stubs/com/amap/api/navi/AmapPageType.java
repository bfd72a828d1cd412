// Stand-in for the AMap navigation SDK's AmapPageType (a host program, not rebuilt here): which page the route opens on.
package com.amap.api.navi;

public enum AmapPageType {
    NAVI
}
