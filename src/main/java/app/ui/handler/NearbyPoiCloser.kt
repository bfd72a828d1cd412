/*
 * Closes the nearby-POI screen when invoked with a view; the view itself is not used.
 */
package app.ui.handler

import android.view.View
import com.meltezo.map.ui.main.activity.NearbyPoiActivity

class NearbyPoiCloser(private val activity: NearbyPoiActivity) : (Any?) -> Unit {
    fun onBackClicked(view: View) {
        activity.finish()
    }

    override fun invoke(p1: Any?) {
        onBackClicked(p1 as View)
    }
}
