/*
 * Saves a search entry on IO, then asks the child model to reload the list for that entry's travel
 * type.
 */
package app.map.task

import app.db.task.SearchHistorySaveTask
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.ui.viewmodel.SearchChildModel
import kotlinx.coroutines.CoroutineScope

/** 保存搜索记录（先保存新记录再重新加载列表） */
class RemoveDuplicateSearchTask(
    private val bean: SearchHistoryBean,
    private val model: SearchChildModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SearchHistorySaveTask(bean, null).runOnIo<Unit>()
        // The reload starts only after the save finishes, so the refreshed list can contain the
        // new entry.
        model.reloadChildSearch(bean.travelType)
    }
}
