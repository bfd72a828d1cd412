/*
 * Builds the ViewModel producers MainFragment uses: the caller supplies the store-owner producer,
 * and the kind number picks the ViewModel class.
 */
package lambdas;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meltezo.map.ui.viewmodel.LocalWeatherViewModel;
import com.meltezo.map.ui.viewmodel.MainFragmentViewModel;

import kotlin.jvm.functions.Function0;

/** actions.ViewModelProducer for MainFragment, with its own kind numbers (see modelOf). */
public final class FragmentViewModelInitializer extends actions.ViewModelProducer {

    public FragmentViewModelInitializer(Fragment fragment, Function0<? extends ViewModelStoreOwner> owner, int kind) {
        super(owner, modelOf(kind));
    }

    /**
     * Kind 0 gives MainFragmentViewModel and 1 gives LocalWeatherViewModel; an unknown kind throws
     * IllegalArgumentException while the producer is constructed, before any model is requested.
     */
    private static Class<? extends ViewModel> modelOf(int kind) {
        switch (kind) {
            case 0:
                return MainFragmentViewModel.class;
            case 1:
                return LocalWeatherViewModel.class;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
