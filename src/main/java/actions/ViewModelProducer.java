package actions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meltezo.map.ui.viewmodel.LocalWeatherViewModel;

import kotlin.jvm.functions.Function0;

/**
 * The lazy initializer behind viewModels(): gets the view model of one class from the owner's
 * store, creating it on first use. Its other names (lambdas.FragmentViewModelInitializer,
 * lambdas.ActivityViewModelInitializer, callback.ViewModelProducer, callbacks.ViewModelInitializer,
 * callbacks.ViewModelStoreInitializer, provider.SearchViewModelInitializer, shared.LazyInit) each
 * pick the class from their own kind numbers.
 */
public class ViewModelProducer implements Function0<ViewModel> {
    private final Function0<? extends ViewModelStoreOwner> owner;
    private final Class<? extends ViewModel> modelClass;

    protected ViewModelProducer(Function0<? extends ViewModelStoreOwner> owner, Class<? extends ViewModel> modelClass) {
        this.owner = owner;
        this.modelClass = modelClass;
    }

    /** Kinds 4 (LifeFragment) and 5 (LifePoiFragment): the local weather. */
    public ViewModelProducer(Fragment fragment, Function0<? extends ViewModelStoreOwner> owner, int kind) {
        // modelOf runs in the constructor, so an unknown kind fails when the producer is built,
        // not on first use. The fragment argument is not kept.
        this(owner, modelOf(kind));
    }

    private static Class<? extends ViewModel> modelOf(int kind) {
        switch (kind) {
            case 4:
            case 5:
                return LocalWeatherViewModel.class;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public ViewModel invoke() {
        // A new provider on each call still gives one view model per store, because get returns
        // the instance already held by the owner's store.
        return new ViewModelProvider(owner.invoke()).get(modelClass);
    }
}
