/*
 * Loads and shows AppLovin MAX interstitial ads. loadAd creates a new MaxInterstitialAd bound to
 * the activity on each call and attaches an AdLoadListener, which places that SDK object in the
 * load result. showLoadedAd later retrieves it from the config's callbacks and displays it.
 */
package ads.applovin;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;

import dev.norletor.haki.ads.base.AdType;

import app.ads.fullscreen.AdConfig;
import app.ads.fullscreen.AdListener;
import app.ads.fullscreen.RevenueListener;

import app.ads.formats.InterstitialAd;

import io.supa.rest.b;

public final class InterstitialAdapter
extends FullscreenAdBase
implements InterstitialAd {
    public InterstitialAdapter(String unitId) {
        super(unitId);
    }

    @Override
    public final void loadAd(Activity activity, AdListener adListener, AdConfig adConfig) {
        b.q(activity, "activity");
        b.q(adConfig, "request");
        MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(this.unitId, activity);
        maxInterstitialAd.setListener(new AdLoadListener(this, adListener, maxInterstitialAd));
        maxInterstitialAd.loadAd();
    }

    @Override
    public final void showLoadedAd(Activity activity, AdListener adListener, AdConfig adConfig) {
        // If the stored result is absent or not a MaxInterstitialAd, the call returns without
        // showing anything. Only the revenue listener is set here, so show, click and dismiss
        // events still reach the listener given to loadAd.
        Object loaded = adConfig.callbacks.getLoadedAd().getResult();
        MaxInterstitialAd maxInterstitialAd = loaded instanceof MaxInterstitialAd ? (MaxInterstitialAd) loaded : null;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.setRevenueListener(new RevenueListener(this, adListener));
            maxInterstitialAd.showAd();
        }
    }

    @Override
    public final AdType type() {
        return AdType.INTERSTITIAL;
    }
}
