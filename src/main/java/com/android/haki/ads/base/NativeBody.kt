/*
 * Text view for the native ad body; construction fails unless its id matches, and setup passes the
 * view to the masking helper.
 */
package com.android.haki.ads.base

import com.android.haki.R

import nativead.NativeComponent

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class NativeBody @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), NativeComponent {

    init {
        tag = "NativeBody"
        // A wrong id throws IllegalArgumentException during inflation.
        require(id == R.id.haki_ad_native_body) { "NativeBody must have ID: @id/haki_ad_native_body"
        }
    }

    override fun setup() {
        masking.ViewMasker.mask(this)
    }
}
