package theme

import android.view.View
import com.google.android.material.color.MaterialColors

/** Colours of the theme that a view is shown in. */
object ThemeColors {
    /** The colour [attr] names in [view]'s theme. */
    @JvmStatic
    fun resolveColor(attr: Int, view: View): Int = MaterialColors.getColor(view, attr)
}
