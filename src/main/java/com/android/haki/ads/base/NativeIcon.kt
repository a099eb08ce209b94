/*
 * Image view for the native ad icon; construction checks its id, and setup passes the view to the
 * masking helper.
 */
package com.android.haki.ads.base

import com.android.haki.R

import nativead.NativeComponent

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class NativeIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), NativeComponent {

    init {
        tag = "NativeIcon"
        // Any other id makes require throw IllegalArgumentException.
        require(id == R.id.haki_ad_native_icon) {
            "NativeIcon must have ID: @id/haki_ad_native_icon"
        }
    }

    override fun setup() {
        masking.ViewMasker.mask(this)
    }
}
