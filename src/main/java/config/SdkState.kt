package config

import java.util.concurrent.atomic.AtomicBoolean

/** Process-wide switches of the ad SDK. */
object SdkState {
    /** Debug mode: toasts and debug output of the ad layer show only while it is set. */
    @JvmField
    val enabledFlag = AtomicBoolean(false)
}
