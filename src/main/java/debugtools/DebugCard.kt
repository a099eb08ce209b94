/*
 * Describes a debugger card as data; each item builds its own row view only when asked, given a
 * context and the parent.
 */
package debugtools

import android.content.Context
import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt

/** One card of the debugger hub: a title, then its items' rows in order. */
class DebugCard(val title: String, val items: List<Item>) {

    /** A row of a card. */
    fun interface Item {
        fun render(context: Context, parent: ViewGroup): View
    }

    companion object {
        /**
         * Rounds the float from views.dpToPx to the nearest whole pixel; the context argument is
         * not used.
         */
        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int = views.dpToPx(dp.toFloat()).roundToInt()
    }
}
