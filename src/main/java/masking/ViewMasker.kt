/*
 * Gives a view a placeholder background: a GradientBackground in half-transparent grey with
 * rounded corners.
 */
package masking

import android.view.View
import app.slot.GradientBackground

/** Masks a native ad's part while its ad loads: a grey rounded placeholder as its background. */
object ViewMasker {
    @JvmStatic
    fun mask(view: View) {
        val placeholder = GradientBackground()
        placeholder.setColor(0x80AAAAAA.toInt())
        // The radius is 8dp in pixels, so a density-3.0 screen gets a 24px radius.
        placeholder.cornerRadius = 8 * view.resources.displayMetrics.density
        view.background = placeholder
    }
}
