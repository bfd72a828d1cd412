package app.ui.handler

import callback.NoArgCallback
import com.meltezo.map.ui.main.activity.SearchActivity

/**
 * Given to DialogUtil.showConfirmDialog by SearchActivityHandler type 2. Clears the stored search history.
 */
class ClearSearchHistoryAction(private val activity: SearchActivity) : NoArgCallback {
    override fun invoke(): Any {
        activity.searchViewModel.value.clearSearchHistory()
        return Unit
    }

}
