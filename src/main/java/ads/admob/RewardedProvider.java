/*
 * Loads and shows AdMob rewarded ads for the unit id held by FullScreenProviderBase. loadAd starts
 * an asynchronous load, and RewardedLoadCallback reports its result to the listener. showLoadedAd
 * takes the loaded ad from the request's callbacks, attaches show and revenue listeners, and shows
 * it with a RewardListener. Earned rewards therefore reach the same listener as the other show
 * events.
 */
package ads.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import dev.norletor.haki.ads.base.AdType;

import kotlin.jvm.internal.Intrinsics;

import app.ads.fullscreen.AdConfig;
import core.AdListenerImpl;
import app.ads.fullscreen.RevenueListener;

import fullscreen.RewardedUnit;

public final class RewardedProvider extends FullScreenProviderBase implements RewardedUnit {
    public RewardedProvider(String str) {
        super(str);
    }

    @Override
    public final void loadAd(Activity activity, AdListenerImpl listener, AdConfig request) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(request, "request");
        // The request has no extras. A new callback is made for each load, bound to the listener
        // passed in with it.
        AdRequest build = new AdRequest.Builder().build();
        RewardedLoadCallback rewardedLoadCallback = new RewardedLoadCallback(listener, this);
        RewardedAd.load(activity, this.unitId, build, rewardedLoadCallback);
    }

    @Override
    public final void showLoadedAd(Activity activity, AdListenerImpl listener, AdConfig request) {
        Object ad = request.callbacks.getLoaded().getAd();
        // Anything that is not a RewardedAd, including null, means nothing is shown and no
        // listener is told.
        if (!(ad instanceof RewardedAd)) {
            ad = null;
        }
        RewardedAd rewardedAd = (RewardedAd) ad;
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new FullScreenCallback(this, listener));
            rewardedAd.setOnPaidEventListener(new RevenueListener(this, listener));
            // The reward listener is passed to show() itself, with kind 0, so earned rewards go
            // straight to onUserRewarded.
            rewardedAd.show(activity, new RewardListener(listener, 0));
        }
    }

    @Override
    public final AdType type() {
        return AdType.REWARDED;
    }
}
