// Stand-in for Meta Audience Network (not served by the registry here): only what the app calls; init reports success.
package com.facebook.ads;

import android.content.Context;

public final class AdSettings {
    private AdSettings() {
    }

    /**
     * Does nothing here; Meta's SDK records the test device.
     */
    public static void addTestDevice(String id) {
    }

    public static void turnOnSDKDebugger(Context context) {
    }
}
