/*
 * A text view for the native ad's attribution label. It checks its id at construction, falls back
 * to an inverse attribution background when the layout gives none, shows "Ad" and masks itself via
 * ViewMasker.
 */
package dev.norletor.haki.ads.inline

import app.slot.Maskable
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.wallpapers.wallpaper4k.livewallpaper.R
import masking.ViewMasker

internal class NativeAttribution(context: Context, attrs: AttributeSet)
    : AppCompatTextView(context, attrs), Maskable {
    init {
        tag = "NativeAttribution"
        // The id comes from the layout attributes, so a wrong id fails inflation with this
        // exception.
        if (id != R.id.haki_ad_native_attribution) {
            throw IllegalArgumentException("NativeAttribution must have ID: @id/haki_ad_native_attribution")
        }
        if (background == null) {
            setBackgroundResource(R.drawable.haki_ad_attribution_inverse)
        }
        text = "Ad"
    }

    final override fun mask() {
        ViewMasker.mask(this)
    }
}
