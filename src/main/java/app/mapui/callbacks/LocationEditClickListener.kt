/*
 * Opens the popup menu for one of the three fixed addresses when its edit icon is clicked. Kinds
 * 0, 1 and any other map to types 0, 1 and 2, each anchored to its matching icon.
 */
package app.mapui.callbacks

import android.view.View
import com.meltezo.map.databinding.FragmentLocationSettingBinding
import com.meltezo.map.ui.main.fragment.LocationSettingFragment

class LocationEditClickListener(
    private val fragment: LocationSettingFragment,
    private val binding: FragmentLocationSettingBinding,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        onViewClick(value as View)
        return Unit
    }

    private fun onViewClick(view: View) {
        when (kind) {
            // The view model's address must already hold a value, because !! throws
            // NullPointerException otherwise.
            0 -> fragment.showPopupMenu(0, binding.ivEditHomeAddress, fragment.getViewModel().homeAddress.value!!)
            1 -> fragment.showPopupMenu(1, binding.ivEditCompanyAddress, fragment.getViewModel().companyAddress.value!!)
            else -> fragment.showPopupMenu(2, binding.ivEditSchoolAddress, fragment.getViewModel().schoolAddress.value!!)
        }
    }
}
