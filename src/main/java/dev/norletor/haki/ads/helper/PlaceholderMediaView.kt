/*
 * A MediaView that shows the rounded placeholder until media arrives. Adding a child through any
 * addView overload, or setting media content, removes the background for good. Nothing here
 * restores the placeholder later.
 */
package dev.norletor.haki.ads.helper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.graphics.toColorInt
import app.adview.AdViewUtils
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView

@Keep
class PlaceholderMediaView : MediaView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor (context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Only the GradientDrawable assigned last stays as the background. It holds the same color as
     * the plain fill set just before it, with 8 passed to AdViewUtils.dp for the corners.
     */
    private fun init() {
        setBackgroundColor("#80AAAAAA".toColorInt())
        val drawable = GradientDrawable()
        drawable.setColor("#80AAAAAA".toColorInt())
        drawable.cornerRadius = AdViewUtils.dp(8)
        background = drawable
    }

    /**
     * All five addView overloads are overridden, so the placeholder goes whichever one a caller
     * uses. ViewGroup's shorter overloads forward to the longer ones, so one add may clear the
     * background more than once, which has no further effect.
     */
    override fun addView(child: View?) {
        super.addView(child)
        setBackgroundColor(Color.TRANSPARENT)
        background = null
    }

    override fun addView(child: View?, width: Int, height: Int) {
        super.addView(child, width, height)
        setBackgroundColor(Color.TRANSPARENT)
        background = null
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        setBackgroundColor(Color.TRANSPARENT)
        background = null
    }

    override fun addView(child: View?, index: Int) {
        super.addView(child, index)
        setBackgroundColor(Color.TRANSPARENT)
        background = null
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        setBackgroundColor(Color.TRANSPARENT)
        background = null
    }

    /**
     * Clearing happens even for null content, so a view that once got a call stays without its
     * placeholder.
     */
    override fun setMediaContent(mediaContent: MediaContent?) {
        super.setMediaContent(mediaContent)
        setBackgroundColor(Color.TRANSPARENT)
        background = null
    }
}
