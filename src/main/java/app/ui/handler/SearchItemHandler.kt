/*
 * Handles taps on search results and history rows, and receives results from the address search
 * screen, on behalf of the search activity. A tap builds an intent for the destination screen from
 * the tapped row: mode 0 reads a saved history row, and any other mode reads a live POI, first
 * recording it as history in the search view model's scope. A returned address is converted by the
 * main view model into a saved-address slot and persisted, with the set-type extra choosing the
 * slot.
 */
package app.ui.handler

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.map.task.AddSearchHistoryTask
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.net.bean.AddressBean
import com.meltezo.map.ui.main.activity.NavDestinationActivity
import com.meltezo.map.ui.main.activity.SearchActivity
import kotlinx.coroutines.launch

/**
 * Shorthand so the result handler reaches the main view model through one property name.
 */
private val SearchActivity.mainViewModel get() = getMainViewModel()

class SearchItemHandler(
    private val activity: SearchActivity,
    private val mode: Int
) : OnItemClickListener, ActivityResultCallback<ActivityResult> {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (mode) {
            0 -> {
                // History rows already hold the formatted address, so they pass through unchanged,
                // and the come-from extra is fixed to "1".
                val model1 = adapter.data[position] as SearchHistoryBean
                val intent =
                    Intent(activity, NavDestinationActivity::class.java)
                intent.putExtra(
                    "DESTINATION_LATLNG",
                    LatLng(model1.lat, model1.lng)
                )
                intent.putExtra("DESTINATION_ADDRESS", model1.searchAddress)
                intent.putExtra("DESTINATION_TITLE", model1.searchName)
                intent.putExtra("DESTINATION_POIID", model1.poiId)
                intent.putExtra("DESTINATION_COMEFORM", "1")
                activity.startActivity(intent)
            }

            else -> {
                val poiItemV2 = adapter.data[position] as PoiItemV2

                // Joins city, district and snippet with hyphens, e.g. city A, district B and
                // snippet C give "A-B-C"; a null part appears as the text null.
                val address = "${poiItemV2.cityName}-${poiItemV2.adName}-${poiItemV2.snippet}"

                val searchName = poiItemV2.title
                val poiId = poiItemV2.poiId
                val lat = poiItemV2.latLonPoint.latitude
                val lng = poiItemV2.latLonPoint.longitude
                val mTravelType = activity.travelType
                // The !! on poiId and title throws if the POI lacks either, before any history is
                // saved or navigation starts.
                val model1 = SearchHistoryBean(
                    poiId!!,
                    searchName!!,
                    address,
                    lat,
                    lng,
                    mTravelType
                )
                val viewModel = activity.searchViewModel.value
                // The history insert runs as a coroutine that is not awaited, so the destination
                // screen opens without waiting for it.
                viewModel.viewModelScope.launch(block = AddSearchHistoryTask(model1, viewModel))

                val intent =
                    Intent(activity, NavDestinationActivity::class.java)
                intent.putExtra(
                    "DESTINATION_LATLNG",
                    LatLng(poiItemV2.latLonPoint.latitude, poiItemV2.latLonPoint.longitude)
                )
                intent.putExtra("DESTINATION_ADDRESS", address)
                intent.putExtra("DESTINATION_TITLE", poiItemV2.title)
                intent.putExtra("DESTINATION_POIID", poiItemV2.poiId)
                intent.putExtra(
                    "DESTINATION_COMEFORM",
                    activity.comeFrom
                )
                // Unlike the history path, this one passes the current search word and the
                // activity's come-from value.
                intent.putExtra("SEARCH_KEYWORD", activity.searchWord)
                activity.startActivity(intent)
            }
        }
    }

    // Only an OK result is handled; a cancelled search changes nothing.
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // With no data intent setType is null and matches no branch; a data intent without the
            // extra yields 0, the first slot.
            val setType = result.data?.getIntExtra("TYPE_SET_TYPE", 0)
            val addressBean = result.data?.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")
            // Set types map to slot indexes: 0 to 0, 1 to 1, 4 to 2 and 5 to 3; other values are
            // ignored.
            when (setType) {
                0 -> {
                    activity.mainViewModel.firstAddress.value =
                        activity.mainViewModel.toAlwaysAddress(
                            addressBean,
                            0
                        )
                    // The !! throws if toAlwaysAddress returned null for this address.
                    activity.mainViewModel.saveAddress(activity.mainViewModel.firstAddress.value!!)
                }

                1 -> {
                    activity.mainViewModel.secondAddress.value =
                        activity.mainViewModel.toAlwaysAddress(
                            addressBean,
                            1
                        )
                    activity.mainViewModel.saveAddress(activity.mainViewModel.secondAddress.value!!)
                }

                4 -> {
                    activity.mainViewModel.thirdAddress.value =
                        activity.mainViewModel.toAlwaysAddress(
                            addressBean,
                            2
                        )
                    activity.mainViewModel.saveAddress(activity.mainViewModel.thirdAddress.value!!)
                }

                // Set type 5 appends to the other-addresses list instead of replacing a value; if
                // that list is null the add is skipped but the save below still runs, and
                // toAlwaysAddress is called separately for each.
                5 -> {
                    activity.mainViewModel.otherAddresses.value?.add(
                        activity.mainViewModel.toAlwaysAddress(
                            addressBean,
                            3
                        )!!
                    )
                    activity.mainViewModel.saveAddress(
                        activity.mainViewModel.toAlwaysAddress(
                            addressBean,
                            3
                        )!!
                    )
                }
            }
        }
    }
}
