package callbacks

import com.amap.api.maps.model.LatLng
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.main.activity.LocationSettingActivity
import com.meltezo.map.ui.main.activity.NavDestinationActivity

/** A saved-address row tapped on the settings screen: an unset slot opens the search for it, a saved one its destination. */
class AddressClickHandler(private val activity: LocationSettingActivity, private val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(item: Any?, view: Any?): Any? {
        val bean = item as AlwaysAddressBean
        // A slot with no searched name is unset, so tapping it searches instead of navigating.
        if (bean.searchName.isNullOrEmpty()) {
            // Ignored until rows are loaded; indexOf gives -1 if the bean is not among them.
            val rows = activity.getViewModel().refreshEvent.value ?: return Unit
            LocationSettingActivity.launchSearch(activity, rows.indexOf(bean))
        } else {
            activity.startActivity(
                NavDestinationActivity.intent(activity, LatLng(bean.lat, bean.lng), bean.searchAddress, bean.searchName, bean.poiId)
            )
        }
        return Unit
    }
}
