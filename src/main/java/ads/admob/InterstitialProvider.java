/*
 * Loads and shows AdMob interstitial ads for the unit id held by FullScreenProviderBase. loadAd
 * starts an asynchronous load, and InterstitialLoadCallback reports its result to the listener.
 * showLoadedAd takes the loaded object from the request's callbacks, attaches show and revenue
 * listeners, and displays it.
 */
package ads.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import dev.norletor.haki.ads.base.AdType;

import kotlin.jvm.internal.Intrinsics;

import app.ads.fullscreen.AdConfig;
import core.AdListenerImpl;
import app.ads.fullscreen.RevenueListener;

import fullscreen.InterstitialUnit;

public final class InterstitialProvider extends FullScreenProviderBase implements InterstitialUnit {
    public InterstitialProvider(String str) {
        super(str);
    }

    @Override
    public final void loadAd(Activity activity, AdListenerImpl listener, AdConfig request) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(request, "request");
        // The request has no extras. Each load gets its own callback, bound to the listener
        // supplied with it.
        AdRequest build = new AdRequest.Builder().build();
        InterstitialLoadCallback interstitialLoadCallback = new InterstitialLoadCallback(listener, this);
        InterstitialAd.load(activity, this.unitId, build, interstitialLoadCallback);
    }

    @Override
    public final void showLoadedAd(Activity activity, AdListenerImpl listener, AdConfig request) {
        Object ad = request.callbacks.getLoaded().getAd();
        // Anything that is not an InterstitialAd, including null, is treated as nothing loaded.
        // The method then ends without showing anything or notifying the listener.
        if (!(ad instanceof InterstitialAd)) {
            ad = null;
        }
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        if (interstitialAd != null) {
            // The listeners are set before show(), so no full-screen or paid event from this
            // showing is missed.
            interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this, listener));
            interstitialAd.setOnPaidEventListener(new RevenueListener(this, listener));
            interstitialAd.show(activity);
        }
    }

    @Override
    public final AdType type() {
        return AdType.INTERSTITIAL;
    }
}
