/*
 * Handles a click on a child view in the list of extra saved addresses by opening the fragment's
 * popup menu for that entry.
 */
package app.mapui.callbacks

import android.view.View
import com.whxm.map.R
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.main.fragment.LocationSettingFragment

class EditAddressResultHandler(
    private val fragment: LocationSettingFragment,
) : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any {
        // The arguments arrive as the clicked view id, the bean, the view and its position, and
        // any other clicked id is ignored. Position 0 becomes popup type 3, clear of the types 0
        // to 2 used by LocationEditClickListener.
        val id = (first as Number).toInt()
        val item = second as AlwaysAddressBean
        val view = third as View
        val value = (fourth as Number).toInt()
        if (id == R.id.iv_edit_address) {
            // list entries follow the three fixed address types
            fragment.showPopupMenu(value + 3, view, item)
        }
        return Unit
    }
}
