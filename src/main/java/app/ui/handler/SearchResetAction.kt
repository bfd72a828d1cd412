/*
 * Mode 0 clears the history for the activity's current search type: it removes the stored entry
 * keyed by that type, empties the ad adapter and the matching in-memory list, and swaps the
 * content area for the empty layout, returning Unit. Any other mode just returns the input method
 * manager.
 */
package app.ui.handler

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.privacy.KvStore
import com.meltezo.map.ui.adapter.BaseListAdAdapter
import com.meltezo.map.ui.main.activity.LocationSearchActivity

class SearchResetAction(
    private val activity: LocationSearchActivity,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                KvStore.run {
                    // The key is the search type as text, e.g. type 0 uses "0".
                    kv().remove(activity.searchType.toString())
                }

                // A null adapter is skipped; the list clear below still runs.
                activity.adAdapter?.let { BaseListAdAdapter.setDataList(it, mutableListOf()) }
                (if (activity.searchType == 0) activity.ordinaryAddresses else activity.specificAddresses).clear()

                // 对界面做对调处理，显示暂无内容
                activity.binding.llContent.visibility = View.GONE

                // The empty layout is shown and the list and its header are hidden.
                activity.binding.layoutEmpty.visibility = View.VISIBLE

                activity.binding.historyHeader.visibility = View.GONE
                Unit
            }

            else -> {
                activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
            }
        }
    }
}
