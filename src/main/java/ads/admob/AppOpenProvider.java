/*
 * Loads and shows AdMob app-open ads for the unit id held by FullScreenProviderBase. loadAd starts
 * an asynchronous load, and its result reaches the listener through AppOpenLoadCallback.
 * showLoadedAd later takes the loaded ad from the request's callbacks, attaches show and revenue
 * listeners, and displays it.
 */
package ads.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import dev.norletor.haki.ads.base.AdType;

import kotlin.jvm.internal.Intrinsics;

import app.ads.fullscreen.AdConfig;
import core.AdListenerImpl;
import app.ads.fullscreen.RevenueListener;

import fullscreen.AppOpenUnit;

public final class AppOpenProvider extends FullScreenProviderBase implements AppOpenUnit {
    public AppOpenProvider(String str) {
        super(str);
    }

    @Override
    public final void loadAd(Activity activity, AdListenerImpl listener, AdConfig request) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(request, "request");
        // The request has no extras. A new callback is made for each load, so each result goes to
        // the listener passed in with that load.
        AdRequest build = new AdRequest.Builder().build();
        AppOpenLoadCallback appOpenLoadCallback = new AppOpenLoadCallback(listener, this);
        AppOpenAd.load(activity, this.unitId, build, 1, appOpenLoadCallback);
    }

    @Override
    public final void showLoadedAd(Activity activity, AdListenerImpl listener, AdConfig request) {
        Object loaded = request.callbacks.getLoaded().getAd();
        AppOpenAd ad;
        // If the stored object is not an AppOpenAd, ad stays null. The method then returns without
        // showing anything or notifying the listener.
        if (loaded instanceof AppOpenAd) {
            ad = (AppOpenAd) loaded;
        } else {
            ad = null;
        }
        if (ad != null) {
            // Both listeners are attached before show(), so show, impression, click, dismissal and
            // paid events all reach the listener.
            ad.setFullScreenContentCallback(new FullScreenCallback(this, listener));
            ad.setOnPaidEventListener(new RevenueListener(this, listener));
            ad.show(activity);
        }
    }

    @Override
    public final AdType type() {
        return AdType.APP_OPEN;
    }
}
