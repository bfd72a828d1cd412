package config;

/** The app's distribution channel (Koin property "channel", project.properties). */
public final class ChannelConfig {
    private final String channel;

    /**
     * Stored exactly as given.
     */
    public ChannelConfig(String channel) {
        this.channel = channel;
    }

    public String channel() {
        return channel;
    }
}
