package inject;

import org.koin.core.component.KoinComponent;

import config.ChannelConfig;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import model.ExtraConfig;

/**
 * The app's inject() initializer: fetches the object of one type from the component's Koin, the
 * type chosen by kind (17: ExtraConfig, 24: ChannelConfig). AppEnvironment (6 to 10) and
 * CrashHandler (13 to 15) hold kinds whose types nothing here reads or declares.
 */
public class IndexedInitializer implements Function0<Object> {
    private final KoinComponent component;
    private final int kind;

    public IndexedInitializer(KoinComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Resolved on every invoke, not cached. The component's Koin must already be started and
        // hold a definition for the type.
        return component.getKoin().get(JvmClassMappingKt.getKotlinClass(typeOf(kind)), null, null);
    }

    private static Class<?> typeOf(int kind) {
        switch (kind) {
            case 17:
                return ExtraConfig.class;
            case 24:
                return ChannelConfig.class;
            default:
                // An unknown kind fails only on first invoke, not at construction.
                throw new IllegalStateException("no Koin definition for inject kind " + kind);
        }
    }
}
