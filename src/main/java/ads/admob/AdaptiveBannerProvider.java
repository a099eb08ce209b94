/*
 * Adaptive banner variant of AdMobBannerAd that reports its type as BANNER_ADAPTIVE. It sizes each
 * ad from a screen width worked out from the activity and the request's container, and the AdMob
 * SDK then picks the height for the current orientation.
 */
package ads.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdSize;

import dev.norletor.haki.ads.base.AdType;

import kotlin.jvm.internal.Intrinsics;

import app.ads.fullscreen.AdConfig;

import app.ads.inline.AdaptiveBannerAd;

import collect.ActivityUtils;

public final class AdaptiveBannerProvider extends AdMobBannerAd implements AdaptiveBannerAd {
    public AdaptiveBannerProvider(String str) {
        super(str);
    }

    @Override
    public final AdSize getAdSize(Activity activity, AdConfig request) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(request, "request");
        // ActivityUtils gives the width in dp, using request.container. The SDK returns an inline
        // adaptive size for that width, and its height depends on whether the device is in
        // portrait or landscape when this runs.
        AdSize currentOrientationInlineAdaptiveBannerAdSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, ActivityUtils.getScreenWidthDp(activity, request.container));
        Intrinsics.checkNotNullExpressionValue(currentOrientationInlineAdaptiveBannerAdSize, "getCurrentOrientationInl…AdaptiveBannerAdSize(...)");
        return currentOrientationInlineAdaptiveBannerAdSize;
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_ADAPTIVE;
    }
}
