/*
 * Holds a umengKey string read from the global Koin container's properties, plus five Lazy values.
 * Each Lazy wraps an IndexedInitializer that receives this instance and its own index, from 6 to
 * 10. SYNCHRONIZED mode runs each initializer at most once, even when several threads read the
 * value first.
 */
package app.init;

import org.koin.core.component.KoinComponent;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import inject.IndexedInitializer;
import org.koin.core.Koin;
import kotlin.LazyKt;
import org.koin.core.context.GlobalContext;

public final class AppEnvironment implements KoinComponent {
    public final Lazy analytics;
    /**
     * This field initializer runs before the constructor body. If the global Koin context has not
     * been started, construction fails here.
     */
    public final String umengKey = (String) GlobalContext.INSTANCE.get().getProperty("umengKey");
    public final Lazy network;
    public final Lazy storage;
    public final Lazy location;
    public final Lazy push;

    public AppEnvironment() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        analytics = LazyKt.lazy(mode, new IndexedInitializer(this, 6));
        network = LazyKt.lazy(mode, new IndexedInitializer(this, 7));
        storage = LazyKt.lazy(mode, new IndexedInitializer(this, 8));
        location = LazyKt.lazy(mode, new IndexedInitializer(this, 9));
        push = LazyKt.lazy(mode, new IndexedInitializer(this, 10));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
