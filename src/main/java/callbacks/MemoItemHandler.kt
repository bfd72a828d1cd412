/*
 * Acts on one travel memo row, and the kind fixed at construction decides whether the memo is
 * shown, edited or deleted. Show and edit start activities that carry the memo as "key_data", and
 * edit also sets "page_type" to 1. Delete waits for a confirm, then rewrites the stored memo list
 * without that memo.
 */
package callbacks

import android.content.Intent
import app.privacy.DialogUtil
import app.privacy.KvStore
import com.google.gson.Gson
import com.meltezo.map.event.RefreshMemoEvent
import com.meltezo.map.net.bean.TravelMemoBean
import com.meltezo.map.ui.main.TravelMemoFragment
import com.meltezo.map.ui.main.activity.TravelMemoAddActivity
import com.meltezo.map.ui.main.activity.TravelMemoQueryActivity
import com.meltezo.map.ui.viewmodel.TraveMemoViewModel
import memo.MemoActionFactory
import org.greenrobot.eventbus.EventBus

/** Memo row buttons: kind 0 views the memo, 1 edits it, 2 deletes it after a confirm. */
class MemoItemHandler(private val fragment: TravelMemoFragment, private val kind: Int) : MemoActionFactory {
    override fun invoke(item: Any?, holder: Any?): Any? {
        // An item that is not a TravelMemoBean throws ClassCastException.
        val memo = item as TravelMemoBean
        when (kind) {
            0 -> fragment.startActivity(
                Intent(fragment.requireContext(), TravelMemoQueryActivity::class.java).putExtra("key_data", memo)
            )
            1 -> fragment.startActivity(
                Intent(fragment.requireContext(), TravelMemoAddActivity::class.java)
                    .putExtra("page_type", 1).putExtra("key_data", memo)
            )
            else -> DialogUtil.showConfirmDialog(fragment.requireContext(), "确定删除该备忘录吗？", null) {
                // The stored list is copied into a mutable list, and remove matches by equals.
                // Only when a match is removed is the list saved back as JSON under "TRAVEL_MEMO"
                // and a RefreshMemoEvent posted. A null list or an absent memo changes nothing.
                val list = TraveMemoViewModel.fetchMemos()?.toMutableList()
                if (list != null && list.remove(memo)) {
                    KvStore.put(Gson().toJson(list), "TRAVEL_MEMO")
                    EventBus.getDefault().post(RefreshMemoEvent(1))
                }
            }
        }
        return Unit
    }
}
