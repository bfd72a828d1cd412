/*
 * Supplies the callbacks of the POI life screen, chosen by kind. Kind 0 renders a WeatherBean.
 * Kind 1 handles a tapped LifePoiBean and searches for it once login, a known city and a
 * permission are in place. Any other kind relocates after making sure the user is logged in.
 * invoke always returns Unit.
 */
package app.mapui.callbacks

import android.view.View
import app.privacy.LoginChecker
import app.privacy.UserCache
import com.hncj.android.repository.network.api.model.WeatherBean
import com.meltezo.map.databinding.FragmentLifePoiBinding
import com.meltezo.map.ui.main.fragment.LifePoiFragment
import com.meltezo.map.utils.LifePoiBean
import permission.PermissionRequester
import poi.PoiSearchLauncher

class LifePoiFragmentAction(
    private val fragment: LifePoiFragment,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val bean = value as WeatherBean
                val binding = fragment.binding as FragmentLifePoiBinding
                // Unlike LifeFragmentAction, the temperature is shown without a unit. Slashes in
                // the first forecast range are replaced, so "12/20" shows as "12~20"; a missing
                // forecast sets the label to null.
                binding.tvTemperature.text = bean.result?.realtime?.temperature
                binding.tvWeather.text = bean.result?.realtime?.info
                binding.tvTemperatureRange.text = bean.result?.future?.getOrNull(0)?.temperature?.replace("/", "~")
            }

            1 -> {
                val bean = value as LifePoiBean
                if (LoginChecker.isLoggedIn()) {
                    // An empty cityName counts as no location yet, so the user gets a toast
                    // instead of a search.
                    if (fragment.cityName.isNotEmpty()) {
                        // The search runs inside the lambda handed to the permission request,
                        // using the name and id of the bean captured here.
                        PermissionRequester.request(
                            10,
                            fragment.requireActivity(),
                            {
                                PoiSearchLauncher.startPoiSearch(
                                    fragment.requireActivity(),
                                    bean.name,
                                    bean.id,
                                )
                            },
                            null,
                        )
                    } else {
                        toast.ToastUtils.show(fragment.requireContext(), "请先获取定位权限")
                    }
                } else {
                    // Logged-out users are asked to log in, which starts locating.
                    LoginChecker.requireLogin(fragment.requireActivity()) {
                        UserCache.getInstance().startLocation()
                    }
                }
            }

            else -> {
                val view = value as View
                // As in LifeFragmentAction, a logged-in user locates at once.
                if (!LoginChecker.isLoggedIn()) {
                    LoginChecker.requireLogin(fragment.requireActivity()) {
                        UserCache.getInstance().startLocation()
                    }
                } else {
                    UserCache.getInstance().startLocation()
                }
            }
        }
        return Unit
    }
}
