package lambdas

import com.meltezo.map.databinding.FragmentMainBinding
import com.meltezo.map.db.table.AlwaysAddressBean

/**
 * Fills the navigation tab's address slots: kinds 0-2 the home, company and school labels (the
 * saved place's name, or the slot's name while unset), kind 3 the line of the other addresses.
 */
class AddressObserverAction(private val binding: FragmentMainBinding, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            // value must be an AlwaysAddressBean or null; any other type throws.
            0 -> binding.tvAddressAdd0.text = (value as AlwaysAddressBean?)?.searchName ?: "家"
            1 -> binding.tvAddressAdd1.text = (value as AlwaysAddressBean?)?.searchName ?: "公司"
            2 -> binding.tvAddressAdd2.text = (value as AlwaysAddressBean?)?.searchName ?: "学校"
            else -> {
                // A null or empty list shows the add-address prompt. Otherwise the names are
                // joined with "、", so two places give "A、B".
                val list = value as List<*>?
                binding.tvAddAddress.text = if (list.isNullOrEmpty()) "添加地址"
                else list.joinToString("、") { (it as AlwaysAddressBean).searchName }
            }
        }
        return Unit
    }
}
