package app.map.task

import app.db.task.SearchHistoryLock
import com.meltezo.map.ui.viewmodel.SearchChildModel

/** 清空指定 travelType 的历史并刷新列表 */
class ClearChildSearchTask(
    private val travelType: Int,
    private val model: SearchChildModel,
) {

    suspend fun run() {
        // Only rows with this travelType are deleted. The in-memory child list is emptied
        // entirely.
        SearchHistoryLock.deleteByTravelType(travelType)
        model.childList.clear()
        model.childLiveData.value = model.childList
    }
}
