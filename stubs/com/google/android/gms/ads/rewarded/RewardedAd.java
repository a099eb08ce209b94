// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry here): only what the app calls.
// The reward is granted only when a test set StandInAds.reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.StandInFullScreenAd;
import com.google.android.gms.ads.StandInLoader;

public abstract class RewardedAd extends StandInFullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        StandInLoader.load(callback, () -> new RewardedAd() {
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showThen(activity, () -> {
            if (StandInAds.reward && listener != null) {
                // The reward always has amount 1 and type "reward" here, while the SDK takes both
                // from the ad unit.
                listener.onUserEarnedReward(new RewardItem() {
                    public int getAmount() {
                        return 1;
                    }

                    public String getType() {
                        return "reward";
                    }
                });
            }
        });
    }
}
