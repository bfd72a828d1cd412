package schedule

import android.view.View
import com.meltezo.map.net.bean.TravelMemoBean
import com.meltezo.map.ui.adapter.BaseViewHolder
import com.meltezo.map.ui.adapter.TravelMemoAdapter

/** A memo row button: kind 0 query, 1 edit, 2 delete; calls the adapter's action with (memo, holder). */
class MemoClickListener(
    private val adapter: TravelMemoAdapter,
    private val item: TravelMemoBean,
    private val holder: BaseViewHolder,
    private val kind: Int,
) : (View) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: View) {
        // Any kind other than 0 and 1 means delete. The cast requires a two-argument function, or
        // it throws ClassCastException.
        val action = when (kind) {
            0 -> adapter.queryAction
            1 -> adapter.editAction
            else -> adapter.deleteAction
        } as (Any?, Any?) -> Any?
        action(item, holder)
    }
}
