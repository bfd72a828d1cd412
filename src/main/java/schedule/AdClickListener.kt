package schedule

import android.view.View
import com.amap.api.services.core.PoiItemV2
import com.meltezo.map.net.bean.AddressBean
import com.meltezo.map.ui.adapter.SearchAdAdapter
import com.meltezo.map.ui.adapter.SearchAdapter

/** The add-address icon of a result row (kind 0 SearchAdAdapter, 1 SearchAdapter): hands the place to the adapter's listener. */
class AdClickListener(
    private val kind: Int,
    private val adapter: Any,
    private val item: PoiItemV2,
    private val holder: Any,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> (adapter as SearchAdAdapter).addAddressListener?.onOpenAddress(
                AddressBean(item.title, item.title, item.latLonPoint.latitude, item.latLonPoint.longitude, item.cityName, 0)
            )
            else -> (adapter as SearchAdapter).addAddressListener?.onOpenAddress(item)
        }
    }
}
