/*
 * Drives the splash screen's app-open ad. Kind 0 reacts to an ad event by building an app-open
 * request for the splash navigate placement and starting the load from the fragment's activity. It
 * passes a kind-1 instance as the close callback. When that ad is closed, kind 1 moves the splash
 * fragment to its next screen, so navigation waits for the ad to be dismissed.
 */
package app.animation;

import com.wp3.screens.splash.SplashFragment;

import dev.norletor.haki.Pid;
import dev.norletor.haki.ads.base.AdType;

import adtype.switchmap.AdRequestBuilder;

import app.adevents.AdEvent;

import app.adview.AdViewUtils;

import app.ads.fullscreen.AdCloseEvent;
import ads.AdRequest;

import app.main2.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SplashAdCallback implements Function1 {
    /**
     * 0 handles the triggering ad event. Any other value handles the ad's close event.
     */
    public final int kind;
    public final SplashFragment fragment;

    public SplashAdCallback(SplashFragment splashFragment, int i) {
        this.kind = i;
        this.fragment = splashFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        SplashFragment splashFragment = this.fragment;
        switch (this.kind) {
            case 0:
                AdEvent adEvent = (AdEvent) it;
                int i = SplashFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                Intrinsics.checkNotNullParameter(adEvent, "it");
                App app = App.INSTANCE;
                // The placement id is used both for the request builder and for the `AdRequest`
                // passed alongside it, so both name the same placement.
                String scSplash_NAVIGATE = Pid.INSTANCE.getScSplash_NAVIGATE();
                AdType adType = AdType.APP_OPEN;
                app.getClass();
                Intrinsics.checkNotNullParameter(scSplash_NAVIGATE, "placementId");
                Intrinsics.checkNotNullParameter(adType, "adType");
                AdRequestBuilder adRequestBuilder = new AdRequestBuilder(scSplash_NAVIGATE);
                // Test mode and auto-close are forced on here. The preload and silent settings are
                // only null-checked and left as the builder had them. The timeout is set to 0.
                adRequestBuilder.testMode.setValue(Boolean.TRUE);
                adRequestBuilder.adType.setValue(adType);
                adRequestBuilder.preload.getClass();
                adRequestBuilder.silent.getClass();
                adRequestBuilder.autoClose.setValue(Boolean.TRUE);
                adRequestBuilder.timeout.setValue(0L);
                // The close callback is a new kind-1 instance bound to the same fragment. This
                // chains the close event straight into navigation.
                AdViewUtils.loadAd(App.getInstance().createAdRequest(adRequestBuilder), splashFragment.getActivity(), new AdRequest(scSplash_NAVIGATE), new SplashAdCallback(splashFragment, 1));
                return unit;
            default:
                AdCloseEvent adCloseEvent = (AdCloseEvent) it;
                int i2 = SplashFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                Intrinsics.checkNotNullParameter(adCloseEvent, "it");
                // Runs for every close event delivered to this callback, so navigation happens
                // once per ad that closes.
                splashFragment.navigateNext();
                return unit;
        }
    }
}
