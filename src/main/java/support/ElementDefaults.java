package support;

import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

/** A single element's context operations: the element is the whole context. */
public final class ElementDefaults {
    public static ContextElement get(ContextElement element, ContextKey key) {
        // Keys are matched by equals; any other key gives null.
        return element.getKey().equals(key) ? element : null;
    }

    public static CoroutineContext minusKey(ContextElement element, ContextKey key) {
        // Removing its own key leaves the empty context; any other key leaves the element as it
        // is.
        return element.getKey().equals(key) ? EmptyCoroutineContext.INSTANCE : element;
    }
}
