/*
 * Supplies the callbacks of the life screen, one instance per kind. Kind 0 renders a WeatherBean
 * into the fragment's binding. Kinds 1 to 3 are gated by login and either relocate or start a POI
 * search with a fixed keyword. Kind 4 and above request a permission and hand
 * LifeFragmentNavigator over as the granted action, which opens the flashlight or the compass.
 * invoke dispatches on kind and always returns Unit.
 */
package app.mapui.callbacks

import android.view.View
import app.privacy.LoginChecker
import app.privacy.UserCache
import com.hncj.android.repository.network.api.model.WeatherBean
import com.meltezo.map.databinding.FragmentLifeBinding
import com.meltezo.map.ui.main.fragment.LifeFragment
import permission.PermissionRequester
import poi.PoiSearchLauncher

class LifeFragmentAction(
    private val fragment: LifeFragment,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val bean = value as WeatherBean
                val binding = fragment.binding as FragmentLifeBinding
                // A null anywhere in the realtime chain sets the label to null; a temperature of
                // 25 shows as "25℃".
                binding.tvTemperature.text = bean.result?.realtime?.temperature?.let { "$it℃" }
                binding.tvWeather.text = bean.result?.realtime?.info
                val low = bean.result?.future?.getOrNull(0)?.temperature.orEmpty()
                // The string is split only when it contains a slash, so split[1] always exists.
                // "12/20" gives 12 for the minimum and 20 for the maximum; with no slash, both
                // labels keep their earlier text.
                if (low.isNotEmpty() && low.contains("/")) {
                    val split = low.split("/")
                    binding.tvMinTemperature.text = "最低温：${split[0]}℃"
                    binding.tvMaxTemperature.text = "最高温：${split[1]}"
                }
            }

            1 -> onViewClick(value as View)
            2 -> onViewClick(value as View)
            3 -> onViewClick(value as View)
            4 -> onViewClick(value as View)
            else -> onViewClick(value as View)
        }
        return Unit
    }

    private fun onViewClick(view: View) {
        when (kind) {
            // Locating runs again either once location permission is granted or at once when it
            // already is.
            1 -> if (!LoginChecker.isLoggedIn()) {
                LoginChecker.requireLogin(fragment.requireActivity()) {
                    UserCache.getInstance().startLocation()
                }
            } else {
                UserCache.getInstance().startLocation()
            }

            2 -> if (!LoginChecker.isLoggedIn()) {
                // Logged-out users go through login with LifeFragmentLoginAction for the same
                // kind; only logged-in users start the search here directly.
                LoginChecker.requireLogin(fragment.requireActivity(), LifeFragmentLoginAction(fragment, 2))
            } else {
                PoiSearchLauncher.startPoiSearch(fragment.requireContext(), "美食")
            }

            3 -> if (!LoginChecker.isLoggedIn()) {
                LoginChecker.requireLogin(fragment.requireActivity(), LifeFragmentLoginAction(fragment, 3))
            } else {
                PoiSearchLauncher.startPoiSearch(fragment.requireContext(), "景点")
            }

            4 -> requestPermission(
                grantedAction = LifeFragmentNavigator(fragment, 0),
            )

            else -> requestPermission(
                grantedAction = LifeFragmentNavigator(fragment, 1),
            )
        }
    }

    /**
     * grantedAction is handed to PermissionRequester.request, which decides when it runs. Request
     * code 10 and the null last argument match the call in LifePoiFragmentAction.
     */
    private fun requestPermission(grantedAction: () -> Unit) {
        PermissionRequester.request(
            10,
            fragment.requireActivity(),
            grantedAction,
            null,
        )
    }
}
