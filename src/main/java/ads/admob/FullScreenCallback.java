/*
 * Forwards AdMob full-screen show events for one shown ad to the library listener, tagging each
 * event with the provider that showed it. Every event is dropped when the listener is null. Show
 * start is reported as a ShowSuccess with a null second argument. A show failure is reported as a
 * ShowFailure with code SHOW_FAILED, wrapping the SDK message and error in AdmobError. The three
 * provider classes create one instance each time they show an ad.
 */
package ads.admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

import app.ads.fullscreen.AdErrorCode;
import core.AdListener;
import core.AdListenerImpl;
import app.ads.fullscreen.AdmobError;
import core.ShowFailure;
import core.ShowSuccess;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final AdListener listener;
    public final FullScreenProviderBase provider;

    public FullScreenCallback(FullScreenProviderBase fullScreenProviderBase, AdListenerImpl adListener) {
        this.provider = fullScreenProviderBase;
        this.listener = adListener;
    }

    @Override
    public final void onAdClicked() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClicked(this.provider);
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdDismissed(this.provider);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // The SDK error is null-checked before the listener, so a null error throws even when
        // there is no listener to tell.
        Intrinsics.checkNotNullParameter(adError, "error");
        AdListener adListener = this.listener;
        if (adListener != null) {
            AdErrorCode adErrorCode = AdErrorCode.SHOW_FAILED;
            String message = adError.getMessage();
            Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
            adListener.onAdShowFailed(new ShowFailure(this.provider, adErrorCode, new AdmobError(message, adError)));
        }
    }

    @Override
    public final void onAdImpression() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdImpression(this.provider);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            // Fires when the full-screen content appears. Impressions and clicks arrive separately
            // through the other callbacks.
            adListener.onAdShowStart(new ShowSuccess(this.provider, null));
        }
    }
}
