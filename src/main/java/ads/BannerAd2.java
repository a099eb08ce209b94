/*
 * Pairs a banner unit with an empty banner fallback for InlineAdBase and reports the fixed type
 * BANNER.
 */
package ads;

import dev.norletor.haki.ads.adapter.empty.EmptyBanner;
import dev.norletor.haki.ads.base.AdType;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAd2 extends InlineAdBase implements bb.BannerAd {

    /**
     * When bit 0 of mask is set, the passed unit is replaced by an EmptyBanner. The fallback is
     * always a fresh EmptyBanner.
     */
    public BannerAd2(bb.BannerAd bannerAd, int mask) {
        this((mask & 1) != 0 ? new EmptyBanner() : bannerAd, new EmptyBanner());
    }

    @Override
    public final AdType type() {
        return AdType.BANNER;
    }

    public BannerAd2(bb.BannerAd unit, bb.BannerAd fallback) {
        super(unit, fallback);
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
    }
}
