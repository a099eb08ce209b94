/*
 * Serves fixed ad settings: the primary config from ConfigHolder, a 10-second full-screen timeout
 * and an update flag that is always on. Each is exposed as a field or a property.
 */
package app.ads2

import dev.norletor.haki.config.SystemConfig
import kotlin.reflect.KProperty

/** The placement configs in force: the built-in primary config (Pid.HAKI_PRIMARY_CONFIG). */
object HakiConfigs {
    @JvmStatic
    val primaryConfig: SystemConfig
        get() = ConfigHolder.config

    /** How long a full-screen ad may take to load, in ms (a delegate: Java reads it with getValue). */
    @JvmField
    val fullscreenTimeout = ConfigValue(10_000L)

    /**
     * Whether the in-app update plugin checks for an update on each screen (a remote flag that no
     * config here holds: on, as the app registers the plugin).
     */
    @JvmField
    val appUpdatePlugin = ConfigValue(true)

    /** The settings' property references, in the compiled form's order (3 = fullscreenTimeout, 6 = appUpdatePlugin). */
    @JvmField
    val PROPERTIES: Array<KProperty<*>> = arrayOf(
        HakiConfigs::primaryConfig, HakiConfigs::primaryConfig, HakiConfigs::primaryConfig, HakiConfigs::fullscreenTimeout,
        HakiConfigs::primaryConfig, HakiConfigs::primaryConfig, HakiConfigs::appUpdatePlugin,
    )

    /** A fixed setting, read as a delegate. */
    class ConfigValue<T>(@JvmField val value: T) {
        // getValue ignores thisRef and property, so every property delegated to one ConfigValue
        // reads the same value.
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value
    }
}
