/*
 * A button for the native ad's call to action. It tags itself, throws during inflation unless its
 * id is the button id, and masks through ViewMasker.
 */
package dev.norletor.haki.ads.inline

import app.slot.Maskable
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.wallpapers.wallpaper4k.livewallpaper.R
import masking.ViewMasker

internal class NativeButton(context: Context, attrs: AttributeSet)
    : AppCompatButton(context, attrs), Maskable {
    init {
        tag = "NativeButton"
        if (id != R.id.haki_ad_native_button) {
            throw IllegalArgumentException("NativeButton must have ID: @id/haki_ad_native_button")
        }
    }

    final override fun mask() {
        ViewMasker.mask(this)
    }
}
