// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry here): only what the app calls.
package com.google.android.gms.ads;

public final class AdInspectorError extends AdError {
    public AdInspectorError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
