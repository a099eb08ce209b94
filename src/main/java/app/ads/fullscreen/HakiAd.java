/*
 * Contract for one ad unit on a network. It reports its network, type and unit id, loads using an
 * activity, an AdConfig and a listener while delivering the AdViewResult to a callback, and shows
 * itself on an activity.
 */
package app.ads.fullscreen;

import android.app.Activity;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.base.Network;

public interface HakiAd {

  Network getNetwork();

  AdType type();

  String getUnitId();

  void show(Activity activity);

  void load(
      Activity activity,
      AdConfig state,
      AdListener2 listener,
      kotlin.jvm.functions.Function1<? super AdViewResult, kotlin.Unit> onResult);
}
