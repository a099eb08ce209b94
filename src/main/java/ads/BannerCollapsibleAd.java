/*
 * Pairs a collapsible banner unit with an empty collapsible fallback for InlineAdBase. Unlike the
 * other wrappers, it takes its type from the wrapped unit.
 */
package ads;

import dev.norletor.haki.ads.adapter.empty.EmptyBannerCollapsible;
import dev.norletor.haki.ads.base.AdType;

import bb.CollapsibleBannerAd;

import kotlin.jvm.internal.Intrinsics;

public final class BannerCollapsibleAd extends InlineAdBase implements CollapsibleBannerAd {

    public BannerCollapsibleAd(CollapsibleBannerAd collapsibleBannerAd, int mask) {
        this((mask & 1) != 0 ? new EmptyBannerCollapsible() : collapsibleBannerAd, new EmptyBannerCollapsible());
    }

    /**
     * There is no fixed constant here: the reported type is whatever the current unit reports.
     * This lets one class fill both the top and bottom collapsible slots in NetworkAdUnits.
     */
    @Override
    public final AdType type() {
        return ((CollapsibleBannerAd) this.getUnit()).type();
    }

    public BannerCollapsibleAd(CollapsibleBannerAd unit, CollapsibleBannerAd fallback) {
        super(unit, fallback);
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
    }
}
