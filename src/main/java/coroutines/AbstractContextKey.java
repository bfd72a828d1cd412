package coroutines;

import casting.ElementCast;
import functions.SingleArgCallback;

public abstract class AbstractContextKey implements ContextKey {
    public final SingleArgCallback safeCast;
    public final ContextKey topLevelKey;

    public AbstractContextKey(ContextKey baseKey, ElementCast topLevelCast) {
        com.bumptech.glide.f_2.j(baseKey, "baseKey");
        this.safeCast = topLevelCast;
        // Nested keys collapse to the outermost base. If baseKey is itself an AbstractContextKey,
        // its topLevelKey is reused, so chains stay one level deep.
        this.topLevelKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topLevelKey : baseKey;
    }
}
