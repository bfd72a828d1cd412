// Stand-in for the maker's ad library's manager holder (an ad service, not rebuilt here; also named c3.AdManagerHolder): its ad configuration (no ad slots here) and the splash ad's listeners.
package adcore;

import h3.AdLoadListener;

import java.util.ArrayList;
import java.util.List;

public final class AdManagerHolder {

    /** The ad slots of the ad service; with no service here they are empty. */
    public static final class AdConfig {
        public String rewardCodeId = "";
    }

    public static final class AdListeners {
        private final List<AdLoadListener> listeners = new ArrayList<>();

        public void addListener(AdLoadListener listener) {
            listeners.add(listener);
        }

        public List<AdLoadListener> getListeners() {
            return listeners;
        }
    }

    public static final class SplashAdManager {
        public final AdListeners adListeners = new AdListeners();
    }

    private static final AdManagerHolder INSTANCE = new AdManagerHolder();
    private static final SplashAdManager SPLASH = new SplashAdManager();

    public final AdConfig adConfig = new AdConfig();

    private AdManagerHolder() {
    }

    public static AdManagerHolder getInstance() {
        return INSTANCE;
    }

    public static SplashAdManager getSplashAdManager() {
        return SPLASH;
    }
}
