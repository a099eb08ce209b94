/*
 * Marker interface for a native ad kind; adds no members to AdKind.
 */
package app.ads.inline;

public interface NativeAd2 extends AdKind {
}
