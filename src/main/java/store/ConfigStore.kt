/*
 * Exposes ConfigHolder's current SystemConfig through a static getter that reads it again on every
 * call.
 */
package store

import config.ConfigHolder
import dev.norletor.haki.config.SystemConfig

/** The ad layer's configuration as the debugger shows it: the one in force. */
object ConfigStore {
    @JvmStatic
    fun getData(): SystemConfig = ConfigHolder.currentConfig()
}
