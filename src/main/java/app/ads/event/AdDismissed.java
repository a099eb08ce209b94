/*
 * Describes one dismissal as a value built from the two constructor arguments and never changed
 * after construction. Both equals and hashCode depend on the placement and the ad. Two dismissals
 * of the same ad at the same placement are therefore interchangeable, for example as map keys or
 * set members.
 */
package app.ads.event;

import adplacement.Placement;
import base.Event;
import fullscreen.FullscreenAd;
import fullscreen.FullscreenAd;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dismissal event holding a placement and an ad. The constructor takes a FullscreenAd and
 * stores it under its FullscreenAd type.
 */
public final class AdDismissed extends Event {
    public final Placement placement;

    public final FullscreenAd ad;

    public AdDismissed(Placement placement, FullscreenAd ad) {
        super();
        this.placement = placement;
        this.ad = ad;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdDismissed)) return false;
        final AdDismissed adDismissed = (AdDismissed) other;
        // Checks the placement first and stops at the first mismatch; both comparisons are
        // null-safe.
        final boolean placementEquals = Intrinsics.areEqual(this.placement, adDismissed.placement);
        if (!placementEquals) return false;
        final boolean adEquals = Intrinsics.areEqual(this.ad, adDismissed.ad);
        if (!adEquals) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Takes the placement's key rather than the placement itself; with key hash 10 and ad hash
        // 1 this gives 10 * 31 + 1 = 311.
        int result = this.placement.getKey().hashCode();
        final int prime = 31;
        result = result * prime;
        result = result + this.ad.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("AdDismissed(placement=");
        builder.append(this.placement);
        builder.append(", ad=");
        builder.append(this.ad);
        builder.append(")");
        return builder.toString();
    }

}
