package app.ui.handler

import androidx.lifecycle.viewModelScope
import app.map.task.DeleteAddressTask
import com.meltezo.map.ui.main.activity.LocationSettingActivity
import kotlinx.coroutines.launch

/**
 * The mode is passed on as the list position the task works on.
 */
class LocationSettingLoader(
    private val activity: LocationSettingActivity,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        // run the task for this position in the view model's scope
        val viewModel = activity.getViewModel()
        // Launching in the view model scope lets the task outlive this handler but not the view
        // model.
        viewModel.viewModelScope.launch(block = DeleteAddressTask(mode, viewModel, activity))
    }
}
