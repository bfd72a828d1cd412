// Stand-in for the AMap navigation SDK's AmapNaviPage (a host program, not rebuilt here): keeps the last route request instead of opening the route page.
package com.amap.api.navi;

import android.content.Context;

public final class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private AmapNaviParams lastParams;

    private AmapNaviPage() {
    }

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        lastParams = params;
    }

    /** The request of the last showRouteActivity call, or null. */
    public AmapNaviParams getLastRouteParams() {
        return lastParams;
    }
}
