/*
 * Context element that can wrap a continuation and later release the wrapped one.
 */
package coroutines;

public interface ContinuationInterceptor extends ContextElement {
    int NO_FLAG = 0;

    Continuation interceptContinuation(Continuation continuation);
    void releaseInterceptedContinuation(Continuation continuation);
}
