/*
 * Runs one memo-screen action chosen by kind, and only kind 0 reads the argument. Kind 0 replaces
 * the memo adapter's data with the given memos. Kind 1 shows a confirm dialog that runs
 * ActionLambda kind 8 on the fragment. Any other kind opens the add screen with page_type 0.
 */
package callbacks

import android.content.Intent
import app.action.ActionLambda
import app.privacy.DialogUtil
import com.meltezo.map.net.bean.TravelMemoBean
import com.meltezo.map.ui.adapter.BaseListAdAdapter
import com.meltezo.map.ui.main.TravelMemoFragment
import com.meltezo.map.ui.main.activity.TravelMemoAddActivity

/** Memo screen actions: kind 0 shows a new memo list, 1 deletes all after a confirm, 2 opens a new memo. */
class TravelMemoHandler(private val fragment: TravelMemoFragment, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // The argument must be a Collection of memos; it is copied into a new mutable list
            // before being handed to the adapter.
            0 -> BaseListAdAdapter.setDataList(fragment.memoAdapter, (arg as Collection<TravelMemoBean>).toMutableList())
            1 -> DialogUtil.showConfirmDialog(fragment.requireContext(), "确定删除全部备忘录吗？", null, ActionLambda(fragment, 8))
            else -> fragment.startActivity(
                Intent(fragment.requireContext(), TravelMemoAddActivity::class.java).putExtra("page_type", 0)
            )
        }
        return Unit
    }
}
