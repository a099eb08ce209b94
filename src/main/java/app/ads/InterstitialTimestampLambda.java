/*
 * Records when an interstitial ad was last shown. Kind 0 is applied to an ad visitor builder and
 * installs a kind-1 instance as its show handler. The kind-1 instance then writes the current time
 * into the static `FrequencyInterceptor.lastShownTime` whenever a show event arrives for an
 * interstitial placement.
 */
package app.ads;

import dev.norletor.haki.ads.base.AdType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ads.fullscreen.AdShowEvent;
import app.ads.fullscreen.AdVisitorBuilder;

public final class InterstitialTimestampLambda implements Function1 {
    /**
     * Selects the behaviour. 0 installs the show handler, and any other value is the show handler
     * itself.
     */
    public final int kind;
    public final FrequencyInterceptor this$0;

    public InterstitialTimestampLambda(FrequencyInterceptor frequencyInterceptor, int i) {
        this.kind = i;
        this.this$0 = frequencyInterceptor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        int i = this.kind;
        FrequencyInterceptor frequencyInterceptor = this.this$0;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                AdVisitorBuilder adVisitorBuilder = (AdVisitorBuilder) it;
                Intrinsics.checkNotNullParameter(adVisitorBuilder, "$this$addVisitor");
                // Both instances capture the same interceptor, so the handler checks that
                // interceptor's placement type.
                adVisitorBuilder.onShow = new InterstitialTimestampLambda(frequencyInterceptor, 1);
                return unit;
            default:
                Intrinsics.checkNotNullParameter((AdShowEvent) it, "it");
                // Shows of other ad types are ignored and leave the timestamp as it was.
                if (frequencyInterceptor.placement.type() == AdType.INTERSTITIAL) {
                    // The field is static, so one timestamp is shared by every
                    // `FrequencyInterceptor` instance.
                    FrequencyInterceptor.lastShownTime = System.currentTimeMillis();
                }
                return unit;
        }
    }
}
