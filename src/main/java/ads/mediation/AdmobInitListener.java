/*
 * Runs once the Google Mobile Ads SDK finishes starting. It logs every adapter's state, then
 * starts the facebook, pangle or applovin SDK directly when the status reports that adapter as not
 * ready. Each direct start gets a listener or callback that logs its outcome through the same
 * SdkInitializer logger. Any throwable, including the checked error getApplicationInfo can raise,
 * is rethrown unchanged through sneakyThrow.
 */
package ads.mediation;

import android.content.Context;
import android.content.pm.ApplicationInfo;


import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AdmobInitListener implements OnInitializationCompleteListener {
    public final SdkInitializer adapter;
    public final Context context;

    public AdmobInitListener(SdkInitializer sdkInitializer, Context context) {
        this.adapter = sdkInitializer;
        this.context = context;
    }

    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        try {
            Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
            Map adapterStatusMap = initializationStatus.getAdapterStatusMap();
            SdkInitializer sdkInitializer = this.adapter;
            // BiConsumerAdapter lets this Kotlin lambda be passed to Map.forEach; the lambda
            // returns Unit because Function2 must return a value.
            adapterStatusMap.forEach(new BiConsumerAdapter((name, status) -> {
                sdkInitializer.getLog().i("Admob adapter " + name + ": " + ((com.google.android.gms.ads.initialization.AdapterStatus) status).getInitializationState());
                return kotlin.Unit.INSTANCE;
            }));
            boolean isAdapterReady = SdkInitializer.isAdapterReady(initializationStatus, "facebook");
            Context context = this.context;
            if (!isAdapterReady) {
                timber.log.Timber.Tree logAdapter = sdkInitializer.getLog();
                logAdapter.i("Admob mediation adapter facebook meta is not ready, trying to init meta sdk standalone");
                // Meta is started only when the adapter is not ready and no earlier direct start
                // has initialized it, so repeated completions do not start it twice.
                if (!AudienceNetworkAds.isInitialized(context)) {
                    AdSettings.turnOnSDKDebugger(context);
                    AudienceNetworkAds.buildInitSettings(context).withInitListener(new AdapterInitListener(sdkInitializer, 1)).initialize();
                }
            }
            // Pangle is started only when both the mediation adapter and PAGSdk report no
            // successful start.
            if (!SdkInitializer.isAdapterReady(initializationStatus, "pangle") && !PAGSdk.isInitSuccess()) {
                // Flag 128 is PackageManager.GET_META_DATA, without which metaData would not be
                // filled in.
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
                Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
                // The app id comes from the pangle.app.id meta-data entry; if there is no
                // meta-data bundle or no such key, the fixed fallback is used.
                int appId = applicationInfo.metaData == null ? 8025677 : applicationInfo.metaData.getInt("pangle.app.id", 8025677);
                timber.log.Timber.Tree logAdapter = sdkInitializer.getLog();
                logAdapter.i("Admob mediation adapter pangle is not ready, trying to init pangle sdk standalone: " + appId);
                // The id is passed as a string, debug logging is on and the privacy flags are set
                // as given; PangleInitCallback logs the result.
                PAGSdk.init(context, new PAGConfig.Builder().appId(String.valueOf(appId)).debugLog(true).setGDPRConsent(1).setChildDirected(-1).setDoNotSell(-1).build(), new PangleInitCallback(sdkInitializer));
            }
            if (!SdkInitializer.isAdapterReady(initializationStatus, "applovin")) {
                timber.log.Timber.Tree logAdapter = sdkInitializer.getLog();
                logAdapter.i("Admob mediation adapter applovin is not ready, trying to init applovin sdk standalone");
                // The mediation provider is set to admob before initializeSdk; mode 2 makes
                // AdapterInitListener log the mediation wording.
                AppLovinSdk.getInstance(context).setMediationProvider("admob");
                AppLovinSdk.getInstance(context).initializeSdk(new AdapterInitListener(sdkInitializer, 2));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast to T lets a checked throwable be rethrown undeclared; the return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
