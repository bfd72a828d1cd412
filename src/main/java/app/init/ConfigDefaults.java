/*
 * Builds six Koin modules once, when the class is first initialized. For each one it creates an
 * empty Module and hands it to the matching ConfigInitializer to fill in. The steps run in fixed
 * order from primary to senary. If any initializer throws, class initialization fails and none of
 * the fields becomes usable.
 */
package app.init;

import org.koin.core.module.Module;

public abstract class ConfigDefaults {
    public static final Module primaryConfig;
    public static final Module secondaryConfig;
    public static final Module tertiaryConfig;
    public static final Module quaternaryConfig;
    public static final Module quinaryConfig;
    public static final Module senaryConfig;

    static {
        ConfigInitializer initPrimary = ConfigInitializer.primary;
        // Passing false keeps this module's definitions from being flagged for creation at start.
        // All six modules use the same flag.
        Module primary = new Module(false);
        initPrimary.invoke(primary);
        primaryConfig = primary;

        ConfigInitializer initSecondary = ConfigInitializer.secondary;
        Module secondary = new Module(false);
        initSecondary.invoke(secondary);
        secondaryConfig = secondary;

        ConfigInitializer initTertiary = ConfigInitializer.tertiary;
        Module tertiary = new Module(false);
        initTertiary.invoke(tertiary);
        tertiaryConfig = tertiary;

        ConfigInitializer initQuaternary = ConfigInitializer.quaternary;
        Module quaternary = new Module(false);
        initQuaternary.invoke(quaternary);
        quaternaryConfig = quaternary;

        ConfigInitializer initQuinary = ConfigInitializer.quinary;
        Module quinary = new Module(false);
        initQuinary.invoke(quinary);
        quinaryConfig = quinary;

        ConfigInitializer initSenary = ConfigInitializer.senary;
        Module senary = new Module(false);
        initSenary.invoke(senary);
        senaryConfig = senary;
    }
}
