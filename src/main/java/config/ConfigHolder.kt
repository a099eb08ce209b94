/*
 * Gives Java callers one static accessor that returns HakiConfigs.primaryConfig on each call.
 */
package config

import app.ads2.HakiConfigs
import dev.norletor.haki.config.SystemConfig

/** The placement configuration in force. */
object ConfigHolder {
    @JvmStatic
    fun currentConfig(): SystemConfig = HakiConfigs.primaryConfig
}
