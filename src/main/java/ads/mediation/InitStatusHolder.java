/*
 * Holds the last Google Mobile Ads start status and AppLovin configuration in mutable fields.
 */
package ads.mediation;

import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;

import dev.norletor.haki.ads.base.Network;
import kotlin.jvm.internal.Intrinsics;

public final class InitStatusHolder {
    public InitializationStatus initStatus;

    public AppLovinSdkConfiguration sdkConfig;

    // Bit 0 of flags selects the default mediation network.
    public InitStatusHolder(Network network, int flags) {
        // The network is only null-checked, not stored; with bit 0 set, ADMOB is checked instead,
        // so a null argument passes.
        Intrinsics.checkNotNullParameter((flags & 1) != 0 ? Network.ADMOB : network, "mediation");
    }
}
