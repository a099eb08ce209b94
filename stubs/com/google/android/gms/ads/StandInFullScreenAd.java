// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry here): only what the app calls.
// The common show behaviour of the stand-in full-screen ads: shown, impression, then closed.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class StandInFullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    protected void showThen(Activity activity, Runnable beforeClose) {
        final FullScreenContentCallback cb = callback;
        if (shown) {
            if (cb != null) cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            return;
        }
        shown = true;
        StandInAds.shownCount++;
        if (cb != null) {
            // Shown and impression fire synchronously inside show here; dismissal follows on the
            // next main-looper turn with no user action.
            cb.onAdShowedFullScreenContent();
            cb.onAdImpression();
        }
        StandInAds.post(() -> {
            if (beforeClose != null) beforeClose.run();
            if (cb != null) cb.onAdDismissedFullScreenContent();
        });
    }
}
