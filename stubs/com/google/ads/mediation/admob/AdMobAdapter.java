// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry here): the AdMob
// adapter class, which the app only names as the key of its network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
