// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry here): only what the app calls.
// Loads native ads: answers no fill on the main looper unless a test set StandInAds.fill; when
// filled, hands the listener a NativeAd carrying the test's StandInAds.native* values.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    AdLoader(NativeAd.OnNativeAdLoadedListener nativeListener, AdListener adListener) {
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        final boolean fill = StandInAds.fill;
        StandInAds.post(() -> {
            if (fill && nativeListener != null) {
                nativeListener.onNativeAdLoaded(new NativeAd(StandInAds.nativeHeadline, StandInAds.nativeBody, StandInAds.nativeCallToAction));
                // Fires the impression right after the load; Google's SDK reports it only once the
                // ad is displayed.
                if (adListener != null) adListener.onAdImpression();
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /**
     * Always false here, even while a load is posted.
     */
    public boolean isLoading() {
        return false;
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeListener, adListener);
        }
    }
}
