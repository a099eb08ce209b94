/*
 * Handles the moment a fullscreen show's slot load finishes. It builds an AdShowRunnable for the
 * result and runs it either at once or after a delay on the main looper, so that a loading dialog
 * held in the shared dialog holder stays visible for a minimum time. The slot reference is shared
 * with the show call that started the wait.
 */
package app.ads.fullscreen

import android.app.Activity
import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Ref
import logging.LogHelper
import slots.Slot

class AdLoadResultCallback(
    private val fullscreen: FullscreenAdBase,
    private val slot: Ref.ObjectRef<Slot?>,
    private val onCompleted: (ShowResult) -> Unit,
    private val activity: Activity,
    private val request: AdRequest,
    private val listener: ShowListener
) : (LoadResult) -> Unit {

    override operator fun invoke(loadResult: LoadResult) {
        LogHelper.info("show(): load xong, tiếp tục chờ dialog hiện đủ thời gian", fullscreen.log)
        LogHelper.debug("show(): load xong, tiếp tục chờ dialog hiện đủ thời gian, slot: ${slot.element} -> $loadResult", fullscreen.log)
        // Only a successful load keeps the dialog up for a minimum of 400 ms. A failed load gets
        // 0, so the failure is handled at once.
        val availableTime = if (loadResult is LoadedAd) 400L else 0L
        val showRunnable = AdShowRunnable(activity, listener, request, fullscreen, loadResult, onCompleted, slot)
        val dialogHolder = fullscreen.dialogHolder
        // A shown loading dialog stays up for the remainder of availableTime before the ad is shown
        val minimumShow = if (dialogHolder.dialog != null) {
            (availableTime - dialogHolder.startTimeNanos.elapsedNow().inWholeMilliseconds).coerceAtLeast(0L)
        } else {
            0L
        }
        // Example: a dialog shown 150 ms ago plus a loaded ad gives 400 - 150 = 250 ms of delay.
        // After 500 ms the value clamps to 0 and the runnable runs now.
        if (minimumShow > 0) {
            Handler(Looper.getMainLooper()).postDelayed({ showRunnable.invoke() }, minimumShow)
        } else {
            showRunnable.invoke()
        }
    }
}
