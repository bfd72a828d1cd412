package actions;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Gives the screen itself as the owner of its view models (what viewModels() does by default);
 * the kind only tells the call sites apart.
 * lambdas.OwnerProducer, shared.OwnerProvider, callbacks.StoreOwnerProvider and
 * callback.FactoryLambda are this class under other names.
 */
public class OwnerProducer implements Function0<ViewModelStoreOwner> {
    private final ViewModelStoreOwner owner;

    public OwnerProducer(ViewModelStoreOwner owner, int kind) {
        this.owner = owner;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        // The same owner comes back on every call, so every lookup through it reaches the one
        // store of that screen.
        return owner;
    }
}
