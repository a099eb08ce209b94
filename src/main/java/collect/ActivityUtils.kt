package collect

import android.app.Activity
import android.view.View

/** Sizes of the screen an ad is laid out in. */
object ActivityUtils {
    /** The width in dp a banner gets: its container's width once laid out, else the screen's. */
    @JvmStatic
    fun getScreenWidthDp(activity: Activity, container: View?): Int {
        val metrics = activity.resources.displayMetrics
        val widthPx = container?.width?.takeIf { it > 0 } ?: metrics.widthPixels
        return (widthPx / metrics.density).toInt()
    }
}
