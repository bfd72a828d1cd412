/*
 * Saves one search history entry off the main thread, then inserts it at the head of the view
 * model's list and republishes that list.
 */
package app.map.task

import app.db.task.SearchHistorySaveTask
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.ui.viewmodel.SearchActivityViewModel
import kotlinx.coroutines.CoroutineScope

/** 添加一条搜索历史并刷新列表 */
class AddSearchHistoryTask(
    private val bean: SearchHistoryBean,
    private val model: SearchActivityViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SearchHistorySaveTask(bean, null).runOnIo<Unit>()
        // Inserting at index 0 shows the new entry first without re-querying the database.
        model.historyList.add(0, bean)
        model.historyLiveData.value = model.historyList
    }
}
