// Stand-in for the maker's ad library's network check (an ad service, not rebuilt here; also named common.NetworkState): the host has no device network, so it is reported up and the ad services themselves refuse.
package adkit;

public final class NetworkState {
    private NetworkState() {
    }

    public static boolean isAvailable() {
        return true;
    }
}
