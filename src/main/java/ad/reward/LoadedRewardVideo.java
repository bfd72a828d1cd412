package ad.reward;

import android.view.View;

import adcore.LoadedAd;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/** A reward video the ad SDK loaded, with the id of the request that loaded it. */
public final class LoadedRewardVideo implements LoadedAd {
    public final TTRewardVideoAd ad;
    public final String requestId;

    public LoadedRewardVideo(TTRewardVideoAd ad, String requestId) {
        this.ad = ad;
        this.requestId = requestId;
    }

    @Override
    public View getAdView() {
        // A reward video has no view to embed, so callers must accept null here.
        return null;
    }

    @Override
    public String getAdId() {
        return requestId;
    }

    /**
     * Nothing is released here, and the SDK object is left as it is.
     */
    @Override
    public void destroy() {
    }
}
