/*
 * Marker interface for an adaptive banner; adds no members to BannerAd.
 */
package app.ads.inline;

public interface AdaptiveBannerAd extends BannerAd {
}
