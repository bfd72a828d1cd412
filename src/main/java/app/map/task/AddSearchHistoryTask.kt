package app.map.task

import app.db.task.SearchHistoryLock
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.ui.viewmodel.SearchActivityViewModel

/** 添加一条搜索历史并刷新列表 */
class AddSearchHistoryTask(
    private val bean: SearchHistoryBean,
    private val model: SearchActivityViewModel,
) {

    suspend fun run() {
        SearchHistoryLock.save(bean)
        // Index 0 puts the newest entry first. No duplicate check happens here, so repeated
        // searches appear again.
        model.historyList.add(0, bean)
        model.historyLiveData.value = model.historyList
    }
}
