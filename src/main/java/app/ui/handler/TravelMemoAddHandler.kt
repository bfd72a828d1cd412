/*
 * Handles the buttons on the memo add/edit screen. Type 0 closes the screen. Any other type checks
 * the trimmed title and content, then saves the memo. With pageType 0 a new memo is appended to
 * the cached list. Otherwise the memo at the position equal to activity.memo is replaced. The
 * whole list goes to KvStore as Gson JSON under TRAVEL_MEMO, then RefreshMemoEvent is posted (0
 * for add, 2 for edit) and the screen closes.
 */
package app.ui.handler

import android.view.View
import app.privacy.KvStore
import callback.SingleArgCallback
import com.google.gson.Gson
import com.meltezo.map.event.RefreshMemoEvent
import com.meltezo.map.net.bean.TravelMemoBean
import com.meltezo.map.ui.main.activity.TravelMemoAddActivity
import com.meltezo.map.ui.viewmodel.TraveMemoViewModel
import org.greenrobot.eventbus.EventBus

class TravelMemoAddHandler(
    private val activity: TravelMemoAddActivity,
    private val type: Int
) : SingleArgCallback {
    override fun invoke(arg: Any?): Any {
        // The View is only cast here. handleClick chooses its action by type alone.
        handleClick(arg as View)
        return Unit
    }

    fun handleClick(view: View) {
        when (type) {
            0 -> {
                activity.finish()
            }

            else -> {
                // Null text becomes an empty string, so the blank check below covers it.
                val title = activity.getBinding().etTitle.text?.toString()?.trim() ?: ""
                val content = activity.getBinding().etContent.text?.toString()?.trim() ?: ""
                // The title is checked first, so at most one toast is shown per click.
                if (title.isBlank()) {
                    toast.ToastUtils.show(
                        activity,
                        "请输入备忘录标题"
                    )
                } else if (content.isBlank()) {
                    toast.ToastUtils.show(
                        activity,
                        "请输入备忘录内容"
                    )
                } else {
                    // These give the same trimmed values as title and content above.
                    val inputTitle = activity.getBinding().etTitle.text?.toString()?.trim() ?: ""
                    val inputContent = activity.getBinding().etContent.text?.toString()?.trim() ?: ""
                    if (activity.pageType == 0) {
                        // A new memo gets the current time as its creation time and 0 as its
                        // update time.
                        val travel = TravelMemoBean(
                            inputTitle,
                            inputContent,
                            System.currentTimeMillis(),
                            0
                        )
                        // toMutableList gives a new list, and getCacheTravelMemoList may return
                        // null.
                        var cacheList =
                            (activity.viewModel.value as TraveMemoViewModel).getCacheTravelMemoList()?.toMutableList()
                        // A null or empty cache starts a fresh list, so the first memo is saved as
                        // a one-item list.
                        if (cacheList.isNullOrEmpty()) {
                            cacheList = ArrayList()
                        }
                        cacheList.add(travel)
                        KvStore.put(Gson().toJson(cacheList), "TRAVEL_MEMO")
                        EventBus.getDefault()
                            .post(RefreshMemoEvent(0))
                        activity.finish()
                    } else {
                        // 修改
                        activity.memo?.let { memo ->
                            val travel = TravelMemoBean(
                                inputTitle,
                                inputContent,
                                memo.createTime,
                                System.currentTimeMillis()
                            )
                            val cacheList =
                                (activity.viewModel.value as TraveMemoViewModel).getCacheTravelMemoList()?.toMutableList()
                            // indexOf compares with equals. For a cache of [A, B] with memo equal
                            // to B, index is 1 and B is replaced.
                            val index = cacheList?.indexOf(memo) ?: -1
                            // If the memo is not found, nothing is stored or posted, but the
                            // screen still closes below.
                            if (cacheList != null && index != -1) {
                                cacheList[index] = travel
                                KvStore.put(Gson().toJson(cacheList), "TRAVEL_MEMO")
                                EventBus.getDefault()
                                    .post(RefreshMemoEvent(2))
                            }
                            activity.finish()
                        }
                    }
                }
            }
        }
    }

}
