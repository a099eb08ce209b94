/*
 * Labels ads with their placement id, ad type and details. A full-screen ad gets a toast on the
 * application context, and an inline ad gets a text label added inside its container.
 */
package debug

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import adtype.switchmap.Placement
import app.main2.App
import collect.ActivityUtils
import fullscreen.FullscreenAd
import inlineads.DebugMessageView
import inlineads.InlineAd

/** Shows, in debug mode, which placement and ad unit an ad on screen came from. */
object DebugOverlay {
    /** A full-screen ad covers the app: its info goes out as a toast. */
    @JvmStatic
    fun showFullscreenAdInfo(placement: Placement, message: String, ad: FullscreenAd) {
        ActivityUtils.showToast(App.application, "${placement.id} (${ad.type()}): $message")
    }

    /** An inline ad's view gets a label (one, kept up to date). */
    @JvmStatic
    fun showInlineAdInfo(activity: Activity, placement: Placement, ad: InlineAd, view: View) {
        // Only a ViewGroup can hold the label; any other view is left unlabeled.
        val container = view as? ViewGroup ?: return
        // Reuses the first DebugMessageView already in the container, so repeated calls update one
        // label instead of stacking new ones.
        val label = (0 until container.childCount).map(container::getChildAt).filterIsInstance<DebugMessageView>().firstOrNull()
            ?: DebugMessageView(activity).also(container::addView)
        label.text = "${placement.id} (${ad.type()}): ${ad.name()}"
    }
}
