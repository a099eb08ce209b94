/*
 * Runs once loading has finished and any minimum dialog time is up. It dismisses and clears the
 * shared loading dialog and attaches the caller's and the request's show listeners to the loaded
 * ad. It then either reports a failure through onCompleted or asks the fullscreen ad to show. The
 * checks run in order: load failure, dead activity, then the global ad lock. showLoadedAd is
 * called only when all three pass.
 */
package app.ads.fullscreen

import analytics.Analytics
import android.app.Activity
import android.widget.Toast
import controller.AdController
import app.main2.App
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import listeners.ListenerUtils
import logging.LogHelper
import slots.Slot
import tracking.Logger
import collect.ActivityUtils

class AdShowRunnable(
    private val activity: Activity,
    private val listener: ShowListener,
    private val request: AdRequest,
    private val fullscreen: FullscreenAdBase,
    private val loadResult: LoadResult,
    private val onCompleted: (ShowResult) -> Unit,
    private val slot: Ref.ObjectRef<Slot?>
) : () -> Unit {

    override operator fun invoke() {
        val dialogHolder = fullscreen.dialogHolder
        val dialog = dialogHolder.dialog
        if (dialog != null) {
            try {
                // Dismiss errors are reported and swallowed so that the flow still reaches a show
                // or failure branch below.
                dialog.dismiss()
            } catch (error: Throwable) {
                if (App.isEnabled()) {
                    Toast.makeText(App.getApplication(), error.message, Toast.LENGTH_SHORT).show()
                }
                Logger.logError(Analytics.errorReporter, "runFaulty $dialog", error)
            }
        }
        // Cleared even when dismiss threw, because FullscreenAdBase.show turns away any new show
        // while a dialog is still held.
        dialogHolder.dialog = null
        val ad = loadResult.listener()
        ListenerUtils.addListener(ad, listener)
        ListenerUtils.addListener(ad, request.listener)
        // The wrapped listener carries an AdEventHandler built from the activity and onCompleted.
        // The two non-load failure branches emit a slot result through it and then call
        // onCompleted themselves.
        val adListener = ListenerUtils.wrap(ad, emptyArray<ShowListener>(), AdEventHandler(activity, onCompleted))
        if (loadResult is LoadFailed) {
            LogHelper.debug("load ad thất bại, kết thúc tiến trình $loadResult", fullscreen.log)
            LogHelper.info("load thất bại: ${loadResult.reason}", fullscreen.log)
            // On timeout, the awaited slot is expired in the slot manager with a zero duration
            // before the failure is reported.
            if (loadResult.reason == FailReason.TIMEOUT) {
                val adUnit = slot.element
                val duration = 0.toDuration(DurationUnit.SECONDS)
                fullscreen.slotManager.expire(adUnit, duration)
            }
            onCompleted(LoadFailure(loadResult.unit, loadResult.reason, null, loadResult.error))
        } else if (!ActivityUtils.isAlive(activity)) {
            LogHelper.info("load thành công, nhưng activity đã bị huỷ, không show được: $activity", fullscreen.log)
            adListener.emit(SlotResult(fullscreen, FailReason.ACTIVITY_KILLED, null))
            onCompleted(LoadFailure(fullscreen, FailReason.ACTIVITY_KILLED))
        } else if (AdController.lock.get()) {
            LogHelper.info("load thành công, nhưng adLock:true ad khác đang hiện thị, không show đè lên được", fullscreen.log)
            adListener.emit(SlotResult(fullscreen, FailReason.SHOW_IGNORED_BY_OTHER, null))
            onCompleted(LoadFailure(fullscreen, FailReason.SHOW_IGNORED_BY_OTHER))
        } else {
            LogHelper.info("bắt đầu show $fullscreen ${fullscreen.network()} ${fullscreen.type()}", fullscreen.log)
            fullscreen.showLoadedAd(activity, adListener, request)
        }
    }
}
