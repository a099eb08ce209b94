/*
 * Declares a single-method callback for work run after a delay.
 */
package app.ads.fullscreen

/** Work that runs once a delay has passed (the ad lock's release). */
interface DelayedTask {
    fun execute()
}
