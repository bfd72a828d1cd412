package lambdas

import android.content.Intent
import app.privacy.LoginChecker
import app.privacy.UserCache
import app.util.AppHelper
import com.meltezo.map.ui.main.MainFragment
import com.meltezo.map.ui.main.activity.FlashLightActivity
import com.meltezo.map.ui.main.activity.LocalWeatherActivity
import com.meltezo.map.ui.main.activity.LocationSettingActivity

/**
 * MainFragment's actions: kind 0 takes the weather (nothing on the tab shows it), 1 and 2 the
 * fourth and fifth address slots, 3 the flashlight, 4 the weather screen, 5 the search box, 6
 * relocate, 7/8/9 search by drive/ride/walk, 10 "more" (address settings), 11-13 the home, company
 * and school slots, 14-17 the travel precautions.
 */
class MainFragmentAction(private val fragment: MainFragment, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // The fragment must be attached; requireActivity throws otherwise.
        val activity = fragment.requireActivity()
        when (kind) {
            0 -> {}
            // navigateToAddress slots: 0-2 are home, company and school; 3 and 4 are the fourth
            // and fifth.
            1 -> MainFragment.navigateToAddress(fragment, 3)
            2 -> MainFragment.navigateToAddress(fragment, 4)
            3 -> fragment.startActivity(Intent(activity, FlashLightActivity::class.java))
            4 -> fragment.startActivity(
                Intent(activity, LocalWeatherActivity::class.java).putExtra("cityName", UserCache.getInstance().city)
            )
            // The search box and the drive button open the same search type, 0.
            5, 7 -> MainFragment.openSearchByType(fragment, 0)
            // initLocation is the block handed to LoginChecker.requireLogin, which decides when it
            // runs.
            6 -> LoginChecker.requireLogin(activity) { fragment.initLocation() }
            8 -> MainFragment.openSearchByType(fragment, 1)
            9 -> MainFragment.openSearchByType(fragment, 2)
            10 -> fragment.startActivity(Intent(activity, LocationSettingActivity::class.java))
            11 -> MainFragment.navigateToAddress(fragment, 0)
            12 -> MainFragment.navigateToAddress(fragment, 1)
            13 -> MainFragment.navigateToAddress(fragment, 2)
            // The number picks the precautions list and the boolean is passed through unchanged.
            // Kinds 15 and 16 share list 1 under different titles.
            14 -> AppHelper.openTravelPrecautions(activity, 0, "出行安全", true)
            15 -> AppHelper.openTravelPrecautions(activity, 1, "玩水须知", true)
            16 -> AppHelper.openTravelPrecautions(activity, 1, "旅游须知", false)
            else -> AppHelper.openTravelPrecautions(activity, 2, "出游提醒", false)
        }
        return Unit
    }
}
