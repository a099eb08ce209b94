/*
 * Title text view for native ads; HakiAdView recolours it by id, and setup passes the view to the
 * masking helper.
 */
package com.android.haki.ads.base

import com.android.haki.R

import nativead.NativeComponent

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * A styled TextView for the Native Ad Title.
 */
class NativeTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs, 0), NativeComponent {

    override fun setup() {
        masking.ViewMasker.mask(this)
    }
}
