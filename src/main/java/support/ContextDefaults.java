/*
 * Implements context addition over a linked chain: Combined links a left context to one newest
 * element, and plus folds each right element in after removing any left element with its key.
 */
package support;

import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** Context addition: the right side's elements replace those of the left side under the same key. */
public final class ContextDefaults {
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        if (right == EmptyCoroutineContext.INSTANCE) {
            return left;
        }
        // Example: left Combined(A, B) with keys k1, k2, plus A2 under k1: minusKey(k1) drops A
        // and leaves B, so the result is Combined(B, A2), the replaced key moving to the end.
        return (CoroutineContext) right.fold(left, (acc, element) -> {
            ContextElement added = (ContextElement) element;
            CoroutineContext removed = ((CoroutineContext) acc).minusKey(added.getKey());
            return removed == EmptyCoroutineContext.INSTANCE ? added : new Combined(removed, added);
        });
    }

    /** A context of more than one element: the ones on the left plus one more. */
    private static final class Combined implements CoroutineContext {
        private final CoroutineContext left;
        private final ContextElement element;

        Combined(CoroutineContext left, ContextElement element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public Object fold(Object initial, Function2 operation) {
            return operation.invoke(left.fold(initial, operation), element);
        }

        @Override
        public ContextElement get(ContextKey key) {
            ContextElement found = element.get(key);
            return found != null ? found : left.get(key);
        }

        @Override
        public CoroutineContext minusKey(ContextKey key) {
            // A match here returns left without searching it, which relies on plus keeping at most
            // one element per key.
            if (element.get(key) != null) {
                return left;
            }
            CoroutineContext newLeft = left.minusKey(key);
            // Returning this when nothing was removed lets plus and enclosing minusKey calls
            // detect "no change" by identity.
            if (newLeft == left) {
                return this;
            }
            return newLeft == EmptyCoroutineContext.INSTANCE ? element : new Combined(newLeft, element);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return ContextDefaults.plus(this, context);
        }
    }
}
