/*
 * Opens the flashlight screen for kind 0 and the compass screen for any other kind, as a
 * no-argument callback.
 */
package app.mapui.callbacks

import android.content.Intent
import com.meltezo.map.ui.main.activity.CompassActivity
import com.meltezo.map.ui.main.activity.FlashLightActivity
import com.meltezo.map.ui.main.fragment.LifeFragment

class LifeFragmentNavigator(
    private val fragment: LifeFragment,
    private val kind: Int,
) : () -> Unit {

    /**
     * Because it is a () -> Unit, LifeFragmentAction can pass it straight to the permission
     * request as the granted action.
     */
    override fun invoke() {
        navigate()
    }

    fun navigate() {
        when (kind) {
            0 -> fragment.startActivity(Intent(fragment.activity, FlashLightActivity::class.java))
            else -> fragment.startActivity(Intent(fragment.activity, CompassActivity::class.java))
        }
    }
}
