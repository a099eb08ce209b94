/*
 * Plain CardView subclass that HakiAdView finds by its card id to apply styles.
 */
package com.android.haki.ads.base

import com.android.haki.R

import android.content.Context
import android.util.AttributeSet

import androidx.cardview.widget.CardView

class NativeCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs, 0)
