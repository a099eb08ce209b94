/*
 * Receives the outcome of a direct Pangle SDK start and logs one info line for success or failure
 * through the owning SdkInitializer's logger.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PangleInitCallback implements PAGSdk.PAGInitCallback {
    public final SdkInitializer adapter;

    public PangleInitCallback(SdkInitializer sdkInitializer) {
        this.adapter = sdkInitializer;
    }

    public final void success() {
        SdkInitializer sdkInitializer = this.adapter;
        timber.log.Timber.Tree logAdapter = sdkInitializer.getLog();
        logAdapter.i("Admob mediation adapter : init pangle sdk standalone success");
    }

    /**
     * The error code and message from Pangle are left out of the logged text.
     */
    public final void fail(int code, String message) {
        SdkInitializer sdkInitializer = this.adapter;
        timber.log.Timber.Tree logAdapter = sdkInitializer.getLog();
        logAdapter.i("Admob mediation : init pangle sdk standalone failed");
    }
}
