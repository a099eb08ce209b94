/*
 * Call-to-action button for native ads; it sets no tag and checks no id, and setup passes it to
 * the masking helper.
 */
package com.android.haki.ads.base

import com.android.haki.R

import nativead.NativeComponent

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

class NativeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs, 0), NativeComponent {

    override fun setup() {
        masking.ViewMasker.mask(this)
    }
}
