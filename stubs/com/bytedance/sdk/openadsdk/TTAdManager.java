// Stand-in for the Pangle ad SDK's TTAdManager (an ad service, not rebuilt here): makes ad loaders that never get an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    /** The code the SDK reports when no ad fills a request. */
    public static final int NO_AD = 20001;

    TTAdManager() {
    }

    /** Its loads fail later on the main thread, as a load without an ad does. */
    public TTAdNative createAdNative(Context context) {
        return (adSlot, listener) -> new Handler(Looper.getMainLooper())
                .post(() -> listener.onError(NO_AD, "no ad: the ad service is not available"));
    }
}
