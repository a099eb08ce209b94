/*
 * Describes the result of showing an ad as an immutable value made of a Placement and a further
 * Event. The two fields feed equality, hashing and the text form.
 */
package app.ads.event;

import adplacement.Placement;
import base.Event;
import kotlin.jvm.internal.Intrinsics;

public final class AdShowed extends Event {
    public final Placement placement;

    /**
     * Holds another Event, so the show result can be any event type, and equality depends on that
     * type's equals.
     */
    public final Event showResult;

    public AdShowed(Placement placement, Event showResult) {
        super();
        this.placement = placement;
        this.showResult = showResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdShowed)) return false;
        final AdShowed adShowed = (AdShowed) other;
        final boolean placementEquals = Intrinsics.areEqual(this.placement, adShowed.placement);
        if (!placementEquals) return false;
        final boolean showResultEquals = Intrinsics.areEqual(this.showResult, adShowed.showResult);
        if (!showResultEquals) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null placement and showResult; key hash 1 and result hash 8 give 1 * 31 +
        // 8 = 39.
        int result = this.placement.getKey().hashCode();
        final int prime = 31;
        result = result * prime;
        result = result + this.showResult.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("AdShowed(placement=");
        builder.append(this.placement);
        builder.append(", showResult=");
        builder.append(this.showResult);
        builder.append(")");
        return builder.toString();
    }

}
