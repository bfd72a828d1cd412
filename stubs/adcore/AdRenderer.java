// Stand-in for the maker's ad library's ad renderer interface (an ad service, not rebuilt here): shows a loaded ad.
package adcore;

public interface AdRenderer {
    void show(LoadedAd ad, RenderCallback callback);
}
