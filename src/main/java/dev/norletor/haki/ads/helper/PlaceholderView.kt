/*
 * A plain View that always shows the rounded placeholder. Unlike the image, text and media
 * variants, nothing here removes it. The class is open so it can be subclassed.
 */
package dev.norletor.haki.ads.helper

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.core.graphics.toColorInt
import app.adview.AdViewUtils

@Keep
internal open class PlaceholderView : View {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        setBackgroundColor("#80AAAAAA".toColorInt())
        val drawable = GradientDrawable()
        drawable.setColor("#80AAAAAA".toColorInt())
        drawable.cornerRadius = AdViewUtils.dp(8)
        background = drawable
    }
}
