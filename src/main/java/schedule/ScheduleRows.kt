package schedule

import com.meltezo.map.ui.adapter.ScheduleAdapter

// ScheduleAdapter's names for the list rows of ListAdRows.kt.
typealias ScheduleAdBean = AdBean
/**
 * These are aliases only, so changing a ListAdRows.kt class changes ScheduleAdapter's rows too.
 */
typealias ScheduleAdAttachCallback = AdAttachCallback
typealias ScheduleAdSource = AdSource
typealias ScheduleAdViewHolder = AdViewHolder
typealias ScheduleDataViewHolder = ItemViewHolder
typealias ScheduleEmptyItem = EmptyItem
typealias ScheduleEmptyViewHolder = EmptyViewHolder

/** After an ad request ends (kind 0 shown, 1 failed): lets the next ad load and rebinds the rows. */
class AdapterRefreshTask(private val adapter: ScheduleAdapter, private val kind: Int) : Runnable {
    override fun run() {
        // A shown ad and a failed ad end the same way. The flag is cleared before the rebind, so
        // the rebind already sees no ad loading.
        adapter.adLoading = false
        adapter.notifyDataSetChanged()
    }
}
