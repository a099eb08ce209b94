/*
 * Banner unit with a fixed size. Apart from its null checks, getAdSize ignores the activity and
 * request and returns the SDK's MEDIUM_RECTANGLE, which is 300 by 250 dp. type() reports
 * BANNER_RECTANGLE.
 */
package ads.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdSize;

import dev.norletor.haki.ads.base.AdType;

import kotlin.jvm.internal.Intrinsics;

import app.ads.fullscreen.AdConfig;

import app.ads.inline.RectangleBannerAd;

public final class RectangleBannerProvider extends AdMobBannerAd implements RectangleBannerAd {
    public RectangleBannerProvider(String str) {
        super(str);
    }

    @Override
    public final AdSize getAdSize(Activity activity, AdConfig request) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(request, "request");
        AdSize size = AdSize.MEDIUM_RECTANGLE;
        Intrinsics.checkNotNullExpressionValue(size, "MEDIUM_RECTANGLE");
        return size;
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_RECTANGLE;
    }
}
