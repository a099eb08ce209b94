/*
 * FrameLayout slot among the native ad components, with no id check; setup passes the view to the
 * masking helper.
 */
package com.android.haki.ads.base

import com.android.haki.R

import nativead.NativeComponent

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NativeOptions @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0), NativeComponent {

    override fun setup() {
        masking.ViewMasker.mask(this)
    }
}
