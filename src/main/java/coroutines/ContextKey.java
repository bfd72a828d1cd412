package coroutines;

/** Key of a context element (Kotlin's CoroutineContext.Key, in this copy a top-level type). */
public interface ContextKey {
}
