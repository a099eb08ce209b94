// Stand-in for AppLovin's com.applovin.sdk.AppLovinSdkUtils (the AppLovin SDK is not served):
// only runOnUiThread, which the ad layer uses as a main-thread poster.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdkUtils {
    private AppLovinSdkUtils() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
