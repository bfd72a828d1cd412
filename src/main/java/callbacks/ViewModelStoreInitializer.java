/*
 * Passes the owner function, and a ViewModel class chosen by kind, on to
 * actions.ViewModelProducer.
 */
package callbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meltezo.map.ui.viewmodel.TraveMemoViewModel;

import kotlin.jvm.functions.Function0;

/** actions.ViewModelProducer for TravelMemoFragment, with its own kind numbers (see modelOf). */
public final class ViewModelStoreInitializer extends actions.ViewModelProducer {

    public ViewModelStoreInitializer(Fragment fragment, Function0<? extends ViewModelStoreOwner> owner, int kind) {
        super(owner, modelOf(kind));
    }

    /**
     * Kind 3 is the only known kind and gives TraveMemoViewModel. Any other kind throws
     * IllegalArgumentException before the superclass constructor runs.
     */
    private static Class<? extends ViewModel> modelOf(int kind) {
        switch (kind) {
            case 3:
                return TraveMemoViewModel.class;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
