package coroutines;

import kotlin.jvm.functions.Function1;

public abstract class AbstractContextKey implements ContextKey {
    public final Function1 safeCast;
    public final ContextKey topLevelKey;

    public AbstractContextKey(ContextKey baseKey, Function1 topLevelCast) {
        com.bumptech.glide.f_2.j(baseKey, "baseKey");
        this.safeCast = topLevelCast;
        // Nested keys collapse to the outermost base. If baseKey is itself an AbstractContextKey,
        // its topLevelKey is reused, so chains stay one level deep.
        this.topLevelKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topLevelKey : baseKey;
    }
}
