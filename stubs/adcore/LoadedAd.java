// Stand-in for the maker's ad library's loaded-ad interface (an ad service, not rebuilt here; also named ads.LoadedAd and c3.LoadedAd in the code): an ad ready to show.
package adcore;

import android.view.View;

public interface LoadedAd {
    View getAdView();

    String getAdId();

    void destroy();
}
