package callback;

import androidx.lifecycle.ViewModelStoreOwner;

/** actions.OwnerProducer under the name used by SpecialMainFragment. */
public final class FactoryLambda extends actions.OwnerProducer {

    /**
     * Owner and kind go to OwnerProducer unchanged.
     */
    public FactoryLambda(ViewModelStoreOwner owner, int kind) {
        super(owner, kind);
    }
}
