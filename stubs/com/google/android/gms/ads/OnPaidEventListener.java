// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry here): only what the app calls.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
