/*
 * Describes one click as an immutable value that pairs a Placement with the FullscreenAd that was
 * clicked, both set once in the constructor. Equality, hashing and toString all derive from these
 * two fields, so two clicks on the same ad at the same placement compare equal.
 */
package app.ads.event;

import adplacement.Placement;
import base.Event;
import fullscreen.FullscreenAd;
import fullscreen.FullscreenAd;
import kotlin.jvm.internal.Intrinsics;

public final class AdClicked extends Event {
    public final Placement placement;

    public final FullscreenAd ad;

    public AdClicked(Placement placement, FullscreenAd ad) {
        super();
        this.placement = placement;
        this.ad = ad;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdClicked)) return false;
        final AdClicked adClicked = (AdClicked) other;
        // Intrinsics.areEqual is a null-safe equals, so two null fields also compare as equal.
        final boolean placementEquals = Intrinsics.areEqual(this.placement, adClicked.placement);
        if (!placementEquals) return false;
        final boolean adEquals = Intrinsics.areEqual(this.ad, adClicked.ad);
        if (!adEquals) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the placement through its key, so placement and ad must be non-null here; with
        // key hash 7 and ad hash 3 the result is 7 * 31 + 3 = 220.
        int result = this.placement.getKey().hashCode();
        final int prime = 31;
        result = result * prime;
        result = result + this.ad.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("AdClicked(placement=");
        builder.append(this.placement);
        builder.append(", ad=");
        builder.append(this.ad);
        builder.append(")");
        return builder.toString();
    }

}
