package service;

import android.content.Context;

import app.privacy.UserCache;

/**
 * MainFragment's name for the shared location holder: it keeps no state of its own and hands each
 * call on to app.privacy.UserCache, so every screen sees the same position.
 */
public final class LocationHelper {
    /**
     * This class never assigns it; it is set from outside.
     */
    public static LocationHelper instance;

    /** Set empty when MainFragment creates the helper; the results are kept in UserCache. */
    public String lastAddress = "";

    public final void init(Context context, LocationListener listener, Boolean isOnce) {
        // A null isOnce counts as false.
        UserCache.getInstance().init(context, listener, isOnce != null && isOnce);
    }

    public final void start() {
        UserCache.getInstance().startLocation();
    }
}
