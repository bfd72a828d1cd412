package lambdas;

import kotlin.jvm.functions.Function1;

/** actions.ObserverAdapter under the name used by MainFragment. */
public final class ObserverAdapter<T> extends actions.ObserverAdapter<T> {

    /**
     * Same kind numbers and behaviour as actions.ObserverAdapter.
     */
    public ObserverAdapter(int kind, Function1<? super T, ?> onChanged) {
        super(kind, onChanged);
    }
}
