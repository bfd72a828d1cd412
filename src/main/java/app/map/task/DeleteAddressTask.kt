package app.map.task

import app.db.task.AlwaysAddressDeleteTask
import com.meltezo.map.ui.main.activity.LocationSettingActivity
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel
import kotlinx.coroutines.CoroutineScope

/** Deletes the saved address at [position] of the listed addresses and reloads the list. */
class DeleteAddressTask(
    private val position: Int,
    private val model: LocationSettingActivityViewModel,
    private val activity: LocationSettingActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The screen lists the rows of refreshEvent, so positions match; a blank slot has no row.
        val bean = model.refreshEvent.value?.getOrNull(position)
        // A missing row or an id of 0 skips the delete, and only the reload runs.
        if (bean != null && bean.id != 0) {
            AlwaysAddressDeleteTask(bean, null).runOnIo<Int>()
        }
        // The reload runs even when nothing was deleted.
        model.reloadAll()
    }
}
