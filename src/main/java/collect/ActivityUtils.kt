/*
 * Exposes view, toast, activity-state, screen-size, emulator and link helpers as JvmStatic
 * members, so Java code can call them without the object instance.
 */
package collect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import views.bindViewActions
import views.visible

/**
 * Static helpers shared by the screens and the ad layer.
 */
object ActivityUtils {
    @JvmStatic
    fun setVisible(view: View, isVisible: Boolean) = view.visible(isVisible)

    @JvmStatic
    fun dpToPx(dp: Float): Float = views.dpToPx(dp)

    @JvmStatic
    fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    /** Whether [activity] can still show something: not finishing and not destroyed. */
    @JvmStatic
    fun isAlive(activity: Activity?): Boolean = activity != null && !activity.isFinishing && !activity.isDestroyed

    /**
     * Gives the same result as isAlive.
     */
    @JvmStatic
    fun isValid(activity: Activity?): Boolean = isAlive(activity)

    /** The width available to [container] in dp, or the screen's when it is not laid out yet. */
    @JvmStatic
    fun getScreenWidthDp(context: Context, container: View?): Int {
        val density = context.resources.displayMetrics.density
        // A width of 0 means the container is not laid out yet, so the screen width is used; for
        // example, 1080 px at density 2.625 gives 411 dp, with the fraction cut off.
        val width = container?.width?.takeIf { it > 0 } ?: context.resources.displayMetrics.widthPixels
        return (width / density).toInt()
    }

    /**
     * Judges only from Build strings, so any device with matching values also counts; context is
     * not read.
     */
    @JvmStatic
    fun isEmulator(context: Context?): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")

    @JvmStatic
    fun openLink(context: Context, url: String) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it; if no app can open the URL,
        // startActivity throws ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun bindViewActions(view: View, onClick: () -> Any?) = view.bindViewActions(onClick)
}
