/*
 * Renders one saved address into a text label on the location settings screen, as a one-argument
 * callback that always returns Unit. The kind fixed at construction picks the label: 0 updates
 * tvHomeAddress, 1 updates tvCompanyAddress and any other value updates tvSchoolAddress. invoke
 * casts the incoming value to a nullable AlwaysAddressBean and hands it to updateAddressLabel.
 */
package app.mapui.callbacks

import android.graphics.Color
import com.meltezo.map.databinding.FragmentLocationSettingBinding
import com.meltezo.map.db.table.AlwaysAddressBean

class AddressLabelUpdater(
    private val binding: FragmentLocationSettingBinding,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        // Every branch does the same nullable cast, so null passes through while a non-null value
        // of another type throws ClassCastException.
        when (kind) {
            0 -> value as AlwaysAddressBean?
            1 -> value as AlwaysAddressBean?
            else -> value as AlwaysAddressBean?
        }.let(::updateAddressLabel)
        return Unit
    }

    private fun updateAddressLabel(bean: AlwaysAddressBean?) {
        when (kind) {
            0 -> {
                // A null bean leaves the label as it was. A blank searchAddress shows the
                // placeholder; otherwise hyphens are removed, so "A-12" becomes "A12".
                bean?.let {
                    binding.tvHomeAddress.text = (if (it.searchAddress.isBlank()) "去添加" else it.searchAddress)
                        .replace("-", "")
                    // The colour is picked by comparing the text just set with the placeholder, so
                    // this must run after the assignment: the placeholder gets #999999 and a real
                    // address #333333.
                    binding.tvHomeAddress.setTextColor(
                        if (binding.tvHomeAddress.text != "去添加") Color.parseColor("#333333") else Color.parseColor("#999999"),
                    )
                }
            }

            1 -> {
                bean?.let {
                    binding.tvCompanyAddress.text = (if (it.searchAddress.isBlank()) "去添加" else it.searchAddress)
                        .replace("-", "")
                    binding.tvCompanyAddress.setTextColor(
                        if (binding.tvCompanyAddress.text != "去添加") Color.parseColor("#333333") else Color.parseColor("#999999"),
                    )
                }
            }

            else -> {
                bean?.let {
                    binding.tvSchoolAddress.text = (if (it.searchAddress.isBlank()) "去添加" else it.searchAddress)
                        .replace("-", "")
                    binding.tvSchoolAddress.setTextColor(
                        if (binding.tvSchoolAddress.text != "去添加") Color.parseColor("#333333") else Color.parseColor("#999999"),
                    )
                }
            }
        }
    }
}
