/*
 * Queries the history entries for one travel type on IO and, when a list comes back, publishes it
 * and copies it into the model's child list.
 */
package app.map.task

import app.db.task.SearchHistoryQueryTask
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.ui.viewmodel.SearchChildModel
import kotlinx.coroutines.CoroutineScope

/** 从数据库加载指定 travelType 的历史列表并刷新列表 */
class LoadChildSearchTask(
    private val travelType: Int,
    private val model: SearchChildModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = SearchHistoryQueryTask(travelType, null).runOnIo<List<SearchHistoryBean>?>()
        // A null result leaves both the LiveData and the cached list untouched.
        if (list != null) {
            model.childLiveData.value = list
            model.childList.clear()
            model.childList.addAll(list)
        }
    }
}
