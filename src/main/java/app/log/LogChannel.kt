/*
 * Each constant's tag is the Timber tag that AppLogger writes under.
 */
package app.log

/** The log channels of the app; each logs under its own tag. */
enum class LogChannel(val tag: String) {
    MAIN("Main"),
    ADS("Ads"),
}
