package provider;

import kotlin.jvm.functions.Function1;

/** actions.ObserverAdapter under the name used by SpecialSearchActivity. */
public final class ObserverWrapper<T> extends actions.ObserverAdapter<T> {

    public ObserverWrapper(int kind, Function1<? super T, ?> onChanged) {
        // kind and onChanged pass unchanged to actions.ObserverAdapter.
        super(kind, onChanged);
    }
}
