package model;

/** The keys the "my" page's extra-info list is loaded with (Koin properties infoKey/infoValue). */
public final class ExtraConfig {
    /**
     * Both fields are set once, in the constructor.
     */
    public final String infoKey;
    public final String infoValue;

    public ExtraConfig(String infoKey, String infoValue) {
        this.infoKey = infoKey;
        this.infoValue = infoValue;
    }
}
