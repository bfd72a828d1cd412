package app.map.task

import app.db.task.SearchHistoryLock
import com.meltezo.map.ui.viewmodel.SearchActivityViewModel

/** 清除全部搜索历史 */
class ClearSearchHistoryTask(
    private val model: SearchActivityViewModel,
) {

    suspend fun run() {
        SearchHistoryLock.clearAll()
        // The database is cleared first. The same list object is then emptied and posted again so
        // observers see it empty.
        model.historyList.clear()
        model.historyLiveData.value = model.historyList
    }
}
