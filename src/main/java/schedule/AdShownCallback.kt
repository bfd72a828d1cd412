/*
 * Stores the loaded ad in its schedule slot, marks it finished and no longer loading, then posts
 * an adapter refresh of kind 0 on the container after 500 ms.
 */
package schedule

import android.view.ViewGroup
import adcore.LoadedAd
import com.meltezo.map.ui.adapter.ScheduleAdapter

class AdShownCallback(private val holder : ScheduleAdBean , private val container : ViewGroup , private val adapter : ScheduleAdapter ) : (LoadedAd, Int, Int) -> Unit {
    override fun invoke(ad: LoadedAd, width: Int, height: Int) {
        holder.loadedAd = ad
        holder.finished = true
        holder.loading = false
        container.postDelayed(AdapterRefreshTask(adapter, 0), 500)
    }
}
