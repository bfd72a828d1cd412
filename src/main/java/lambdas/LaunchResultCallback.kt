/*
 * Turns an activity result carrying a picked place into an always-address of the matching slot
 * type and saves it through MainFragment's view model.
 */
package lambdas

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.meltezo.map.net.bean.AddressBean
import com.meltezo.map.ui.main.MainFragment

/** The place picked for an empty address slot (TYPE_SET_TYPE 0, 1, 4 or 5) is saved in that slot. */
class LaunchResultCallback(private val fragment: MainFragment, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        val model = fragment.getMainViewModel()
        // Maps the slot code to the view model's type: 0 and 1 stay, 4 becomes 2, and any other
        // value, 5 included, becomes 3; a missing extra reads as 0.
        val type = when (data.getIntExtra("TYPE_SET_TYPE", 0)) {
            0 -> 0
            1 -> 1
            4 -> 2
            else -> 3
        }
        val bean = model.toAlwaysAddress(data.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA"), type) ?: return
        model.saveAddress(bean)
    }
}
