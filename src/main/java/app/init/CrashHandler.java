/*
 * Uncaught-exception handler that also acts as a Koin component bound to the global container. It
 * holds three Lazy values, each built from an IndexedInitializer given this instance and its own
 * index, 13 to 15. SYNCHRONIZED mode runs each initializer at most once across threads.
 */
package app.init;

import org.koin.core.component.KoinComponent;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import inject.IndexedInitializer;
import org.koin.core.Koin;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;

public final class CrashHandler implements KoinComponent, Thread.UncaughtExceptionHandler {
    public final Lazy logger;
    public final Lazy reporter;
    public final Lazy preferences;

    public CrashHandler() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        logger = LazyKt.lazy(mode, new IndexedInitializer(this, 13));
        reporter = LazyKt.lazy(mode, new IndexedInitializer(this, 14));
        preferences = LazyKt.lazy(mode, new IndexedInitializer(this, 15));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(e, "e");
    }
}
