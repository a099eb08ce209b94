/*
 * Empty inline ad that satisfies NativeAd2 and reports NATIVE as its type.
 */
package dev.norletor.haki.ads.adapter.empty

import bb.NativeAd2
import dev.norletor.haki.ads.base.AdType

class EmptyNative : EmptyInline(), NativeAd2 {
    final override fun type() = AdType.NATIVE

}
