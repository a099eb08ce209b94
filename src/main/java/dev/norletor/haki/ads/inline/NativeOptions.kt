/*
 * A frame for the native ad's options. It tags itself, throws during inflation unless its id is
 * the options id, and masks through ViewMasker.
 */
package dev.norletor.haki.ads.inline

import app.slot.Maskable
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.wallpapers.wallpaper4k.livewallpaper.R
import masking.ViewMasker

internal class NativeOptions(context: Context, attrs: AttributeSet)
    : FrameLayout(context, attrs), Maskable {
    init {
        tag = "NativeOptions"
        if (id != R.id.haki_ad_native_options) {
            throw IllegalArgumentException("NativeOptions must have ID: @id/haki_ad_native_options")
        }
    }

    final override fun mask() {
        ViewMasker.mask(this)
    }
}
