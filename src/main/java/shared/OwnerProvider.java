package shared;

import androidx.lifecycle.ViewModelStoreOwner;

/** actions.OwnerProducer under the name used by LocationSettingFragment and SearchHistoryChildFragment. */
public final class OwnerProvider extends actions.OwnerProducer {

    public OwnerProvider(ViewModelStoreOwner owner, int kind) {
        // owner and kind pass unchanged to actions.OwnerProducer.
        super(owner, kind);
    }
}
