package app.ads.inline;

/**
 * Marker with no members, as AdaptiveBannerAd: implementers are also BannerAd and AdKind.
 */
public interface RectangleBannerAd extends BannerAd {
}
