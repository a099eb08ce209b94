/*
 * Text view for the native ad attribution label; setup passes the view to the masking helper.
 */
package com.android.haki.ads.base

import com.android.haki.R

import nativead.NativeComponent

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class NativeAttribution @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), NativeComponent {

    init {
        tag = "NativeAttribution"
        // Inflating this view with any other id makes require throw IllegalArgumentException.
        require(id == R.id.haki_ad_native_attribution) {
            "NativeAttribution must have ID: @id/haki_ad_native_attribution"
        }

        // The default background is used only when the layout sets none.
        if (background == null) {
            setBackgroundResource(R.drawable.haki_ad_attribution_background)
        }
        text = "Ad"
    }

    override fun setup() {
        masking.ViewMasker.mask(this)
    }
}
