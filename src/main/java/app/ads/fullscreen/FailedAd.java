/*
 * The view result of an ad without a successful view: the ad, a required error code, an optional
 * view and an optional error, with value equality over all four.
 */
package app.ads.fullscreen;

import android.view.View;

import io.supa.rest.Intrinsics;

public final class FailedAd extends AdViewResult {
    public final HakiAd hakiAd;
    public final AdErrorCode errorCode;
    public final View adView;
    public final Intrinsics error;

    /**
     * Only errorCode is checked; hakiAd, adView and error may be null, and hashCode counts each
     * null as 0.
     */
    public FailedAd(HakiAd hakiAd, AdErrorCode errorCode, View adView, Intrinsics error) {
        super();
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.hakiAd = hakiAd;
        this.errorCode = errorCode;
        this.adView = adView;
        this.error = error;
    }

    /**
     * adView is always null here, and bit 8 of flags drops error: flags = 8 stores null, flags = 0
     * keeps the passed error.
     */
    public FailedAd(HakiAd hakiAd, AdErrorCode errorCode, Intrinsics error, int flags) {
        this(hakiAd, errorCode, null, (flags & 8) != 0 ? null : error);
    }

    @Override
    public final View getAdView() {
        return this.adView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        FailedAd failedAd = obj instanceof FailedAd ? (FailedAd) obj : null;

        if (failedAd == null) return false;

        if (!Intrinsics.areEqual(this.hakiAd, failedAd.hakiAd)) return false;

        // Error codes are compared by reference, not with equals.
        if (this.errorCode != failedAd.errorCode) return false;

        if (!Intrinsics.areEqual(this.adView, failedAd.adView)) return false;

        if (!Intrinsics.areEqual(this.error, failedAd.error)) return false;

        return true;
    }

    /**
     * Folds the four fields with multiply-by-31 in declaration order; errorCode is dereferenced
     * directly, which the constructor's check allows.
     */
    public final int hashCode() {
        HakiAd hakiAd = this.hakiAd;
        int hashCode = hakiAd == null ? 0 : hakiAd.hashCode();

        int hashCode2 = ((hashCode * 31) + this.errorCode.hashCode());

        int i = ((hashCode2 * 31));

        View view = this.adView;
        int hashCode3 = i + (view == null ? 0 : view.hashCode());

        int i2 = hashCode3 * 31;

        Intrinsics error = this.error;
        return (i2 + (error != null ? error.hashCode() : 0));
    }

    public final String toString() {
        return "Failed(hakiAd=" + this.hakiAd + ", errorCode=" + this.errorCode + ", adView=" + this.adView + ", error=" + this.error + ")";
    }
}
