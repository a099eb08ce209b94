/*
 * Gives shake listeners a default action; a listener that is not a Context does nothing, and
 * NEW_TASK is required to start an activity from a non-activity context.
 */
package debugtools

import android.content.Context
import android.content.Intent
import com.android.haki.debugger.HakiDebuggerActivity

/** What a shake does: a listener that is a context (the shake service) opens the debugger hub. */
interface ShakeListener {
    fun onShake() {
        val context = this as? Context ?: return
        context.startActivity(Intent(context, HakiDebuggerActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
