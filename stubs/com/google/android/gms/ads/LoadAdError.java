// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry here): only what the app calls.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /**
     * Always null here; Google's error returns the failed response's info.
     */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
