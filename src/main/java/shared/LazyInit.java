/*
 * Picks the ViewModel class from the kind number and hands it, with the owner supplier, to the
 * actions.ViewModelProducer constructor.
 */
package shared;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel;
import com.meltezo.map.ui.viewmodel.SearchChildModel;

import kotlin.jvm.functions.Function0;

/** actions.ViewModelProducer for LocationSettingFragment and SearchHistoryChildFragment, with its own kind numbers (see modelOf). */
public final class LazyInit extends actions.ViewModelProducer {

    public LazyInit(Fragment fragment, Function0<? extends ViewModelStoreOwner> owner, int kind) {
        super(owner, modelOf(kind));
    }

    /**
     * Static because it runs inside the super(...) argument, before the instance exists; an
     * unknown kind such as 5 throws there, in the constructor.
     */
    private static Class<? extends ViewModel> modelOf(int kind) {
        switch (kind) {
            case 6:
                return LocationSettingActivityViewModel.class;
            case 7:
                return SearchChildModel.class;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
