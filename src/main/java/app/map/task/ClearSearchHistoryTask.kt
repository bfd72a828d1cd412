/*
 * Clears the stored search history through a clear task, then empties the view model's history
 * list and republishes it.
 */
package app.map.task

import app.db.task.SearchHistoryClearTask
import com.meltezo.map.ui.viewmodel.SearchActivityViewModel
import kotlinx.coroutines.CoroutineScope

/** 清除全部搜索历史 */
class ClearSearchHistoryTask(
    private val model: SearchActivityViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SearchHistoryClearTask(2, null).runOnIo<Int>()
        model.historyList.clear()
        // The same list object is set again, and LiveData notifies observers even though only its
        // contents changed.
        model.historyLiveData.value = model.historyList
    }
}
