/*
 * Closes the search activity whenever invoked; the argument is ignored and every mode takes the
 * same finish path.
 */
package app.ui.handler

import com.meltezo.map.ui.main.activity.LifePoiSearchActivity

class ActivityFinisher(
    private val activity: LifePoiSearchActivity,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            else -> activity.finish()
        }
    }
}
