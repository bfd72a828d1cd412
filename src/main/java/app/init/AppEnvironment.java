package app.init;

import component.LocatorComponent;
import core.Lazy;
import core.LazyMode;
import inject.IndexedInitializer;
import support.ServiceLocator;
import util.LazyFactory;

public final class AppEnvironment implements LocatorComponent {
    public final Lazy analytics;
    /**
     * Read once at construction; a non-String property value makes this cast throw
     * ClassCastException, while null is kept as null.
     */
    public final String umengKey = (String) com.bumptech.glide.f_2.p().getProperty("umengKey");
    public final Lazy network;
    public final Lazy storage;
    public final Lazy location;
    public final Lazy push;

    public AppEnvironment() {
        // All five fields share one mode, and each initializer gets this instance with its own
        // index, 6 through 10.
        LazyMode mode = LazyMode.SYNCHRONIZED;
        analytics = LazyFactory.create(mode, new IndexedInitializer(this, 6));
        network = LazyFactory.create(mode, new IndexedInitializer(this, 7));
        storage = LazyFactory.create(mode, new IndexedInitializer(this, 8));
        location = LazyFactory.create(mode, new IndexedInitializer(this, 9));
        push = LazyFactory.create(mode, new IndexedInitializer(this, 10));
    }

    @Override
    public final ServiceLocator getServiceLocator() {
        return com.bumptech.glide.f_2.p();
    }
}
