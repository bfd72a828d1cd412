package actions;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to a function. The kind only tells the call sites
 * apart; every kind does the same. lambdas.ObserverAdapter, shared.ObserverAdapter,
 * callbacks.ModeObserver and provider.ObserverWrapper are this class under other names.
 */
public class ObserverAdapter<T> implements Observer<T> {
    private final Function1<? super T, ?> onChanged;

    public ObserverAdapter(int kind, Function1<? super T, ?> onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public void onChanged(T value) {
        // Every value, null included, is passed on unchanged, and whatever the function returns is
        // dropped.
        onChanged.invoke(value);
    }
}
