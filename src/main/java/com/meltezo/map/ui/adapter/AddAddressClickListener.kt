package com.meltezo.map.ui.adapter

import android.view.View
import com.amap.api.services.core.PoiItemV2
import com.meltezo.map.net.bean.AddressBean

/** The add-address icon of a result row (kind 0 SearchAdAdapter, 1 SearchAdapter): hands the place to the adapter's listener. */
class AddAddressClickListener(
    private val kind: Int,
    private val adapter: Any,
    private val item: PoiItemV2,
    private val holder: Any,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            // The kind must match the adapter's class, or the cast throws ClassCastException. Kind
            // 0 sends a new AddressBean that uses the title as both name and address.
            0 -> (adapter as SearchAdAdapter).addAddressListener?.onOpenAddress(
                AddressBean(item.title, item.title, item.latLonPoint.latitude, item.latLonPoint.longitude, item.cityName, 0)
            )
            else -> (adapter as SearchAdapter).addAddressListener?.onOpenAddress(item)
        }
    }
}
