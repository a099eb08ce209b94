/*
 * An ImageView that draws a rounded placeholder background until it gets an image, then drops that
 * background. Every constructor runs init, so inflated views and views built in code start the
 * same way.
 */
package dev.norletor.haki.ads.helper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.core.graphics.toColorInt
import app.adview.AdViewUtils

@Keep
@SuppressLint("SetTextI18n", "AppCompatCustomView")
class PlaceholderImageView : ImageView {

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
        // The 8 passed to AdViewUtils.dp sets the corner rounding of the placeholder shape.
        drawable.cornerRadius = AdViewUtils.dp(8)
        background = drawable
    }

    /**
     * Clears the placeholder even when bm is null. After that, a later empty image does not bring
     * the placeholder back.
     */
    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        setBackgroundColor(Color.TRANSPARENT)
        background = null
    }

    /**
     * Same as the bitmap path: the placeholder is removed on any call, including a null drawable.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        setBackgroundColor(Color.TRANSPARENT)
        background = null
    }
}
