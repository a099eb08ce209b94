/*
 * Loads and shows AppLovin MAX rewarded ads, and serves as the parent of the rewarded interstitial
 * adapter. loadAd obtains the SDK rewarded object for the unit id, attaches an AdLoadListener and
 * starts loading. showLoadedAd takes the loaded object from the config's callbacks and shows it.
 */
package ads.applovin;

import android.app.Activity;

import com.applovin.mediation.ads.MaxRewardedAd;

import dev.norletor.haki.ads.base.AdType;

import app.ads.fullscreen.AdConfig;
import app.ads.fullscreen.AdListener;
import app.ads.fullscreen.RevenueListener;

import app.ads.formats.RewardedAd;

import io.supa.rest.b;

public class RewardedAdapter
extends FullscreenAdBase
implements RewardedAd {
    public RewardedAdapter(String unitId) {
        super(unitId);
    }

    @Override
    public final void loadAd(Activity activity, AdListener adListener, AdConfig adConfig) {
        b.q(activity, "activity");
        b.q(adConfig, "request");
        // getInstance is used instead of a constructor, so repeated loads for the same unit id
        // share one SDK object, and each call replaces its listener.
        MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(this.unitId, activity);
        maxRewardedAd.setListener(new AdLoadListener(this, adListener, maxRewardedAd));
        maxRewardedAd.loadAd();
    }

    @Override
    public final void showLoadedAd(Activity activity, AdListener adListener, AdConfig adConfig) {
        // No ad is shown unless the stored result is a MaxRewardedAd. The reward and display
        // events go to the listener set at load, and this listener gets revenue only.
        Object loaded = adConfig.callbacks.getLoadedAd().getResult();
        MaxRewardedAd maxRewardedAd = loaded instanceof MaxRewardedAd ? (MaxRewardedAd) loaded : null;
        if (maxRewardedAd != null) {
            maxRewardedAd.setRevenueListener(new RevenueListener(this, adListener));
            maxRewardedAd.showAd();
        }
    }

    /**
     * Not final, so a subclass can report a different type while reusing loading and showing.
     */
    @Override
    public AdType type() {
        return AdType.REWARDED;
    }
}
