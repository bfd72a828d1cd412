// Stand-in for the maker's ad library's splash-ad listener (an ad service, not rebuilt here): attached to a loaded splash ad (none loads here).
package h3;

import adcore.LoadedAd;

public final class AdLoadListener {
    public final LoadedAd ad;

    public AdLoadListener(LoadedAd ad) {
        this.ad = ad;
    }
}
