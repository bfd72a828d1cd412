/*
 * Handles a tap on a search-list row: the place is saved as history for the activity's current
 * travel mode, and the destination screen opens with the place's position, address, name and id.
 */
package handler

import androidx.lifecycle.lifecycleScope
import app.db.task.SearchHistorySaveTask
import app.map.task.runOnIo
import com.amap.api.maps.model.LatLng
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.ui.main.activity.NavDestinationActivity
import com.meltezo.map.ui.main.activity.SpecialSearchActivity
import kotlinx.coroutines.launch
import poi.PoiBean

/** A tapped row goes into the history of the current travel mode and opens its destination. */
class SpecialSearchItemHandler(private val activity: SpecialSearchActivity) : (Any?, Any?) -> Any? {
    override fun invoke(item: Any?, view: Any?): Any? {
        val poi = item as PoiBean
        val bean = SearchHistoryBean(poi.pid, poi.name, poi.address, poi.lat, poi.lng, activity.travelMode)
        activity.lifecycleScope.launch {
            // The reload follows this save in the same coroutine; the destination screen below
            // starts without waiting for either.
            SearchHistorySaveTask(bean, null).runOnIo<Unit>()
            activity.viewModel.reloadChildSearch(activity.travelMode)
        }
        activity.startActivity(NavDestinationActivity.intent(activity, LatLng(poi.lat, poi.lng), poi.address, poi.name, poi.pid))
        return Unit
    }
}
