/*
 * Acts as one callback for the search screen, whose branch is fixed by the type passed at
 * construction. Type 0 gets the search history list: it shows or hides the delete icon and posts a
 * DeleteSearchHistoryEvent. Every other type treats the argument as the clicked View and passes it
 * to handleClick, which acts on type alone.
 */
package app.ui.handler

import android.view.View
import app.privacy.DialogUtil
import callback.SingleArgCallback
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.event.DeleteSearchHistoryEvent
import com.meltezo.map.ui.main.activity.SearchActivity
import org.greenrobot.eventbus.EventBus

class SearchActivityHandler(
    private val activity: SearchActivity,
    private val type: Int
) : SingleArgCallback {
    override fun invoke(arg: Any?): Any {
        when (type) {
            0 -> {
                // This is an unchecked cast, so a null list is handled the same way as an empty
                // one.
                val listData = arg as List<SearchHistoryBean>?
                if (!listData.isNullOrEmpty()) {
                    activity.getBinding().imgDelete.visibility = View.VISIBLE
                    // The event carries 1 when history exists and 0 when it does not, in step with
                    // the icon state.
                    EventBus.getDefault().post(DeleteSearchHistoryEvent(1))
                } else {
                    activity.getBinding().imgDelete.visibility = View.GONE
                    EventBus.getDefault().post(DeleteSearchHistoryEvent(0))
                }
            }

            else -> handleClick(arg as View)
        }
        return Unit
    }

    fun handleClick(view: View) {
        when (type) {
            1 -> activity.finish()
            // Only shows a confirm prompt. ClearSearchHistoryAction is passed as the callback that
            // clears the history.
            2 -> DialogUtil.showConfirmDialog(
                activity,
                "是否清空最近搜索",
                null,
                ClearSearchHistoryAction(activity)
            )

            3 -> {
                SearchActivity.openDestination(activity, 0, "暂未添加家地点信息")
            }

            4 -> {
                SearchActivity.openDestination(activity, 2, "暂未添加学校地点信息")
            }

            else -> {
                // Any type outside 1 to 4 ends up here, including 0 if handleClick is called
                // directly.
                SearchActivity.openDestination(activity, 1, "暂未添加公司地点信息")
            }
        }
    }

}
