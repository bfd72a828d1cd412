// Stand-in for the maker's ad library's play-rotation cache (an ad service, not rebuilt here): no local reward video may load, as there is none.
package com.hncj.android.ad.repository.localcache;

public final class AdLoopPlayCache {
    private AdLoopPlayCache() {
    }

    public static boolean canLoadLocalReward() {
        return false;
    }
}
