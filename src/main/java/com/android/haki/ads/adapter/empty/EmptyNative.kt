/*
 * Empty inline ad that reports the NATIVE type to callers.
 */
package com.android.haki.ads.adapter.empty

import C2.NativeAd

import com.android.haki.ads.base.AdType

class EmptyNative : EmptyInline(), NativeAd {
    override fun type(): AdType = AdType.NATIVE
}
