// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry here): only what the app calls.
// initialize() reports every adapter as not ready, on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    /**
     * Only posts an empty status to the listener on the next main-looper turn; no adapter is
     * started.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandInAds.post(() -> {
            if (listener != null) listener.onInitializationComplete(new InitializationStatus());
        });
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    /** The SDK's inspector screen is not rebuilt: it reports itself closed, with no error. */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        StandInAds.post(() -> listener.onAdInspectorClosed(null));
    }
}
