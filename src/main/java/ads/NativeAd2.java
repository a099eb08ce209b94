/*
 * Pairs a native ad unit with an empty native fallback for InlineAdBase and reports the fixed type
 * NATIVE.
 */
package ads;

import dev.norletor.haki.ads.adapter.empty.EmptyNative;
import dev.norletor.haki.ads.base.AdType;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAd2 extends InlineAdBase implements bb.NativeAd2 {

    /**
     * If bit 0 of mask is set, an EmptyNative replaces the passed unit. The fallback is always an
     * EmptyNative.
     */
    public NativeAd2(bb.NativeAd2 nativeAd, int mask) {
        this((mask & 1) != 0 ? new EmptyNative() : nativeAd, new EmptyNative());
    }

    @Override
    public final AdType type() {
        return AdType.NATIVE;
    }

    public NativeAd2(bb.NativeAd2 unit, bb.NativeAd2 fallback) {
        super(unit, fallback);
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
    }

}
