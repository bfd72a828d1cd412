/*
 * Routes a click on a list item's child view to an action, with the mode choosing which screen the
 * handler serves. Mode 0 treats the three arguments as view id, saved address and position on the
 * location-setting screen: adding or editing opens the search for that position, and deleting asks
 * for confirmation first. Any other mode treats them as view id, POI and position on the
 * nearby-POI screen and reacts only to the corner icon.
 */
package app.ui.handler

import app.privacy.DialogUtil
import com.amap.api.services.core.PoiItemV2
import com.whxm.map.R
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.main.activity.LocationSettingActivity
import com.meltezo.map.ui.main.activity.NearbyPoiActivity

class AddressItemActionHandler(
    private val target: Any,
    private val mode: Int
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (mode) {
            0 -> {
                // These casts throw if the caller passes the arguments in another order or type,
                // so view id, item, position is a fixed contract.
                val viewId = p1 as Int
                val item = p2 as AlwaysAddressBean
                val position = p3 as Int
                when (viewId) {
                    R.id.tv_add_address -> {
                        val activity = target as LocationSettingActivity
                        LocationSettingActivity.launchSearch(activity, position)
                    }

                    R.id.tv_edit -> {
                        val activity = target as LocationSettingActivity
                        LocationSettingActivity.launchSearch(activity, position)
                    }

                    R.id.tv_delete -> {
                        val activity = target as LocationSettingActivity
                        DialogUtil.run {
                            // The position becomes the loader's mode, which it forwards to
                            // DeleteAddressTask; the dialog shows the address being deleted as its
                            // message.
                            showConfirmDialog(
                                activity,
                                title = "是否删除该地址",
                                message = item.searchAddress,
                                onDeleteConfirmedCallback = LocationSettingLoader(activity, position)
                            )
                        }
                    }
                }
            }

            else -> {
                val viewId = p1 as Int
                val item = p2 as PoiItemV2
                val position = p3 as Int
                when (viewId) {
                    R.id.iv_near_poi_corner -> {
                        val activity = target as NearbyPoiActivity
                        // Position is unused here; only the tapped POI is needed.
                        activity.navigateToPoi(item)
                    }
                }
            }
        }
    }
}
