package com.meltezo.map.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.map.task.ClearChildSearchTask
import app.db.task.SearchHistoryDeleteByIdTask
import app.map.task.LoadChildSearchTask
import app.map.task.runOnIo
import com.meltezo.map.db.table.SearchHistoryBean
import kotlinx.coroutines.launch

/** The search history of one travel mode, as saved in the database (newest first). */
class SearchChildModel : ViewModel() {
    @JvmField
    val childList: MutableList<SearchHistoryBean> = ArrayList()
    @JvmField
    val childLiveData = MutableLiveData<List<SearchHistoryBean>>()

    fun reloadChildSearch(travelType: Int) {
        // The task gets this model so it can publish the loaded list.
        viewModelScope.launch(block = LoadChildSearchTask(travelType, this))
    }

    /** Deletes one entry of this travel mode's history, then reloads the list. */
    fun deleteSearchHistory(id: Int, travelType: Int) {
        viewModelScope.launch {
            SearchHistoryDeleteByIdTask(id, null).runOnIo<Int>()
            // Invoked in the same coroutine, so the reload starts only after the delete has
            // finished.
            LoadChildSearchTask(travelType, this@SearchChildModel).invoke(this)
        }
    }

    fun clearSearchHistory(travelType: Int) {
        // Clears only this travel mode's history.
        viewModelScope.launch(block = ClearChildSearchTask(travelType, this))
    }
}
