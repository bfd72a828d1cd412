// Stand-in for the maker's ad library's reward-ad loader interface (an ad service, not rebuilt here): loads a reward ad, answering a LoadSuccess or LoadFailure.
package adcore

import android.app.Activity

interface AdLoader {
    suspend fun loadRewardAd(activity: Activity): Any
}
