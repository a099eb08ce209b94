/*
 * Concrete composite listener; it passes the given listener array to CompositeAdListener, which
 * relays every callback to each non-null entry.
 */
package app.ads.fullscreen;

public final class AdListener extends CompositeAdListener {

  public AdListener(AdListener2[] visitors) {
    super(visitors);
  }
}
