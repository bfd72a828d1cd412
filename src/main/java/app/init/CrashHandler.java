package app.init;

import component.LocatorComponent;
import core.Lazy;
import core.LazyMode;
import inject.IndexedInitializer;
import support.ServiceLocator;
import util.LazyFactory;

/**
 * Being an UncaughtExceptionHandler, an instance can be installed as a thread's handler.
 */
public final class CrashHandler implements LocatorComponent, Thread.UncaughtExceptionHandler {
    public final Lazy logger;
    public final Lazy reporter;
    public final Lazy preferences;

    public CrashHandler() {
        // Indices 13 to 15 are handed to the initializers together with this handler instance.
        LazyMode mode = LazyMode.SYNCHRONIZED;
        logger = LazyFactory.create(mode, new IndexedInitializer(this, 13));
        reporter = LazyFactory.create(mode, new IndexedInitializer(this, 14));
        preferences = LazyFactory.create(mode, new IndexedInitializer(this, 15));
    }

    @Override
    public final ServiceLocator getServiceLocator() {
        return com.bumptech.glide.f_2.p();
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        com.bumptech.glide.f_2.j(t, "t");
        com.bumptech.glide.f_2.j(e, "e");
    }
}
