package lambdas;

import androidx.lifecycle.ViewModelStoreOwner;

/** actions.OwnerProducer under the name used by MainFragment. */
public final class OwnerProducer extends actions.OwnerProducer {

    /**
     * Same kind numbers and behaviour as actions.OwnerProducer.
     */
    public OwnerProducer(ViewModelStoreOwner owner, int kind) {
        super(owner, kind);
    }
}
