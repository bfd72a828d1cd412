/*
 * A context that is itself one element, identified by the key getKey returns.
 */
package coroutines;

public interface ContextElement extends CoroutineContext {
    ContextKey getKey();
}
