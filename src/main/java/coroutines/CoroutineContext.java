/*
 * Set of elements addressed by key, with operations to fold over them, look one up, drop one by
 * key and merge with another context.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    Object fold(Object initial, Function2 operation);
    ContextElement get(ContextKey key);
    CoroutineContext minusKey(ContextKey key);
    CoroutineContext plus(CoroutineContext context);
}
