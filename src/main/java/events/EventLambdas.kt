/*
 * Supplies event parameters by kind; the invoke body adds nothing, so no kind adds custom values.
 */
package events

import logging.CustomEventBuilder

/** The parameters of the ad layer's own events, by [kind]; 15 (hk_test_ad_detected) carries none. */
class EventLambdas(private val kind: Int) : (CustomEventBuilder) -> Unit {
    override fun invoke(builder: CustomEventBuilder) {}
}
