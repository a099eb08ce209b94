/*
 * Builds the rewarded-ad gate as a suspend block. The two classes wrap that block for the apply
 * and download placements and expose it as a plain Function2, so a caller can start it by passing
 * a scope and a continuation. If showRewarded returns false, nothing else runs and the action is
 * never invoked.
 */
package app.preview.tasks

import app.base.BaseViewBindingFragment
import app.core.AnalyticsHelper
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.screens.preview.PreviewWallpaperListFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The preview's rewarded gate (DeferredAction kinds 0 and 1): shows the rewarded ad of [placement];
 * only an earned reward unlocks [wallpaper] (updateWallpaperJob) and goes on with [action] (true).
 */
private fun rewardedGate(
    fragment: BaseViewBindingFragment<*>,
    wallpaper: Wallpaper,
    callbacks: PreviewImageCallbacks,
    placement: String,
    action: Function1<Any?, Any?>
): suspend CoroutineScope.() -> Unit = {
    if (AnalyticsHelper.showRewarded(callbacks, placement)) {
        (fragment as? PreviewWallpaperListFragment)?.let { updateWallpaperJob(it.viewModel, wallpaper) }
        // This runs only after an earned reward; a fragment that is not the preview list skips the
        // unlock but still receives the action.
        action.invoke(true)
    }
}

/** The rewarded gate before applying (DeferredAction kind 0). */
class RewardedApplyCoroutine(
    fragment: BaseViewBindingFragment<*>,
    wallpaper: Wallpaper,
    callbacks: PreviewImageCallbacks,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    action: Function1<Any?, Any?>
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The block is built once, at construction, and every invoke runs it again with the
     * continuation it is given.
     */
    private val block = rewardedGate(fragment, wallpaper, callbacks, "scPreview_Apply_CLICK_Rewarded", action)

    /**
     * A suspend lambda is a Function2 of scope and continuation at runtime, so this cast holds;
     * the call returns the block's result or the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}

/** The rewarded gate before downloading (DeferredAction kind 1). */
class RewardedDownloadCoroutine(
    fragment: BaseViewBindingFragment<*>,
    wallpaper: Wallpaper,
    callbacks: PreviewImageCallbacks,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    action: Function1<Any?, Any?>
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The same gate as the apply wrapper, with the download placement instead.
     */
    private val block = rewardedGate(fragment, wallpaper, callbacks, "scPreview_Download_CLICK_Rewarded", action)

    /**
     * The same cast as in the apply wrapper.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
