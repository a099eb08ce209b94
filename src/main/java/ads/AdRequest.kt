/*
 * Carries what one show call needs down the chain. AdMobFullscreenAd reads the dialog and the
 * timeout from it, and TrackingCallback measures the duration from startedAt.
 */
package ads

import app.ads.fullscreen.DialogOption
import app.ads.fullscreen.NoDialog

/**
 * One show request: the placement, the dialog shown while the ad loads and how long the load may
 * take before the request gives up.
 */
class AdRequest @JvmOverloads constructor(
    val placementId: String,
    val dialogOptions: DialogOption = NoDialog,
    val loadTimeout: Long = DEFAULT_LOAD_TIMEOUT,
) {
    /** When the request started (for the duration event). */
    val startedAt: Long = System.currentTimeMillis()

    override fun toString() = "AdRequest(placementId=$placementId, dialog=$dialogOptions, loadTimeout=$loadTimeout)"

    companion object {
        /**
         * In ms: AdMobFullscreenAd posts its TIMEOUT finish this long after show starts.
         */
        const val DEFAULT_LOAD_TIMEOUT = 10_000L
    }
}
