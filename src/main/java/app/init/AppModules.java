package app.init;

import java.util.Arrays;
import java.util.List;

import org.koin.core.module.Module;

/** The app's Koin modules, as startKoin loads them (the six of ConfigDefaults). */
public final class AppModules {
    /**
     * Koin loads the modules in this order. Arrays.asList gives a fixed-size list, so add or
     * remove throws UnsupportedOperationException.
     */
    public static final List<Module> appModule = Arrays.asList(
            ConfigDefaults.primaryConfig,
            ConfigDefaults.secondaryConfig,
            ConfigDefaults.tertiaryConfig,
            ConfigDefaults.quaternaryConfig,
            ConfigDefaults.quinaryConfig,
            ConfigDefaults.senaryConfig);

    /**
     * This class only holds the list and is never instantiated.
     */
    private AppModules() {
    }
}
