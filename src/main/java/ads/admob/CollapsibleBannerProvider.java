/*
 * Banner unit that asks AdMob for a collapsible banner. Each request carries a network extras
 * bundle whose collapsible value comes from the AdType given at construction. That same AdType is
 * what type() reports, so one class covers every collapsible placement.
 */
package ads.admob;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import dev.norletor.haki.ads.base.AdType;

import kotlin.jvm.internal.Intrinsics;

import app.ads.fullscreen.AdConfig;

import app.ads.inline.CollapsibleBannerAd;

public final class CollapsibleBannerProvider extends AdMobBannerAd implements CollapsibleBannerAd {
    public final AdType collapsibleType;

    /**
     * Both arguments are null-checked only after super(str) has already received the id.
     */
    public CollapsibleBannerProvider(String str, AdType adType) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "unitId");
        Intrinsics.checkNotNullParameter(adType, "collapsibleType");
        this.collapsibleType = adType;
    }

    @Override
    public final AdRequest buildAdRequest(AdConfig request) {
        Intrinsics.checkNotNullParameter(request, "request");
        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle bundle = new Bundle();
        // The value is whatever getCollapsiblePosition returns for the configured type. The bundle
        // is attached for the AdMob adapter, and no other extras are added.
        bundle.putString("collapsible", this.collapsibleType.getCollapsiblePosition());
        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        AdRequest build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    @Override
    public final AdType type() {
        return this.collapsibleType;
    }
}
