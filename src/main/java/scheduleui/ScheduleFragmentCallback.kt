package scheduleui

import com.meltezo.map.ui.main.ScheduleFragment

/** Kind 1: a schedule item was added; shows the list again. */
class ScheduleFragmentCallback(private val fragment: ScheduleFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every kind does the same: it reloads the list.
        fragment.loadSchedules()
    }
}
