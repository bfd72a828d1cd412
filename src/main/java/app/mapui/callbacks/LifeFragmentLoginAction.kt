package app.mapui.callbacks

import com.meltezo.map.ui.main.fragment.LifeFragment
import poi.PoiSearchLauncher

/**
 * Runs after the location permission is granted: kind 2 searches food nearby, any other kind
 * scenic spots.
 */
class LifeFragmentLoginAction(
    private val fragment: LifeFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // requireContext throws if the fragment has been detached by the time permission is
        // granted.
        PoiSearchLauncher.startPoiSearch(fragment.requireContext(), if (kind == 2) "美食" else "景点")
    }
}
