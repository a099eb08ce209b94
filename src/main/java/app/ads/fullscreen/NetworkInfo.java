/*
 * Where an ad came from: the mediation network, the ad source name and free-form extras, all
 * nullable, with value equality over the three.
 */
package app.ads.fullscreen;

import dev.norletor.haki.ads.base.Network;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkInfo {
    public final Network mediation;
    public final String adSource;
    public final Object extras;

    public NetworkInfo(Network mediation, String adSource, Object extras) {
        this.mediation = mediation;
        this.adSource = adSource;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        NetworkInfo networkInfo = obj instanceof NetworkInfo ? (NetworkInfo) obj : null;

        if (networkInfo == null) return false;

        // mediation is compared by reference.
        if (this.mediation != networkInfo.mediation) return false;

        if (!Intrinsics.areEqual(this.adSource, networkInfo.adSource)) return false;

        if (!Intrinsics.areEqual(this.extras, networkInfo.extras)) return false;

        return true;
    }

    /**
     * Nulls add 0 in the multiply-by-31 fold, so an instance with all three fields null hashes to
     * (0 * 31 + 0) * 31 + 0 = 0.
     */
    public final int hashCode() {
        Network mediation = this.mediation;
        int hashCode = mediation == null ? 0 : mediation.hashCode();

        int i = hashCode * 31;

        String str = this.adSource;
        int hashCode2 = i + (str == null ? 0 : str.hashCode());

        int i2 = hashCode2 * 31;

        Object obj = this.extras;
        return (i2 + (obj != null ? obj.hashCode() : 0));
    }

    public final String toString() {
        return "NetworkInfo(mediation=" + this.mediation + ", adSource=" + this.adSource + ", extras=" + this.extras + ")";
    }
}
