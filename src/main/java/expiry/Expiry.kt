package expiry

import kotlin.time.Duration

/**
 * How long a stored preference value lives: the delegate writes `<key>_expired_at` = now + this
 * duration, and a read after that time drops the value (the default is read instead).
 */
class Expiry(val duration: Duration) {
    /** The duration in whole milliseconds. */
    val inWholeMilliseconds: Long
        get() = duration.inWholeMilliseconds
}
