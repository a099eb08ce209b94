/*
 * Asks KeyguardManager to dismiss the keyguard for an activity. The callback object overrides
 * nothing, so the outcome is not acted on.
 */
package util

import android.app.Activity
import android.app.KeyguardManager

/**
 * Asks the system to dismiss the keyguard for the activity (API 26 and up).
 */
object KeyguardHelper {
    @JvmStatic
    fun configure(keyguardManager: KeyguardManager, activity: Activity) {
        keyguardManager.requestDismissKeyguard(activity, object : KeyguardManager.KeyguardDismissCallback() {})
    }
}
