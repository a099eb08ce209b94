/*
 * A text view for the native ad title. It tags itself, requires the title id or throws during
 * inflation, and masks through ViewMasker.
 */
package dev.norletor.haki.ads.inline

import app.slot.Maskable
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.wallpapers.wallpaper4k.livewallpaper.R
import masking.ViewMasker

internal class NativeTitle(context: Context, attrs: AttributeSet)
    : AppCompatTextView(context, attrs), Maskable {
    init {
        tag = "NativeTitle"
        if (id != R.id.haki_ad_native_title) {
            throw IllegalArgumentException("NativeTitle must have ID: @id/haki_ad_native_title")
        }
    }

    final override fun mask() {
        ViewMasker.mask(this)
    }
}
