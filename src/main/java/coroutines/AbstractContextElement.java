/*
 * Base for a context that holds a single element under a fixed key and implements the
 * CoroutineContext operations on itself. Lookup and removal are handed to ElementDefaults, and
 * merging to ContextDefaults.
 */
package coroutines;

import kotlin.jvm.functions.Function2;
import support.ContextDefaults;
import support.ElementDefaults;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextElement implements ContextElement {
    private final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        // A single element folds in one step: the operation receives the initial value and this
        // element exactly once.
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, this);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public ContextKey getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return ElementDefaults.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextDefaults.plus(this, context);
    }
}
