/*
 * App-open format on this SDK. loadAd starts an asynchronous load whose result reaches the
 * listener through AppOpenLoadListener. showLoadedAd later shows the SDK ad found in the config's
 * loaded callbacks, and AppOpenInteractionCallback relays its display events.
 */
package ads.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;

import dev.norletor.haki.ads.base.AdType;

import app.ads.formats.AppOpenAd;
import app.ads.fullscreen.AdConfig;
import app.ads.fullscreen.AdListener;
import io.supa.rest.Intrinsics;

public final class PangleAppOpenAd extends PangleFullScreenAd implements AppOpenAd {
    public PangleAppOpenAd(String str) {
        super(str);
    }

    @Override
    public final void loadAd(Activity activity, AdListener adListener, AdConfig adConfig) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adConfig, "request");
        PAGAppOpenRequest appOpenRequest = new PAGAppOpenRequest();
        AppOpenLoadListener loadListener = new AppOpenLoadListener(this, adListener);
        // unitId is inherited from the base class; the request carries no extra settings.
        PAGAppOpenAd.loadAd(this.unitId, appOpenRequest, loadListener);
    }

    @Override
    public final void showLoadedAd(Activity activity, AdListener adListener, AdConfig adConfig) {
        // The loaded ad is taken from adConfig, not from a field of this class, so the caller must
        // pass the config that holds the earlier load.
        Object loaded = adConfig.callbacks.getLoaded().getAd();
        PAGAppOpenAd pAGAppOpenAd = loaded instanceof PAGAppOpenAd ? (PAGAppOpenAd) loaded : null;
        // If nothing was loaded or the object is another format, show does nothing and the
        // listener hears nothing.
        if (pAGAppOpenAd != null) {
            // Attached before show so the events raised by this display reach adListener.
            pAGAppOpenAd.setAdInteractionCallback(new AppOpenInteractionCallback(this, adListener));
            pAGAppOpenAd.show(activity);
        }
    }

    @Override
    public final AdType type() {
        return AdType.APP_OPEN;
    }
}
