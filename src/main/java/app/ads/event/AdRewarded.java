/*
 * Describes one granted reward as an immutable pair of a Placement and a reward of any type. The
 * reward may be null: the equality check and the hash both handle a null reward.
 */
package app.ads.event;

import adplacement.Placement;
import base.Event;
import kotlin.jvm.internal.Intrinsics;

public final class AdRewarded extends Event {
    public final Placement placement;

    /**
     * Typed as Object, so any value, or null, can serve as the reward.
     */
    public final Object reward;

    public AdRewarded(Placement placement, Object reward) {
        super();
        this.placement = placement;
        this.reward = reward;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdRewarded)) return false;
        final AdRewarded adRewarded = (AdRewarded) other;
        final boolean placementEquals = Intrinsics.areEqual(this.placement, adRewarded.placement);
        if (!placementEquals) return false;
        final boolean rewardEquals = Intrinsics.areEqual(this.reward, adRewarded.reward);
        if (!rewardEquals) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.placement.getKey().hashCode();
        final int prime = 31;
        result = result * prime;
        // A null reward contributes 0, so with placement key hash 6 the hash is 6 * 31 + 0 = 186.
        final int rewardHash = this.reward == null ? 0 : this.reward.hashCode();
        result = result + rewardHash;
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("AdRewarded(placement=");
        builder.append(this.placement);
        builder.append(", reward=");
        builder.append(this.reward);
        builder.append(")");
        return builder.toString();
    }

}
