/*
 * The view result of a successful ad: the required ad and an optional view, compared and hashed by
 * both.
 */
package app.ads.fullscreen;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessAd extends AdViewResult {
    public final HakiAd hakiAd;
    public final View adView;

    public SuccessAd(HakiAd hakiAd, View adView) {
        super();
        Intrinsics.checkNotNullParameter(hakiAd, "hakiAd");
        this.hakiAd = hakiAd;
        this.adView = adView;
    }

    @Override
    public final View getAdView() {
        return this.adView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        SuccessAd successAd = obj instanceof SuccessAd ? (SuccessAd) obj : null;

        if (successAd == null) return false;

        if (!Intrinsics.areEqual(this.hakiAd, successAd.hakiAd)) return false;

        if (!Intrinsics.areEqual(this.adView, successAd.adView)) return false;

        return true;
    }

    /**
     * hakiAd is hashed directly since the constructor rejects null; a null adView adds 0, giving
     * hakiAd.hashCode() * 31.
     */
    public final int hashCode() {
        int hashCode = (this.hakiAd.hashCode() * 31);

        View view = this.adView;
        return hashCode + (view == null ? 0 : view.hashCode());
    }

    public final String toString() {
        return "Success(hakiAd=" + this.hakiAd + ", adView=" + this.adView + ")";
    }
}
