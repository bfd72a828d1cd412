// Stand-in for the maker's ad library's ad hook interface (an ad service, not rebuilt here): asks the app whether ads are on.
package adload;

public interface AdCallback {
    boolean isEnabled();
}
