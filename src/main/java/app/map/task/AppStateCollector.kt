package app.map.task

import androidx.lifecycle.Lifecycle
import com.meltezo.map.ui.viewmodel.TabSwitchInsertAdViewModel

/**
 * Handles each foreground state of the app: once it has gone to the background (no screen
 * started), every tab may show its insert ad again on the next switch after the return.
 */
class AppStateCollector(
    private val model: TabSwitchInsertAdViewModel,
) : suspend (Lifecycle.State) -> Unit {

    override suspend fun invoke(state: Lifecycle.State) {
        // CREATED follows ON_STOP, so it means no screen is started.
        if (state == Lifecycle.State.CREATED) {
            // replaceAll keeps every key, so each tab stays listed, now with false.
            model.insertAdShown.replaceAll { _, _ -> false }
        }
    }
}
