package coroutines;

import functions.MemoAction;

public interface CoroutineContext {
    /**
     * Starts from initial and passes the accumulator with each element through operation.
     */
    Object fold(Object initial, MemoAction operation);
    ContextElement get(ContextKey key);
    CoroutineContext minusKey(ContextKey key);
    CoroutineContext plus(CoroutineContext context);
}
