/*
 * Holds one global activity reference; reading it before assignment throws IllegalStateException.
 */
package app.main

import com.wp3.MainActivity
import kotlin.properties.Delegates

object MainActivityProperties {
    var mainActivity: MainActivity by Delegates.notNull()
}
