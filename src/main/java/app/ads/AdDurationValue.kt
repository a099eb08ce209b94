/*
 * Converts nanoseconds to whole milliseconds by integer division and puts them as a string;
 * 2_500_400_000 ns becomes "2500".
 */
package app.ads

import logging.CustomEventBuilder

/** The hk_ad_duration event's parameter: how long the ad was on screen ([elapsedNanos]). */
class AdDurationValue(private val elapsedNanos: Long) : AdEventParams {
    override fun fill(builder: CustomEventBuilder) {
        builder.put("duration_ms", (elapsedNanos / 1_000_000L).toString())
    }
}
