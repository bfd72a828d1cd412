package app.map.task

import app.db.task.AlwaysAddressDeleteTask
import app.db.task.AlwaysAddressQueryTask
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.main.activity.LocationSettingActivity
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel
import kotlinx.coroutines.CoroutineScope

/** Deletes the saved address at [position] of the listed addresses and reloads the list. */
class AddressLoadTask(
    private val position: Int,
    private val model: LocationSettingActivityViewModel,
    private val activity: LocationSettingActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The screen lists the same newest-first rows the query returns, so positions match.
        val list = AlwaysAddressQueryTask(2, null).runOnIo<List<AlwaysAddressBean>>()
        if (position in list.indices) {
            AlwaysAddressDeleteTask(list[position], null).runOnIo<Int>()
        }
        model.loadAddresses()
    }
}
