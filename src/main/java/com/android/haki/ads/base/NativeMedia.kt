/*
 * Media view for native ads that needs a non-null AttributeSet, so it comes from layout inflation;
 * it checks its id, and setup passes it to the masking helper.
 */
package com.android.haki.ads.base

import com.android.haki.R

import support.MediaHierarchyListener

import nativead.NativeComponent

import android.content.Context
import android.util.AttributeSet

import com.google.android.gms.ads.nativead.MediaView

class NativeMedia(
    context: Context,
    attrs: AttributeSet
) : MediaView(context, attrs), NativeComponent {

    init {
        tag = "NativeMedia"
        require(id == R.id.haki_ad_native_media) {
            "NativeMedia must have ID: @id/haki_ad_native_media"
        }

        // The listener is notified as children are added or removed.
        setOnHierarchyChangeListener(MediaHierarchyListener())
    }

    override fun setup() {
        masking.ViewMasker.mask(this)
    }
}
