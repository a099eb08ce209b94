/*
 * Three callbacks DebugInterceptor uses to show what happens. The load callback records the
 * network and unit name in the interceptor's message, DebugMessageUpdate puts a message on a
 * label, and DebugCallback toasts the final status before completing.
 */
package app.ads

import android.app.Activity
import ads.AdResult
import app.ads.fullscreen.AdInfo
import app.ads.fullscreen.AdLoadResult
import collect.ActivityUtils
import inlineads.DebugMessageView

/* The debug output of DebugInterceptor (debug mode only). */

/** Keeps which network unit loaded, for the overlay of the shown ad. */
internal class DebugLoadedCallback(private val interceptor: DebugInterceptor) : (AdLoadResult) -> Unit {
    override fun invoke(result: AdLoadResult) {
        // listOfNotNull drops a null network, so a unit without one shows only its name.
        interceptor.message = listOfNotNull(result.ad.network()?.name, result.ad.name()).joinToString(" ")
    }
}

/** Tells how the show ended (placement - status), then hands the result on. */
internal class DebugCallback(
    private val onCompleted: (AdResult) -> Unit,
    private val interceptor: DebugInterceptor,
    private val activity: Activity,
) : (AdResult) -> Unit {
    override fun invoke(result: AdResult) {
        // The toast is raised before onCompleted runs, and it shows the placement id with the
        // status name, such as NO_FILL.
        ToastMessageLambda(activity, 0).invoke(AdInfo(interceptor.placement.id, result.status.name))
        onCompleted(result)
    }
}

/** Puts a message on an ad's debug label while its screen is alive. */
internal class DebugMessageUpdate(
    private val view: DebugMessageView,
    private val context: Activity,
    private val message: String,
    private val interceptor: DebugInterceptor,
) : Runnable {
    override fun run() {
        interceptor.message = message
        // The message is always stored on the interceptor; only the view update is skipped once
        // the activity is no longer alive.
        if (ActivityUtils.isAlive(context)) view.text = message
    }
}
