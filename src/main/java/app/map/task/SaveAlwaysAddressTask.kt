/*
 * Saves a frequently used address through a repository call that takes a continuation, waits
 * briefly, then refreshes the main fragment's view model.
 */
package app.map.task

import app.db.task.AlwaysAddressRepository
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.viewmodel.MainFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SaveAlwaysAddressTask(
    private val bean: AlwaysAddressBean,
    private val model: MainFragmentViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The repository gets the raw continuation and returns either a result or the suspension
        // marker; resumption bypasses the dispatcher.
        suspendCoroutineUninterceptedOrReturn<Unit> { AlwaysAddressRepository.saveAlwaysAddress(bean, it) }
        delay(100)
        model.refresh()
    }
}
