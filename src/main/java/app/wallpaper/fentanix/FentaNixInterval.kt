/*
 * Pairs each interval's length in milliseconds with the label shown for it.
 */
package app.wallpaper.fentanix

/**
 * How often the auto-changer (FentaNix) moves to the next chosen wallpaper: the entries of the
 * interval drop-down, in order. 15 minutes is WorkManager's shortest periodic interval.
 */
enum class FentaNixInterval(@JvmField val durationMillis: Long, @JvmField val label: String) {
    /**
     * Names start with an underscore because Kotlin identifiers cannot begin with a digit; for
     * example, _6_HOURS is 6 × 60 × 60,000 = 21,600,000 ms.
     */
    _15_MINUTES(15 * 60_000L, "15 minutes"),
    _30_MINUTES(30 * 60_000L, "30 minutes"),
    _1_HOUR(60 * 60_000L, "1 hour"),
    _6_HOURS(6 * 60 * 60_000L, "6 hours"),
    _12_HOURS(12 * 60 * 60_000L, "12 hours"),
    _1_DAY(24 * 60 * 60_000L, "1 day"),
}
