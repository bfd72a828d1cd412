/*
 * Carries a VideoBean as a LoadedAd so RewardVideoPresenter can read its URLs; it exposes no view
 * and an empty ad id, and destroy releases nothing.
 */
package ad.reward;

import android.view.View;

import adcore.LoadedAd;

import com.hncj.android.ad.repository.model.VideoBean;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdWrapper implements LoadedAd {
    public final VideoBean videoBean;

    public RewardAdWrapper(VideoBean videoBean) {
        Intrinsics.checkNotNullParameter(videoBean, "adBean");
        this.videoBean = videoBean;
    }

    @Override
    public final View getAdView() {
        return null;
    }

    @Override
    public final String getAdId() {
        return "";
    }

    @Override
    public final void destroy() {
    }
}
