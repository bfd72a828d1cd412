/*
 * Marks the schedule ad slot as failed and clears its ad, then after 500 ms posts an adapter
 * refresh onto the container's queue.
 */
package schedule

import android.view.ViewGroup
import com.meltezo.map.ui.adapter.ScheduleAdapter

class AdHiddenCallback(private val holder : ScheduleAdBean , private val container : ViewGroup , private val adapter : ScheduleAdapter  ) : () -> Unit {
    override fun invoke() {
        holder.loadedAd = null
        holder.loading = false
        holder.failed = true
        container.postDelayed(AdapterRefreshTask(adapter, 1), 500)
    }
}
