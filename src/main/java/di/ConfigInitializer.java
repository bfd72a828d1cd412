package di;

import org.koin.core.component.KoinComponent;

import inject.IndexedInitializer;

/** Another name of inject.IndexedInitializer (PrivacyDialogHelper: 24, the ChannelConfig). */
public final class ConfigInitializer extends IndexedInitializer {
    /**
     * Only kinds 17 and 24 resolve a type; any other kind throws when invoked.
     */
    public ConfigInitializer(KoinComponent component, int kind) {
        super(component, kind);
    }
}
