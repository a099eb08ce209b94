/*
 * Holds one set of ad wrappers for a single Network, with one public mutable slot per ad format.
 * Every slot starts out wrapping empty placeholders and can be replaced by assigning the field.
 * Equality, hashing and the text form depend only on the network.
 */
package ads;

import dev.norletor.haki.ads.base.Network;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkAdUnits {

    public final Network network;
    public InterstitialAd2 interstitial;
    public AppOpenAd2 appOpen;

    public BannerAd2 bannerAd;
    public BannerAdaptiveAd bannerAdaptive;
    public BannerCollapsibleAd bannerCollapsibleBottom;
    public BannerCollapsibleAd bannerCollapsibleTop;
    public BannerRectangleAd bannerRectangle;

    public NativeAd2 nativeAd;
    public RewardedAd2 rewardedAd;
    public RewardedInterstitialAd2 rewardedInterstitial;

    /**
     * Throws if the network is null. Each of the ten slots is then built with (null, 3), and bit 0
     * of that mask swaps the null for an empty placeholder.
     */
    public NetworkAdUnits(Network nw) {
        Intrinsics.checkNotNullParameter(nw, "network");
        this.network = nw;

        this.interstitial = new InterstitialAd2(null, 3);
        this.rewardedAd = new RewardedAd2(null, 3);
        this.rewardedInterstitial = new RewardedInterstitialAd2(null, 3);
        this.appOpen = new AppOpenAd2(null, 3);
        this.bannerAd = new BannerAd2(null, 3);
        this.bannerAdaptive = new BannerAdaptiveAd(null, 3);
        this.bannerRectangle = new BannerRectangleAd(null, 3);
        this.bannerCollapsibleTop = new BannerCollapsibleAd(null, 3);
        this.bannerCollapsibleBottom = new BannerCollapsibleAd(null, 3);
        this.nativeAd = new NativeAd2(null, 3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances for the same network compare equal even when their slots hold different
        // units, which matches hashCode below.
        return (obj instanceof NetworkAdUnits) && this.network == ((NetworkAdUnits) obj).network;
    }

    @Override
    public final int hashCode() {
        return this.network.hashCode();
    }

    @Override
    public final String toString() {
        return "Mediation(network=" + this.network + ")";
    }
}
