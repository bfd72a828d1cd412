// Stand-in for the maker's ad library's local reward-video source interface (an ad service, not rebuilt here): loads a local reward video, answering adcore.LoadSuccess or adcore.LoadFailure.
package adload

import android.app.Activity

interface RewardVideoSource {
    suspend fun loadRewardVideo(activity: Activity): Any
}
