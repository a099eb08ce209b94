/*
 * Marker interface grouping banner ad kinds under AdKind; declares no members.
 */
package app.ads.inline;

public interface BannerAd extends AdKind {
}
