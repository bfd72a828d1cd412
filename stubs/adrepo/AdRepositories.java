// Stand-in for the maker's ad library's ad repositories (an ad service, not rebuilt here): the local-ad server can't be reached, so every load fails.
package adrepo;

import api.ApiFailure;

public final class AdRepositories {

    public static final class LocalAdRepository {
        /** Answers an api.ApiFailure: there is no ad server here. */
        public Object loadRandomRewardVideo() {
            return new ApiFailure(new IllegalStateException("no ad service"));
        }
    }

    private static final LocalAdRepository LOCAL = new LocalAdRepository();

    private AdRepositories() {
    }

    public static LocalAdRepository localAd() {
        return LOCAL;
    }
}
