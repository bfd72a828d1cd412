package scheduleui

import app.privacy.ScheduleIdFilterLambda
import com.meltezo.map.ui.main.ScheduleFragment

/** Deletes the stored schedule item of this id and shows the list again. */
class DeleteScheduleAction(private val fragment: ScheduleFragment, private val id: Long) : () -> Unit {
    override fun invoke() {
        // The whole list is read, filtered and saved back.
        val list = ScheduleFragment.readSchedules()
        val matches = ScheduleIdFilterLambda(id)
        // Every item with this id goes. A false or null answer keeps the item.
        list.removeAll { matches(it) == true }
        ScheduleFragment.saveSchedules(list)
        fragment.loadSchedules()
    }
}
