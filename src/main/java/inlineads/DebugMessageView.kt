/*
 * A text view drawn white on black so its label stays readable over any ad content.
 */
package inlineads

import android.content.Context
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView

/** The debug label over an inline ad: which placement and ad it shows (debug mode only). */
class DebugMessageView(context: Context) : AppCompatTextView(context) {
    init {
        setBackgroundColor(Color.BLACK)
        setTextColor(Color.WHITE)
    }
}
