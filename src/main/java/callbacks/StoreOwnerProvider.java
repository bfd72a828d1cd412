package callbacks;

import androidx.lifecycle.ViewModelStoreOwner;

/** actions.OwnerProducer under the name used by TravelMemoFragment. */
public final class StoreOwnerProvider extends actions.OwnerProducer {

    /**
     * Owner and kind go to OwnerProducer unchanged.
     */
    public StoreOwnerProvider(ViewModelStoreOwner owner, int kind) {
        super(owner, kind);
    }
}
