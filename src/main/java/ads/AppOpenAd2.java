/*
 * Wraps an app-open ad unit, with an empty app-open placeholder as its fallback, in
 * FullscreenAdBase, and always reports the type APP_OPEN.
 */
package ads;

import dev.norletor.haki.ads.adapter.empty.EmptyAppOpen;
import dev.norletor.haki.ads.base.AdType;

import fullscreen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAd2 extends FullscreenAdBase implements AppOpenAd {

    /**
     * Only bit 0 of mask is read. When it is set the given unit is ignored and an EmptyAppOpen is
     * used, so (null, 3) yields two empty placeholders.
     */
    public AppOpenAd2(AppOpenAd appOpenAd, int mask) {
        this((mask & 1) != 0 ? new EmptyAppOpen() : appOpenAd, new EmptyAppOpen());
    }

    @Override
    public final AdType type() {
        return AdType.APP_OPEN;
    }

    public AppOpenAd2(AppOpenAd unit, AppOpenAd fallback) {
        super(unit, fallback);
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
    }

}
