/*
 * Hands actions.ViewModelProducer a store-owner function and a ViewModel class picked by kind
 * number. modelOf runs inside the super call, so an unknown kind fails when the producer is
 * constructed, not when it is first used.
 */
package callback;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meltezo.map.ui.viewmodel.MainFragmentViewModel;

import kotlin.jvm.functions.Function0;

/** actions.ViewModelProducer for SpecialMainFragment, with its own kind numbers (see modelOf). */
public final class ViewModelProducer extends actions.ViewModelProducer {

    public ViewModelProducer(Fragment fragment, Function0<? extends ViewModelStoreOwner> owner, int kind) {
        super(owner, modelOf(kind));
    }

    /**
     * Kind 2 is the only kind known here and gives MainFragmentViewModel; any other kind throws
     * IllegalArgumentException naming it.
     */
    private static Class<? extends ViewModel> modelOf(int kind) {
        switch (kind) {
            case 2:
                return MainFragmentViewModel.class;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
