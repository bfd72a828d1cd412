// Stand-in for the maker's ad library's config cache (an ad service, not rebuilt here): the ad server's settings, none of which arrive here.
package com.hncj.android.ad.repository.localcache;

public final class AdConfigCache {
    private AdConfigCache() {
    }

    /** The business id the ad server assigns; empty, as no server answers here. */
    public static String getBusinessId() {
        return "";
    }
}
