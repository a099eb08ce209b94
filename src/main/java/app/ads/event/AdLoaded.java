/*
 * Describes the outcome of one ad load as an immutable value holding the Placement and the
 * AdRequestOutcome. Events with equal placements and equal outcomes are equal and hash alike. The
 * text form lists both fields as loadResult and placement.
 */
package app.ads.event;

import adplacement.Placement;
import base.Event;
import app.ads.fullscreen.AdRequestOutcome;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoaded extends Event {
    public final Placement placement;

    public final AdRequestOutcome loadResult;

    public AdLoaded(Placement placement, AdRequestOutcome loadResult) {
        super();
        this.placement = placement;
        this.loadResult = loadResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdLoaded)) return false;
        final AdLoaded adLoaded = (AdLoaded) other;
        final boolean placementEquals = Intrinsics.areEqual(this.placement, adLoaded.placement);
        if (!placementEquals) return false;
        // Delegates to AdRequestOutcome's own equals, so what counts as the same result is decided
        // there.
        final boolean loadResultEquals = Intrinsics.areEqual(this.loadResult, adLoaded.loadResult);
        if (!loadResultEquals) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the key of the placement together with the load result; for example a key hash of 4
        // and a result hash of 9 give 4 * 31 + 9 = 133.
        int result = this.placement.getKey().hashCode();
        final int prime = 31;
        result = result * prime;
        result = result + this.loadResult.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("AdLoaded(placement=");
        builder.append(this.placement);
        builder.append(", loadResult=");
        builder.append(this.loadResult);
        builder.append(")");
        return builder.toString();
    }

}
