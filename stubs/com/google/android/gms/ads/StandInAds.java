// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry here): only what the app calls.
// The switches a test uses: by default every load answers "no fill" (code 3) and nothing is rewarded.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    /** When true, loads succeed with an ad that shows and closes. */
    public static volatile boolean fill = false;
    /** When true (and filled), a rewarded ad grants its reward before it closes. */
    public static volatile boolean reward = false;
    /** The assets of a filled native ad (a test sets them). */
    public static volatile String nativeHeadline = "Stand-in headline";
    public static volatile String nativeBody = "Stand-in body";
    public static volatile String nativeCallToAction = "Open";
    /** How many full-screen ads were shown. */
    public static volatile int shownCount = 0;

    private StandInAds() {
    }

    public static void reset() {
        fill = false;
        reward = false;
        shownCount = 0;
        nativeHeadline = "Stand-in headline";
        nativeBody = "Stand-in body";
        nativeCallToAction = "Open";
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
