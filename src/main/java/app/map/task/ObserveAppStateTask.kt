/*
 * Follows the process lifecycle state and passes each state to an AppStateCollector built around
 * the ad view model.
 */
package app.map.task

import androidx.lifecycle.ProcessLifecycleOwner
import com.meltezo.map.ui.viewmodel.TabSwitchInsertAdViewModel
import kotlinx.coroutines.flow.collectLatest

/** 订阅 ProcessLifecycleOwner 的状态流并委托 [AppStateCollector] 处理 */
class ObserveAppStateTask(
    private val model: TabSwitchInsertAdViewModel,
) {

    suspend fun run() {
        // This state flow never completes, so run keeps suspending until its coroutine is
        // cancelled.
        ProcessLifecycleOwner.get().lifecycle.currentStateFlow
            .collectLatest(AppStateCollector(model))
    }
}
