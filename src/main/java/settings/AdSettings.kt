package settings

/** Timings of the ad layer. */
object AdSettings {
    /** How long a held ad lock waits before it lets go (ms). */
    @JvmField
    var delayMillis: Long = 1000L
}
