/*
 * Forwards display events from the SDK's app-open ad to the app's listener, always passing the
 * PangleAppOpenAd wrapper instead of the SDK object. PangleAppOpenAd.showLoadedAd makes one
 * instance per display and attaches it before calling show. Every event is dropped when the
 * listener is null.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionCallback;

import app.ads.fullscreen.AdErrorCode;
import app.ads.fullscreen.AdListener;
import app.ads.fullscreen.AdListener2;
import app.ads.fullscreen.FailedAd2;
import app.ads.fullscreen.LoadSuccess;
import app.ads.fullscreen.PangleError;
import io.supa.rest.Intrinsics;

public final class AppOpenInteractionCallback extends PAGAppOpenAdInteractionCallback {
    public final PangleAppOpenAd ad;
    /**
     * May be null; each handler tests it before use.
     */
    public final AdListener2 callback;

    public AppOpenInteractionCallback(PangleAppOpenAd pangleAppOpenAd, AdListener adListener) {
        this.ad = pangleAppOpenAd;
        this.callback = adListener;
    }

    @Override
    public final void onAdClicked() {
        AdListener2 adListener2 = this.callback;
        if (adListener2 != null) {
            adListener2.onAdClicked(this.ad);
        }
    }

    @Override
    public final void onAdDismissed() {
        AdListener2 adListener2 = this.callback;
        if (adListener2 != null) {
            adListener2.onAdDismissed(this.ad);
        }
    }

    @Override
    public final void onAdShowFailed(PAGErrorModel pAGErrorModel) {
        // A null error model throws here, before the listener is even checked.
        Intrinsics.checkNotNullParameter(pAGErrorModel, "pagErrorModel");
        AdListener2 adListener2 = this.callback;
        if (adListener2 != null) {
            AdErrorCode adErrorCode = AdErrorCode.SHOW_FAILED;
            String errorMessage = pAGErrorModel.getErrorMessage();
            // The SDK message must be non-null; a null message throws here instead of being
            // wrapped.
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getErrorMessage(...)");
            // A show failure is reported through onAdShown as a FailedAd2 carrying SHOW_FAILED,
            // and its PangleError keeps both the message and the original error model.
            adListener2.onAdShown(new FailedAd2(this.ad, adErrorCode, new PangleError(errorMessage, pAGErrorModel)));
        }
    }

    @Override
    public final void onAdShowed() {
        PangleAppOpenAd pangleAppOpenAd = this.ad;
        AdListener2 adListener2 = this.callback;
        if (adListener2 != null) {
            // onAdShowStart is sent before onAdImpression, so listeners see the display start
            // ahead of the impression; LoadSuccess gets no second value here.
            adListener2.onAdShowStart(new LoadSuccess(pangleAppOpenAd, null));
        }
        if (adListener2 != null) {
            adListener2.onAdImpression(pangleAppOpenAd);
        }
    }
}
