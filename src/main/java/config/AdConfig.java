package config;

/** The app's switch for showing loaded ads in its lists (none ever loads from the ad stand-in). */
public final class AdConfig {
    /**
     * Public and mutable, defaulting to true. isAdEnabled reads its current value.
     */
    public static boolean enabled = true;

    public static boolean isAdEnabled() {
        return enabled;
    }
}
