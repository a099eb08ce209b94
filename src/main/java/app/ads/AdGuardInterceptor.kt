package app.ads

import android.app.Activity
import adtype.switchmap.Placement
import ads.AdEventListener
import ads.AdRequest
import ads.AdResult
import listeners.addVisitor
import logging.LogDelegate
import timber.log.Timber

/**
 * Wraps the lock interceptor. Adds its visitor (PolicyDetectorCallback) to the listener before
 * delegating, so the visitor sees every event from the inner chain.
 */
internal class AdGuardInterceptor(
    placement: Placement,
    ad: AdLockInterceptor
) :
    AdInterceptor(
        placement,
        ad
    ) {

    override val log: Timber.Tree by LogDelegate("AdGuardInterceptor")

    override fun show(
        activity: Activity,
        request: AdRequest,
        listener: AdEventListener,
        onCompleted: (AdResult) -> Unit
    ) {
        super.show(
            activity, request,
            listener.addVisitor(visitor = PolicyDetectorCallback(this, 0)),
            onCompleted
        )
    }
}
