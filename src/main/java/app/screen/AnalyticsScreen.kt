/*
 * Implemented by screens so that the name of the screen-view event comes from each screen.
 */
package app.screen

/**
 * A screen that names its own screen-view event.
 */
interface AnalyticsScreen {
    fun getAnalyticsScreenName(): String
}
