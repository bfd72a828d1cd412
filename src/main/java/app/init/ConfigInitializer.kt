package app.init

import config.ChannelConfig
import model.ExtraConfig
import org.koin.core.module.Module

/**
 * The declarations of ConfigDefaults' six Koin modules, one kind each. The app fetches two
 * objects from Koin besides its Context and properties: the channel (privacy dialog, agreement
 * and policy links) and the extra-info keys (the "my" page); the other modules declare nothing.
 */
class ConfigInitializer(private val kind: Int) : (Module) -> Unit {

    override fun invoke(module: Module) {
        when (kind) {
            // single is created on first request, so a missing "channel" property fails then, not
            // at startup.
            0 -> module.single { ChannelConfig(getProperty("channel")) }
            1 -> module.single { ExtraConfig(getProperty("infoKey"), getProperty("infoValue")) }
            else -> Unit
        }
    }

    /**
     * Each constant is the body of one module, and kinds 2 to 5 leave their module empty.
     */
    companion object {
        @JvmField val primary = ConfigInitializer(0)
        @JvmField val secondary = ConfigInitializer(1)
        @JvmField val tertiary = ConfigInitializer(2)
        @JvmField val quaternary = ConfigInitializer(3)
        @JvmField val quinary = ConfigInitializer(4)
        @JvmField val senary = ConfigInitializer(5)
    }
}
