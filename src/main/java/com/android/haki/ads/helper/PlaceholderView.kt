/*
 * Gives a plain View a half-transparent grey background with rounded corners, set once in the
 * constructor.
 */
package com.android.haki.ads.helper

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import androidx.annotation.Keep

@Keep
open class PlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(Color.parseColor("#80AAAAAA"))
        val shape = GradientDrawable()
        shape.setColor(Color.parseColor("#80AAAAAA"))
        val cornerRadius = dpToPx(8)
        shape.cornerRadius = cornerRadius
        // The plain colour set above is replaced here, so the rounded shape is what shows.
        background = shape
    }

    /**
     * Scales by the system display density rather than this view's context, e.g. 8 dp at 320 dpi
     * gives 8 * 2 = 16 px.
     */
    fun dpToPx(dp: Int): Float {
        return dp * (Resources.getSystem().displayMetrics.densityDpi / 160f)
    }
}
