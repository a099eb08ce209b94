/*
 * Wraps one adRevenue value as an immutable event. Equality, hash and text form all come only from
 * that single field.
 */
package app.ads.event;

import base.Event;
import kotlin.jvm.internal.Intrinsics;

public final class OnRevenueAd extends Event {
    public final com.bumptech.glide.d_2 adRevenue;

    public OnRevenueAd(com.bumptech.glide.d_2 adRevenue) {
        super();
        this.adRevenue = adRevenue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnRevenueAd)) return false;
        final OnRevenueAd onRevenueAd = (OnRevenueAd) other;
        // Two events are equal exactly when their adRevenue values are equal under null-safe
        // comparison.
        final boolean adRevenueEquals = Intrinsics.areEqual(this.adRevenue, onRevenueAd.adRevenue);
        if (!adRevenueEquals) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the field's own hash unchanged, so adRevenue must be non-null here.
        final int result = this.adRevenue.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("OnRevenueAd(adRevenue=");
        builder.append(this.adRevenue);
        builder.append(")");
        return builder.toString();
    }

}
