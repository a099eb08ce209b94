/*
 * Base class for fullscreen ads. It preloads into a slot manager. On show, it picks a ready slot
 * or starts a fresh load, optionally raises a loading dialog, and waits for the slot's result
 * through AdLoadResultCallback, which hands off to AdShowRunnable. The dialog holder is the state
 * shared across these steps: show sets its dialog and start mark, the callback reads them to
 * compute the remaining display time, and the runnable dismisses and clears the dialog. Subclasses
 * supply loadAd and showLoadedAd, and AdShowRunnable calls showLoadedAd once all checks pass.
 */
package app.ads.fullscreen

import analytics.Analytics
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import callbacks.SlotFactory
import com.wallpapers.wallpaper4k.livewallpaper.R
import controller.AdController
import app.main2.App
import holders.DialogHolder
import kotlin.jvm.internal.Ref
import kotlin.time.TimeSource
import logging.LogDelegate
import logging.LogHelper
import slots.Slot
import slots.SlotManager
import timber.log.Timber
import tracking.Logger
import collect.ActivityUtils

abstract class FullscreenAdBase(unitId: String) : AdBase(unitId), AdController {
    val log: Timber.Tree by LogDelegate("HakiFullscreenBase")
    val slotManager = SlotManager(SlotFactory(this))
    val dialogHolder = DialogHolder()
    abstract fun loadAd(activity: Activity, result: AdListener, request: AdRequest)
    abstract fun showLoadedAd(activity: Activity, listener: AdListener, request: AdRequest)

    override fun load(activity: Activity) {
        slotManager.preload(activity)
    }

    override fun show(activity: Activity, request: AdRequest, listener: ShowListener, onCompleted: (ShowResult) -> Unit) {
        LogHelper.logCall(log, "show()", activity, request, listener)
        val dialogHolder = dialogHolder
        var dialog: Dialog? = null
        // A dialog that is still held means another show is in progress, so this call ends at once
        // with SHOW_IGNORED_BY_OTHER.
        if (dialogHolder.dialog != null) {
            onCompleted(LoadFailure(this, FailReason.SHOW_IGNORED_BY_OTHER))
            return
        }
        // A shared mutable holder, so the callback and runnable see the same slot, including any
        // replacement made just below.
        val slot = Ref.ObjectRef<Slot?>()
        val manager = slotManager
        val item = manager.readySlot()
        slot.element = item
        // A missing or invalid preloaded slot is replaced by a new load whose LoadCallback gets
        // this ad and the request.
        if (item == null || !item.isValid()) {
            LogHelper.info("show(): slot load sẵn không hợp lệ, load ad mới. slot không hợp lệ: (${slot.element})", log)
            slot.element = manager.load(activity, LoadCallback(this, request))
        }
        val view = request.dialogOptions
        if (view == AdRequest.DialogOptions.Loading) {
            // A dead activity cannot host the dialog, so the application context is used instead.
            val context: Context = if (!ActivityUtils.isAlive(activity)) {
                App.getApplication()
            } else {
                activity
            }
            val loadingDialog = Dialog(context, R.style.Haki_Dialog_LoadingAd)
            loadingDialog.setCancelable(false)
            loadingDialog.setContentView(R.layout.dialog_ads_loading)
            val keepScreenFlag = loadingDialog.window
            if (keepScreenFlag != null) {
                keepScreenFlag.setFlags(1024, 1024)
            }
            val titleView = loadingDialog.findViewById<AppCompatTextView?>(R.id.title)
            loadingDialog.setOnShowListener(com.applovin.impl.mediation.debugger.ui.a.i_2(loadingDialog, 1))
            dialog = loadingDialog
        } else if (view is AdRequest.DialogOptions.Custom) {
            dialog = view.dialog
        } else if (view != AdRequest.DialogOptions.None) {
            throw NoWhenBranchMatchedException()
        }
        // Stored before showing, and stored even when null, so the callback and the runnable can
        // tell whether a dialog is up.
        dialogHolder.dialog = dialog
        if (dialog != null) {
            try {
                if (dialog.context is Activity) {
                    if (ActivityUtils.isAlive(dialog.context as Activity)) {
                        dialog.show()
                    } else {
                        dialog.show()
                    }
                } else {
                    dialog.show()
                }
            } catch (error: Throwable) {
                if (App.isEnabled()) {
                    Toast.makeText(App.getApplication(), error.message, Toast.LENGTH_SHORT).show()
                }
                Logger.logError(Analytics.errorReporter, "runFaulty $dialog", error)
            }
        }
        // Marked after the dialog is shown, so the minimum display time is measured from this
        // point.
        dialogHolder.startTimeNanos = TimeSource.Monotonic.markNow()
        LogHelper.info("show(): Chờ slot load xong", log)
        val adUnit = slot.element!!
        val adCallback = AdLoadResultCallback(this, slot, onCompleted, activity, request, listener)
        // Passes request.loadTimeout together with the callback. The callback then decides when
        // AdShowRunnable runs.
        adUnit.awaitResult(request.loadTimeout, adCallback)
    }

    override fun toString(): String {
        return "${this::class.simpleName}($unitId)"
    }
}
