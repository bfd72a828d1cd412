/*
 * Builds the ViewModel producer MainActivity uses: the activity itself is the store owner, and the
 * kind number picks the ViewModel class.
 */
package lambdas;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meltezo.map.ui.viewmodel.TabSwitchInsertAdViewModel;

import kotlin.jvm.functions.Function0;

/** actions.ViewModelProducer for MainActivity, with its own kind numbers (see modelOf). */
public final class ActivityViewModelInitializer extends actions.ViewModelProducer {

    public ActivityViewModelInitializer(ViewModelStoreOwner activity, int kind) {
        super(() -> activity, modelOf(kind));
    }

    /**
     * Only kind 0 is known; any other kind throws IllegalArgumentException while the producer is
     * constructed.
     */
    private static Class<? extends ViewModel> modelOf(int kind) {
        switch (kind) {
            case 0:
                return TabSwitchInsertAdViewModel.class;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
