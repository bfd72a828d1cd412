/*
 * Gives actions.ViewModelProducer an owner function that always returns the given activity, plus
 * the ViewModel class for kind. Kind 1 selects LocalWeatherViewModel, and kind 2 selects
 * LocationSettingActivityViewModel.
 */
package callbacks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meltezo.map.ui.viewmodel.LocalWeatherViewModel;
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel;

import kotlin.jvm.functions.Function0;

/** actions.ViewModelProducer for LocalWeatherActivity and LocationSettingActivity, with its own kind numbers (see modelOf). */
public final class ViewModelInitializer extends actions.ViewModelProducer {

    public ViewModelInitializer(ViewModelStoreOwner activity, int kind) {
        super(() -> activity, modelOf(kind));
    }

    /**
     * An unknown kind throws IllegalArgumentException while the super call's arguments are
     * evaluated, so no producer is ever built for it.
     */
    private static Class<? extends ViewModel> modelOf(int kind) {
        switch (kind) {
            case 1:
                return LocalWeatherViewModel.class;
            case 2:
                return LocationSettingActivityViewModel.class;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
