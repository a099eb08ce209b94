/*
 * Describes one impression as an immutable value that pairs a Placement with the FullscreenAd that
 * was shown. Equality, hashing and the text form are all built from these two fields, and nothing
 * else is stored.
 */
package app.ads.event;

import adplacement.Placement;
import base.Event;
import fullscreen.FullscreenAd;
import fullscreen.FullscreenAd;
import kotlin.jvm.internal.Intrinsics;

public final class AdImpression extends Event {
    public final Placement placement;

    public final FullscreenAd ad;

    public AdImpression(Placement placement, FullscreenAd ad) {
        super();
        this.placement = placement;
        this.ad = ad;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdImpression)) return false;
        final AdImpression adImpression = (AdImpression) other;
        // Compares fields with null-safe equality, so equal field values, or two nulls, make the
        // events equal.
        final boolean placementEquals = Intrinsics.areEqual(this.placement, adImpression.placement);
        if (!placementEquals) return false;
        final boolean adEquals = Intrinsics.areEqual(this.ad, adImpression.ad);
        if (!adEquals) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null placement and ad; with key hash 2 and ad hash 5 the result is 2 * 31 +
        // 5 = 67.
        int result = this.placement.getKey().hashCode();
        final int prime = 31;
        result = result * prime;
        result = result + this.ad.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("AdImpression(placement=");
        builder.append(this.placement);
        builder.append(", ad=");
        builder.append(this.ad);
        builder.append(")");
        return builder.toString();
    }

}
