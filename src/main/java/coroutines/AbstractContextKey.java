/*
 * Key that stores a cast function and the outermost base key it derives from.
 */
package coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextKey implements ContextKey {
    public final Function1 safeCast;
    public final ContextKey topLevelKey;

    public AbstractContextKey(ContextKey baseKey, Function1 topLevelCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.safeCast = topLevelCast;
        // Nested keys collapse to the root. A key built on B, which is itself built on plain key
        // A, gets A as its topLevelKey, not B.
        this.topLevelKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topLevelKey : baseKey;
    }
}
