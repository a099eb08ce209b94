// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry here): only what the app calls.
// Answers a load on the main looper: no fill unless a test set StandInAds.fill.
package com.google.android.gms.ads;

import java.util.function.Supplier;

public final class StandInLoader {
    private StandInLoader() {
    }

    /**
     * The outcome rests only on fill, read at call time, not on the request or ad unit.
     */
    public static <T> void load(AdLoadCallback<T> callback, Supplier<T> ad) {
        final boolean fill = StandInAds.fill;
        StandInAds.post(() -> {
            if (fill) {
                callback.onAdLoaded(ad.get());
            } else {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
