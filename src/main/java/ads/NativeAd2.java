package ads;

import dev.norletor.haki.ads.adapter.empty.EmptyNative;
import dev.norletor.haki.ads.base.AdType;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAd2 extends InlineAdBase implements inline.NativeAd {

    public NativeAd2(inline.NativeAd nativeAd, int mask) {
        this((mask & 1) != 0 ? new EmptyNative() : nativeAd, new EmptyNative());
    }

    @Override
    public final AdType type() {
        return AdType.NATIVE;
    }

    public NativeAd2(inline.NativeAd unit, inline.NativeAd fallback) {
        super(unit, fallback);
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
    }

}
