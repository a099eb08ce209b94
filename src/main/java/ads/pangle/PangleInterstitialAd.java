/*
 * Interstitial format on this SDK, built the same way as the app-open one. loadAd starts an
 * asynchronous load reported through PangleInterstitialLoadListener. showLoadedAd shows the SDK ad
 * stored in the config's loaded callbacks, and PangleInterstitialInteractionCallback relays its
 * display events.
 */
package ads.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

import dev.norletor.haki.ads.base.AdType;

import app.ads.formats.InterstitialAd;
import app.ads.fullscreen.AdConfig;
import app.ads.fullscreen.AdListener;
import io.supa.rest.Intrinsics;

public final class PangleInterstitialAd extends PangleFullScreenAd implements InterstitialAd {
    public PangleInterstitialAd(String str) {
        super(str);
    }

    @Override
    public final void loadAd(Activity activity, AdListener adListener, AdConfig adConfig) {
        // Both activity and the config must be non-null, though only unitId is used for the load.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adConfig, "request");
        PAGInterstitialRequest interstitialRequest = new PAGInterstitialRequest();
        PangleInterstitialLoadListener loadListener = new PangleInterstitialLoadListener(this, adListener);
        PAGInterstitialAd.loadAd(this.unitId, interstitialRequest, loadListener);
    }

    @Override
    public final void showLoadedAd(Activity activity, AdListener adListener, AdConfig adConfig) {
        // The ad is read from adConfig rather than from this object, so the caller must pass the
        // config holding the earlier load.
        Object loaded = adConfig.callbacks.getLoaded().getAd();
        PAGInterstitialAd pAGInterstitialAd = loaded instanceof PAGInterstitialAd ? (PAGInterstitialAd) loaded : null;
        // A missing or wrong-typed ad makes this a silent no-op, and the listener gets no failure.
        if (pAGInterstitialAd != null) {
            // Set before show so the events from this display reach adListener.
            pAGInterstitialAd.setAdInteractionCallback(new PangleInterstitialInteractionCallback(this, adListener));
            pAGInterstitialAd.show(activity);
        }
    }

    @Override
    public final AdType type() {
        return AdType.INTERSTITIAL;
    }
}
