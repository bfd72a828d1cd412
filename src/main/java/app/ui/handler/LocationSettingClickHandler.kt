/*
 * Handles callbacks for the location-setting screen by mode: mode 0 loads a list of saved
 * addresses into the screen's adapter, mode 5 closes the screen, and any other mode opens the
 * location search through the activity's result launcher.
 */
package app.ui.handler

import android.content.Intent
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.adapter.BaseListAdAdapter
import com.meltezo.map.ui.main.activity.LocationSearchActivity
import com.meltezo.map.ui.main.activity.LocationSettingActivity

class LocationSettingClickHandler(
    private val activity: LocationSettingActivity,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val keys = p1 as ArrayList<AlwaysAddressBean>
                // An empty list leaves the adapter's current data in place.
                if (keys.isNotEmpty()) {
                    BaseListAdAdapter.setDataList(activity.addressAdapter, keys)
                }
            }
            5 -> activity.finish()
            else -> {
                // 处理点击事件
                val intent = Intent(activity, LocationSearchActivity::class.java)
                intent.putExtra("TYPE_SET_TYPE", 6)
                activity.activityLauncher.launch(intent)
            }
        }
    }
}
