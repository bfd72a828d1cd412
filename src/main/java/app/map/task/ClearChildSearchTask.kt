/*
 * Deletes the stored history for one travel type on the IO dispatcher, then empties the child
 * model's list and republishes it.
 */
package app.map.task

import com.meltezo.map.db.daobase.AppDatabase
import com.meltezo.map.ui.viewmodel.SearchChildModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 清空指定 travelType 的历史并刷新列表 */
class ClearChildSearchTask(
    private val travelType: Int,
    private val model: SearchChildModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { AppDatabase.getInstance().searchHistoryDao().deleteByTravelType(travelType) }
        // This runs only after the delete returns; if the delete throws, the list and LiveData
        // stay unchanged.
        model.childList.clear()
        model.childLiveData.value = model.childList
    }
}
