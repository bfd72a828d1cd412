package com.meltezo.map.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.map.task.ObserveAppStateTask
import kotlinx.coroutines.launch

/**
 * The main screen's record of which tab (by index) has shown its tab-switch insert ad; it follows
 * the app's foreground state (ObserveAppStateTask) for as long as the screen's store lives.
 */
class TabSwitchInsertAdViewModel : ViewModel() {

    /**
     * Key is the tab index. A missing key means that tab has not shown its ad yet.
     */
    @JvmField
    val insertAdShown: MutableMap<Int, Boolean> = HashMap()

    init {
        // Runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch { ObserveAppStateTask(this@TabSwitchInsertAdViewModel).run() }
    }
}
