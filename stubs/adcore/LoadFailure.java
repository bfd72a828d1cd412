// Stand-in for the maker's ad library's ad-load result (an ad service, not rebuilt here; also named adload.AdLoadFailure): no ad, with a code and message.
package adcore;

public final class LoadFailure {
    public final int code;
    public final String message;

    public LoadFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
