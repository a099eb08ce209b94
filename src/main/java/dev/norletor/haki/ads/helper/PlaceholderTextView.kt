/*
 * A TextView that shows the rounded placeholder while it has no text set and drops it on the first
 * setText. Each constructor runs init.
 */
package dev.norletor.haki.ads.helper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.graphics.toColorInt
import app.adview.AdViewUtils

@Keep
@SuppressLint("SetTextI18n", "AppCompatCustomView")
class PlaceholderTextView : TextView {

    constructor (context: Context) : super(context) {
        init()
    }

    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        setBackgroundColor("#80AAAAAA".toColorInt())
        val drawable = GradientDrawable()
        drawable.setColor("#80AAAAAA".toColorInt())
        drawable.cornerRadius = AdViewUtils.dp(8)
        background = drawable
    }

    /**
     * TextView's other setText overloads end up in this two-argument form. So any text, including
     * empty or null, removes the placeholder.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        setBackgroundColor(Color.TRANSPARENT)
        background = null
    }
}
