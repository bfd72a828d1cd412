/*
 * Acts as a callback for the special search screen, with the type fixed at construction. Type 0
 * gets the history list, turns each entry into a PoiBean and sets them on the adapter. It does
 * this only while autoLoad is on, so text-search results are not overwritten. Other types are
 * clicks: 1 closes the screen, 2 clears the history for the current travelMode, and the rest set
 * travelMode, refresh the mode tabs and reload when autoLoad is on.
 */
package app.ui.handler

import android.view.View
import callback.SingleArgCallback
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.ui.main.activity.SpecialSearchActivity
import poi.PoiBean

class SpecialSearchHandler(
    private val activity: SpecialSearchActivity,
    private val type: Int
) : SingleArgCallback {
    override fun invoke(arg: Any?): Any {
        when (type) {
            0 -> {
                val listData: MutableList<SearchHistoryBean>? =
                    arg as MutableList<SearchHistoryBean>?
                if (activity.autoLoad) {
                    activity.mAdapter.keyword = ""
                    val list = ArrayList<PoiBean>()
                    listData!!.forEach {
                        // Only the id, name, coordinates and address are copied from each history
                        // entry.
                        val poiBean = PoiBean(
                            pid = it.getPoiId(),
                            name = it.getSearchName(),
                            lat = it.getLat(),
                            lng = it.getLng(),
                            address = it.getSearchAddress()
                        )
                        list.add(poiBean)
                    }
                    activity.mAdapter.setList(list)
                }
            }

            else -> handleClick(arg as View)
        }
        return Unit
    }

    fun handleClick(view: View) {
        when (type) {
            1 -> activity.finish()
            2 -> activity.viewModel.clearSearchHistory(activity.travelMode)
            3 -> {
                // travelMode is set before the tab refresh and the reload, so the reload uses the
                // new mode.
                activity.travelMode = 0
                SpecialSearchActivity.updateModeTabs(activity)
                if (activity.autoLoad) {
                    activity.viewModel.reloadChildSearch(activity.travelMode)
                }
            }
            4 -> {
                activity.travelMode = 2
                SpecialSearchActivity.updateModeTabs(activity)
                if (activity.autoLoad) {
                    activity.viewModel.reloadChildSearch(activity.travelMode)
                }
            }

            else -> {
                // Types other than 1 to 4 select mode 1.
                activity.travelMode = 1
                SpecialSearchActivity.updateModeTabs(activity)
                if (activity.autoLoad) {
                    activity.viewModel.reloadChildSearch(activity.travelMode)
                }
            }
        }
    }

}
