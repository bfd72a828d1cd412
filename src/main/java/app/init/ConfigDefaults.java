package app.init;

import config.ConfigModule;

public abstract class ConfigDefaults {
    public static final ConfigModule primaryConfig;
    public static final ConfigModule secondaryConfig;
    public static final ConfigModule tertiaryConfig;
    public static final ConfigModule quaternaryConfig;
    public static final ConfigModule quinaryConfig;
    public static final ConfigModule senaryConfig;

    static {
        // Each module is fully configured before its field is assigned, so the public fields never
        // hold a half-built module.
        ConfigInitializer initPrimary = ConfigInitializer.primary;
        ConfigModule primary = new ConfigModule(false);
        initPrimary.invoke(primary);
        primaryConfig = primary;

        ConfigInitializer initSecondary = ConfigInitializer.secondary;
        ConfigModule secondary = new ConfigModule(false);
        initSecondary.invoke(secondary);
        secondaryConfig = secondary;

        ConfigInitializer initTertiary = ConfigInitializer.tertiary;
        ConfigModule tertiary = new ConfigModule(false);
        initTertiary.invoke(tertiary);
        tertiaryConfig = tertiary;

        // Fields are set in declaration order; an initializer that reads a later field of this
        // class during class initialization would see null.
        ConfigInitializer initQuaternary = ConfigInitializer.quaternary;
        ConfigModule quaternary = new ConfigModule(false);
        initQuaternary.invoke(quaternary);
        quaternaryConfig = quaternary;

        ConfigInitializer initQuinary = ConfigInitializer.quinary;
        ConfigModule quinary = new ConfigModule(false);
        initQuinary.invoke(quinary);
        quinaryConfig = quinary;

        ConfigInitializer initSenary = ConfigInitializer.senary;
        ConfigModule senary = new ConfigModule(false);
        initSenary.invoke(senary);
        senaryConfig = senary;
    }
}
