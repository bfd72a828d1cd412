package app.map.task

import app.db.task.SearchHistoryLock
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.ui.viewmodel.SearchChildModel

/** 保存搜索记录（先保存新记录再重新加载列表） */
class RemoveDuplicateSearchTask(
    private val bean: SearchHistoryBean,
    private val model: SearchChildModel,
) {

    suspend fun run() {
        // The list is reloaded from storage rather than edited in memory, so it shows exactly what
        // the save left.
        SearchHistoryLock.save(bean)
        model.reloadChildSearch(bean.travelType)
    }
}
