// Stand-in for the maker's ad library's consent form (an ad service, not rebuilt here): the answer to the launch screen's privacy question.
package c3;

import com.hncj.android.ad.core.splash.SplashAdLauncherActivity;
import com.hncj.android.ad.repository.localcache.AdLocalCache;

public final class y0_2 {
    private final SplashAdLauncherActivity launcher;
    private boolean askedAgain;

    public y0_2(SplashAdLauncherActivity launcher) {
        this.launcher = launcher;
    }

    /** Records the consent and continues the launch into the app. */
    public void agree() {
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        launcher.launch();
    }

    /** Consent refused: asked once more (the second, strict form); refused again, the launch ends without opening the app. */
    public void refuse() {
        if (!askedAgain) {
            askedAgain = true;
            launcher.v(this, true);
            return;
        }
        launcher.finish();
    }
}
