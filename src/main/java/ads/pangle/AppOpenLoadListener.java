/*
 * Turns the SDK's app-open load result into the app's LoadedAd or LoadFailure and hands it to the
 * listener given to PangleAppOpenAd.loadAd. The interaction callbacks skip a null listener, but
 * this class does not, so a null listener throws on either outcome.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;

import dev.norletor.haki.ads.base.Network;

import app.ads.fullscreen.AdErrorCode;
import app.ads.fullscreen.AdListener;
import app.ads.fullscreen.AdListener2;
import app.ads.fullscreen.LoadFailure;
import app.ads.fullscreen.LoadedAd;
import app.ads.fullscreen.NetworkInfo;
import app.ads.fullscreen.PangleError;
import io.supa.rest.Intrinsics;

public final class AppOpenLoadListener implements PAGAppOpenAdLoadListener {
    public final AdListener2 callback;
    public final PangleAppOpenAd adapter;

    public AppOpenLoadListener(PangleAppOpenAd pangleAppOpenAd, AdListener adListener) {
        this.callback = adListener;
        this.adapter = pangleAppOpenAd;
    }

    @Override
    public final void onAdLoaded(PAGAppOpenAd pAGAppOpenAd) {
        Intrinsics.checkNotNullParameter(pAGAppOpenAd, "appOpenAd");
        // getClass here only throws NullPointerException if adapter is null, before anything is
        // reported.
        this.adapter.getClass();
        Network network = Network.PANGLE;
        AdListener2 adListener2 = this.callback;
        // NetworkInfo gets the network, its name string and the SDK ad object, and the same
        // listener is also stored in the LoadedAd.
        adListener2.onAdLoaded(new LoadedAd(this.adapter, pAGAppOpenAd, adListener2, new NetworkInfo(network, network.toString(), pAGAppOpenAd)));
    }

    @Override
    public final void onError(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        AdErrorCode adErrorCode = AdErrorCode.NETWORK_LOAD_FAILED;
        PangleError pangleError = new PangleError(str, null);
        this.adapter.getClass();
        AdListener2 adListener2 = this.callback;
        // The message goes into both the PangleError and the LoadFailure, the SDK error code is
        // boxed into NetworkInfo, and the name slot is left null.
        adListener2.onAdLoadFailed(new LoadFailure(this.adapter, adErrorCode, pangleError, str, adListener2, new NetworkInfo(Network.PANGLE, null, Integer.valueOf(i))));
    }
}
