// Stand-in for the maker's ad library's ad-load result (an ad service, not rebuilt here; also named adload.AdLoadSuccess): an ad was loaded.
package adcore;

public final class LoadSuccess {
    public final Object ad;

    public LoadSuccess(Object ad) {
        this.ad = ad;
    }
}
