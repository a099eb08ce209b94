/*
 * Passes each reward the user earns from a rewarded ad to the library listener, as the SDK's
 * RewardItem. RewardedProvider.showLoadedAd creates an instance when it shows an ad.
 */
package ads.admob;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.internal.Intrinsics;

import core.AdListener;
import core.AdListenerImpl;

public final class RewardListener implements OnUserEarnedRewardListener {
    public final AdListener listener;
    public final int kind;

    public RewardListener(AdListenerImpl adListener, int kind) {
        this.kind = kind;
        this.listener = adListener;
    }

    @Override
    public final void onUserEarnedReward(RewardItem it) {
        // Both branches forward the reward the same way, but any kind other than 0 first reads
        // RewardListenerHolder.value. RewardedProvider passes 0.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                this.listener.onUserRewarded(it);
                break;
            default:
                int value = RewardListenerHolder.value;
                Intrinsics.checkNotNullParameter(it, "it");
                this.listener.onUserRewarded(it);
                break;
        }
    }
}
