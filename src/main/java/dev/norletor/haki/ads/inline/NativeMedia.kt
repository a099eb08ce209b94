/*
 * A MediaView for the native ad's media slot. Each of the four constructors calls init, which sets
 * the tag and throws unless the view has the media id. mask hands the view to ViewMasker; unmask
 * removes the background only when it is a GradientBackground.
 */
package dev.norletor.haki.ads.inline

import app.slot.Maskable
import app.slot.GradientBackground
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.annotation.RequiresApi
import com.google.android.gms.ads.nativead.MediaView
import com.wallpapers.wallpaper4k.livewallpaper.R
import masking.ViewMasker

@Keep
class NativeMedia : MediaView, Maskable {
    /**
     * Public, so it can be called again. A repeat call re-sets the tag and checks the id once
     * more.
     */
    fun init() {
        tag = "NativeMedia"
        if (id != R.id.haki_ad_native_media) {
            throw IllegalArgumentException("NativeMedia must have ID: @id/haki_ad_native_media")
        }
    }

    override fun mask() {
        ViewMasker.mask(this)
    }

    /**
     * Clears only a GradientBackground, so any other background is kept.
     */
    fun unmask() {
        if (background is GradientBackground) {
            background = null
        }
    }

    constructor (context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * The four-argument View constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }
}
