package app.ads2

import dev.norletor.haki.config.SystemConfig

/** The placement configs in force: the built-in primary config (Pid.HAKI_PRIMARY_CONFIG). */
object HakiConfigs {
    @JvmStatic
    val primaryConfig: SystemConfig
        get() = ConfigHolder.config

    /** How long a full-screen ad may take to load, in ms. */
    @JvmStatic
    val fullscreenTimeout: Long = 10_000L
}
