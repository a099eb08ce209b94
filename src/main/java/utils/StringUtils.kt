/*
 * Holds one settable Context in a static field, which stays null until something assigns it.
 */
package utils

import android.content.Context

/** The application context the ad layer's text helpers read resources through. */
object StringUtils {
    @JvmField
    var context: Context? = null
}
