/*
 * An image view for the native ad icon. It tags itself, requires the icon id or throws during
 * inflation, and masks through ViewMasker.
 */
package dev.norletor.haki.ads.inline

import app.slot.Maskable
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.wallpapers.wallpaper4k.livewallpaper.R
import masking.ViewMasker

internal class NativeIcon(context: Context, attrs: AttributeSet)
    : AppCompatImageView(context, attrs), Maskable {
    init {
        tag = "NativeIcon"
        if (id != R.id.haki_ad_native_icon) {
            throw IllegalArgumentException("NativeIcon must have ID: @id/haki_ad_native_icon")
        }
    }

    final override fun mask() {
        ViewMasker.mask(this)
    }
}
