/*
 * A card container for a native ad. Inflation fails unless it carries the card id, and it is
 * tagged "NativeCard".
 */
package dev.norletor.haki.ads.inline

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.wallpapers.wallpaper4k.livewallpaper.R

internal class NativeCard(context: Context, attrs: AttributeSet)
    : CardView(context, attrs) {
    init {
        tag = "NativeCard"
        if (id != R.id.haki_ad_native_card) {
            throw IllegalArgumentException("NativeCard must have ID: @id/haki_ad_native_card")
        }
    }
}
