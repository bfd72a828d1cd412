package com.meltezo.map.ui.viewmodel

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.map.task.ClearSearchHistoryTask
import app.ui.handler.SearchItemHandler
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.ui.main.activity.LocationSearchActivity
import com.meltezo.map.ui.main.activity.SearchActivity
import kotlinx.coroutines.launch

/** The search screen's history: the entries saved while it is open, newest first. */
class SearchActivityViewModel : ViewModel() {
    /**
     * What a search was started with: where it came from, the travel mode and the searched text.
     */
    class PoiData(val comeFrom: String, val travelType: Int, val searchName: String)

    val poiData = MutableLiveData<PoiData>()
    val historyList: MutableList<SearchHistoryBean> = ArrayList()
    val historyLiveData = MutableLiveData<List<SearchHistoryBean>>()

    /** Deletes the history of every travel mode. */
    fun clearSearchHistory() {
        /**
         * The task gets this model so it can update the history held here.
         */
        viewModelScope.launch(block = ClearSearchHistoryTask(this))
    }

    companion object {
        /**
         * Opens the address search to fill a saved-address slot (code 3 home, 6 company, 4 and 5
         * school, 7 the others); the picked place comes back to SearchItemHandler.onActivityResult.
         */
        @JvmStatic
        fun toSetAddress(code: Int, activity: SearchActivity) {
            // Any code other than 3, 6, 4 or 5 maps to set type 5, not only 7.
            val setType = when (code) {
                3 -> 0
                6 -> 1
                4, 5 -> 4
                else -> 5
            }
            val intent = Intent(activity, LocationSearchActivity::class.java).putExtra("TYPE_SET_TYPE", setType)
            // Registered straight on the registry under a fixed key, so it can run at any time.
            // The result goes to SearchItemHandler with code 2.
            activity.activityResultRegistry.register(
                "toSetAddress", ActivityResultContracts.StartActivityForResult(), SearchItemHandler(activity, 2)
            ).launch(intent)
        }
    }
}
