/*
 * Pairs a rectangle banner unit with an empty rectangle-banner fallback for InlineAdBase and
 * reports the fixed type BANNER_RECTANGLE.
 */
package ads;

import dev.norletor.haki.ads.adapter.empty.EmptyBannerRectangle;
import dev.norletor.haki.ads.base.AdType;

import bb.RectangleBannerAd;

import kotlin.jvm.internal.Intrinsics;

public final class BannerRectangleAd extends InlineAdBase implements RectangleBannerAd {

    /**
     * With bit 0 of mask set, the unit argument is discarded, even when it is non-null, and an
     * EmptyBannerRectangle is used in its place.
     */
    public BannerRectangleAd(RectangleBannerAd rectangleBannerAd, int mask) {
        this((mask & 1) != 0 ? new EmptyBannerRectangle() : rectangleBannerAd, new EmptyBannerRectangle());
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_RECTANGLE;
    }

    public BannerRectangleAd(RectangleBannerAd unit, RectangleBannerAd fallback) {
        super(unit, fallback);
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
    }
}
