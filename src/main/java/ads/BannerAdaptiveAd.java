/*
 * Pairs an adaptive banner unit with an empty adaptive-banner fallback for InlineAdBase and
 * reports the fixed type BANNER_ADAPTIVE.
 */
package ads;

import dev.norletor.haki.ads.adapter.empty.EmptyBannerAdaptive;
import dev.norletor.haki.ads.base.AdType;

import bb.AdaptiveBannerAd;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdaptiveAd extends InlineAdBase implements AdaptiveBannerAd {

    public BannerAdaptiveAd(AdaptiveBannerAd adaptiveBannerAd, int mask) {
        this((mask & 1) != 0 ? new EmptyBannerAdaptive() : adaptiveBannerAd, new EmptyBannerAdaptive());
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_ADAPTIVE;
    }

    /**
     * The arguments reach super before the not-null checks run, so a null is rejected only after
     * InlineAdBase's constructor has already run.
     */
    public BannerAdaptiveAd(AdaptiveBannerAd unit, AdaptiveBannerAd fallback) {
        super(unit, fallback);
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
    }
}
