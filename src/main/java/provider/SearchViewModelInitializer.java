/*
 * Builds the ViewModel producers of SpecialSearchActivity and TravelMemoAddActivity: the activity
 * passed in is its own store owner, and the kind number picks the class.
 */
package provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meltezo.map.ui.viewmodel.SearchChildModel;
import com.meltezo.map.ui.viewmodel.TraveMemoViewModel;

import kotlin.jvm.functions.Function0;

/** actions.ViewModelProducer for SpecialSearchActivity and TravelMemoAddActivity, with its own kind numbers (see modelOf). */
public final class SearchViewModelInitializer extends actions.ViewModelProducer {

    public SearchViewModelInitializer(ViewModelStoreOwner activity, int kind) {
        super(() -> activity, modelOf(kind));
    }

    /**
     * Only kinds 5 and 6 exist here; any other number throws IllegalArgumentException during
     * construction, because the constructor resolves the class at once.
     */
    private static Class<? extends ViewModel> modelOf(int kind) {
        switch (kind) {
            case 5:
                return SearchChildModel.class;
            case 6:
                return TraveMemoViewModel.class;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
