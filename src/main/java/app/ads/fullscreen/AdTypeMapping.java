/*
 * Builds a lookup array indexed by AdType ordinal, where the two collapsible banner types map to 1
 * and 2 and every other type stays 0, so a switch over the array reaches its default case for
 * them.
 */
package app.ads.fullscreen;

import dev.norletor.haki.ads.base.AdType;

public abstract class AdTypeMapping {
  public static final int[] $SwitchMap$dev$norletor$haki$ads$base$AdType;

  static {
    int[] mapping = new int[AdType.values().length];
    // NoSuchFieldError is caught so that an AdType without this constant at runtime leaves its
    // slot at 0 instead of failing class initialization.
    try {
      mapping[AdType.BANNER_COLLAPSIBLE_TOP.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[AdType.BANNER_COLLAPSIBLE_BOTTOM.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$dev$norletor$haki$ads$base$AdType = mapping;
  }
}
