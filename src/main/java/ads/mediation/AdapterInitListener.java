/*
 * Receives start callbacks from the AppLovin and Meta Audience Network SDKs and writes one info
 * line for each to the owning SdkInitializer's logger. The mode field only picks the wording of
 * the AppLovin message.
 */
package ads.mediation;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;

public final class AdapterInitListener implements AppLovinSdk.SdkInitializationListener, AudienceNetworkAds.InitListener {
    public final int mode;
    public final SdkInitializer adapter;

    public AdapterInitListener(SdkInitializer sdkInitializer, int mode) {
        this.mode = mode;
        this.adapter = sdkInitializer;
    }

    /**
     * Logs Meta's success flag and message; mode plays no part here.
     */
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        SdkInitializer sdkInitializer = this.adapter;
        timber.log.Timber.Tree logAdapter = sdkInitializer.getLog();
        logAdapter.i("Admob mediation adapter : init facebook meta sdk standalone " + initResult.isSuccess() + " " + initResult.getMessage());
    }

    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        int mode = this.mode;
        SdkInitializer sdkInitializer = this.adapter;
        // Mode 0 logs the plain start message and any other mode logs the mediation wording;
        // AdmobInitListener passes 2, so it takes the default branch.
        switch (mode) {
            case 0:
                timber.log.Timber.Tree logAdapter = sdkInitializer.getLog();
                logAdapter.i("Applovin started: " + appLovinSdkConfiguration);
                return;
            default:
                timber.log.Timber.Tree mediationLog = sdkInitializer.getLog();
                mediationLog.i("Applovin mediation adapter: Applovin started: " + appLovinSdkConfiguration);
                return;
        }
    }
}
