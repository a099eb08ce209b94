/*
 * Loads and shows AppLovin MAX app-open ads. loadAd builds a fresh MaxAppOpenAd on each call and
 * attaches an AdLoadListener, which later delivers that SDK object inside the load result.
 * showLoadedAd pulls the object back out of the config's callbacks and shows it.
 */
package ads.applovin;

import android.app.Activity;

import com.applovin.mediation.ads.MaxAppOpenAd;

import dev.norletor.haki.ads.base.AdType;

import app.ads.fullscreen.AdConfig;
import app.ads.fullscreen.AdListener;
import app.ads.fullscreen.RevenueListener;

import app.ads.formats.AppOpenAd;

import io.supa.rest.b;

public final class AppOpenAdapter
extends FullscreenAdBase
implements AppOpenAd {
    public AppOpenAdapter(String unitId) {
        super(unitId);
    }

    @Override
    public final void loadAd(Activity activity, AdListener adListener, AdConfig adConfig) {
        b.q(activity, "activity");
        b.q(adConfig, "request");
        MaxAppOpenAd maxAppOpenAd = new MaxAppOpenAd(this.unitId, activity);
        maxAppOpenAd.setListener(new AdLoadListener(this, adListener, maxAppOpenAd));
        maxAppOpenAd.loadAd();
    }

    @Override
    public final void showLoadedAd(Activity activity, AdListener adListener, AdConfig adConfig) {
        // Nothing is shown when the stored result is missing or is not a MaxAppOpenAd. Display
        // events go to the listener given at load time, while the listener passed here only
        // receives revenue.
        Object loaded = adConfig.callbacks.getLoadedAd().getResult();
        MaxAppOpenAd maxAppOpenAd = loaded instanceof MaxAppOpenAd ? (MaxAppOpenAd) loaded : null;
        if (maxAppOpenAd != null) {
            maxAppOpenAd.setRevenueListener(new RevenueListener(this, adListener));
            maxAppOpenAd.showAd();
        }
    }

    @Override
    public final AdType type() {
        return AdType.APP_OPEN;
    }
}
