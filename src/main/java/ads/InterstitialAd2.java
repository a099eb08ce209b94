/*
 * Wraps an interstitial unit in FullscreenAdBase with an empty interstitial as fallback and always
 * reports the type INTERSTITIAL.
 */
package ads;

import dev.norletor.haki.ads.adapter.empty.EmptyInterstitial;
import dev.norletor.haki.ads.base.AdType;

import fullscreen.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAd2 extends FullscreenAdBase implements InterstitialAd {

    /**
     * A mask with bit 0 set, such as 3, swaps the given unit for an EmptyInterstitial. The
     * fallback is a new EmptyInterstitial in every case.
     */
    public InterstitialAd2(InterstitialAd interstitialAd, int mask) {
        this((mask & 1) != 0 ? new EmptyInterstitial() : interstitialAd, new EmptyInterstitial());
    }

    @Override
    public final AdType type() {
        return AdType.INTERSTITIAL;
    }

    public InterstitialAd2(InterstitialAd unit, InterstitialAd fallback) {
        super(unit, fallback);
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
    }

}
