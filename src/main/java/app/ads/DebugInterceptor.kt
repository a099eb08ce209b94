/*
 * Adds debug tooling to the show chain only when App.isEnabled() is true. It attaches a debug
 * action visitor to the listener and wraps the completion in a debug callback; otherwise the
 * request passes through untouched. The message it holds is shown on the fullscreen overlay in
 * place of the ad id.
 */
package app.ads

import android.app.Activity
import android.view.View
import adtype.switchmap.Placement
import ads.Ad
import ads.AdEventListener
import ads.AdRequest
import ads.AdResult
import app.main2.App
import inlineads.DebugMessageView
import listeners.addVisitor
import logging.LogDelegate
import timber.log.Timber

internal class DebugInterceptor(
    placement: Placement,
    ad: Ad
) :
    AdInterceptor(
        placement,
        ad
    ) {

    override val log: Timber.Tree by LogDelegate("DebugInterceptor")

    override fun show(
        activity: Activity,
        request: AdRequest,
        listener: AdEventListener,
        onCompleted: (AdResult) -> Unit
    ) {
        if (!App.isEnabled()) {
            super.show(activity, request, listener, onCompleted)
            return
        }
        super.show(
            activity, request,
            listener.addVisitor(visitor = DebugActionVisitor(this, activity)),
            DebugCallback(onCompleted, this, activity)
        )
    }

    var message: String? = null

    /**
     * Only a DebugMessageView gets the message, updated through the view's post queue. Any other
     * view, or null, is ignored.
     */
    fun showMessage(context: Activity, message: String, view: View?) {
        if (view is DebugMessageView) {
            view.post(DebugMessageUpdate(view, context, message, this))
        }
    }
}
