/*
 * Supplies the callbacks of the location settings screen, chosen by kind. Kind 0 fills the address
 * adapter from a list, kind 1 opens the address search, and kinds 2 and up navigate to one of the
 * three fixed addresses.
 */
package app.mapui.callbacks

import android.content.Intent
import android.view.View
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.adapter.BaseListAdAdapter
import com.meltezo.map.ui.main.activity.LocationSearchActivity
import com.meltezo.map.ui.main.fragment.LocationSettingFragment

class LocationSettingAction(
    private val fragment: LocationSettingFragment,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // The cast checks only ArrayList at runtime, and element types are checked when
                // the filter reads them. An empty list leaves the adapter as it was.
                val list = value as ArrayList<AlwaysAddressBean>
                if (list.isNotEmpty()) {
                    // Only types above 2 reach the adapter, so types [0, 3, 5] give [3, 5].
                    BaseListAdAdapter.setDataList(fragment.addressAdapter, list.filter { it.type > 2 }.toMutableList())
                }
            }

            1 -> onViewClick(value as View)
            2 -> onViewClick(value as View)
            3 -> onViewClick(value as View)
            4 -> onViewClick(value as View)
            else -> onViewClick(value as View)
        }
        return Unit
    }

    private fun onViewClick(view: View) {
        when (kind) {
            1 -> Intent(
                fragment.requireActivity(),
                LocationSearchActivity::class.java,
            ).apply {
                // Launching through resultLauncher sends the search result back to the fragment,
                // and the extra tags the request with 6.
                putExtra("TYPE_SET_TYPE", 6)
            }
                .also(fragment.resultLauncher::launch)

            2 -> fragment.navigateToAddress(0)
            3 -> fragment.navigateToAddress(1)
            else -> fragment.navigateToAddress(2)
        }
    }
}
