/*
 * Receives a coroutine's outcome through resumeWith and exposes the context it runs in.
 */
package coroutines;

public interface Continuation<T> {
    CoroutineContext getContext();
    void resumeWith(Object result);
}
