package ads.admob;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import dev.norletor.haki.ads.base.Network;

import kotlin.jvm.internal.Intrinsics;

import app.ads.fullscreen.AdErrorCode;
import core.AdListener;
import core.AdListenerImpl;
import app.ads.fullscreen.AdmobError;
import app.ads.fullscreen.LoadFailure;
import app.ads.fullscreen.LoadedAd;
import app.ads.fullscreen.NetworkInfo;

/**
 * Takes the AdMob result of one rewarded-ad load and turns it into a library event on the stored
 * listener. A failure becomes a LoadFailure that holds an error category, the SDK error wrapped in
 * AdmobError, the listener, and network details such as the ad source name. A success becomes a
 * LoadedAd that holds the RewardedAd itself with the same kind of details. RewardedProvider.loadAd
 * creates one instance for each load.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdListener listener;
    public final RewardedProvider provider;

    public RewardedLoadCallback(AdListenerImpl adListener, RewardedProvider rewardedProvider) {
        this.listener = adListener;
        this.provider = rewardedProvider;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdErrorCode adErrorValue;
        Intrinsics.checkNotNullParameter(adError, "adError");
        // Code 3 is reported as NETWORK_NO_FILL, and every other code as NETWORK_LOAD_FAILED.
        if (adError.getCode() == 3) {
            adErrorValue = AdErrorCode.NETWORK_NO_FILL;
        } else {
            adErrorValue = AdErrorCode.NETWORK_LOAD_FAILED;
        }
        String message = adError.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        AdmobError admobError = new AdmobError(message, adError);
        RewardedProvider rewardedProvider = this.provider;
        // Dereferences provider, so a null provider throws NullPointerException here.
        rewardedProvider.getClass();
        Network network = Network.ADMOB;
        ResponseInfo responseInfo = adError.getResponseInfo();
        String adSourceName = null;
        // Response info and its loaded adapter may be absent on failure, and then the source name
        // stays null.
        if (responseInfo != null) {
            AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
            if (loadedAdapterResponseInfo != null) {
                adSourceName = loadedAdapterResponseInfo.getAdSourceName();
            }
        }
        this.listener.onAdLoadFailed(new LoadFailure(rewardedProvider, adErrorValue, admobError, adError, this.listener, new NetworkInfo(network, adSourceName, adError.getResponseInfo())));
    }

    @Override
    public final void onAdLoaded(RewardedAd loadedAd) {
        Intrinsics.checkNotNullParameter(loadedAd, "ad");
        RewardedProvider rewardedProvider = this.provider;
        rewardedProvider.getClass();
        Network network = Network.ADMOB;
        // The response info is used unchecked on success. A null loaded-adapter entry still gives
        // a null source name.
        AdapterResponseInfo loadedAdapterResponseInfo = loadedAd.getResponseInfo().getLoadedAdapterResponseInfo();
        this.listener.onAdLoaded(new LoadedAd(rewardedProvider, loadedAd, this.listener, new NetworkInfo(network, loadedAdapterResponseInfo != null ? loadedAdapterResponseInfo.getAdSourceName() : null, loadedAd.getResponseInfo())));
    }
}
