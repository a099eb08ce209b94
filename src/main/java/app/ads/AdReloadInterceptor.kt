/*
 * Passes each show request down the chain with the listener as given, wrapping only the completion
 * in a reload callback that receives the caller's completion, this interceptor and the activity.
 */
package app.ads

import android.app.Activity
import adtype.switchmap.Placement
import ads.AdEventListener
import ads.AdRequest
import ads.AdResult
import logging.LogDelegate
import timber.log.Timber

internal class AdReloadInterceptor(
    placement: Placement,
    ad: AdTrackingInterceptor
) :
    AdInterceptor(
        placement,
        ad
    ) {

    override val log: Timber.Tree by LogDelegate("AdReloadInterceptor")

    override fun show(
        activity: Activity,
        request: AdRequest,
        listener: AdEventListener,
        onCompleted: (AdResult) -> Unit
    ) {
        super.show(
            activity, request,
            listener,
            ReloadCallback(onCompleted, this, activity)
        )
    }
}
