/*
 * The successful outcome of an ad load: the required ad plus the load's result object, the
 * listener and network details, with value equality over all four. AdEventTracker stores it on its
 * interceptor or, in record mode, as loadResult.
 */
package app.ads.fullscreen;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedAd extends AdRequestOutcome {
    public final HakiAd hakiAd;
    public final Object result;
    public final AdListener2 listener;
    public final NetworkInfo networkInfo;

    /**
     * Takes a BaseHakiAd and stores it in the HakiAd field; only hakiAd is checked, so result,
     * listener and networkInfo may be null.
     */
    public LoadedAd(BaseHakiAd hakiAd, Object result, AdListener2 listener, NetworkInfo networkInfo) {
        super();
        Intrinsics.checkNotNullParameter(hakiAd, "hakiAd");
        this.hakiAd = hakiAd;
        this.result = result;
        this.listener = listener;
        this.networkInfo = networkInfo;
    }

    @Override
    public final AdListener2 getListener() {
        return this.listener;
    }

    @Override
    public final NetworkInfo getNetworkInfo() {
        return this.networkInfo;
    }

    @Override
    public final Object getResult() {
        return this.result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        LoadedAd loadedAd = obj instanceof LoadedAd ? (LoadedAd) obj : null;

        if (loadedAd == null) return false;

        if (!Intrinsics.areEqual(this.hakiAd, loadedAd.hakiAd)) return false;

        if (!Intrinsics.areEqual(this.result, loadedAd.result)) return false;

        if (!Intrinsics.areEqual(this.listener, loadedAd.listener)) return false;

        if (!Intrinsics.areEqual(this.networkInfo, loadedAd.networkInfo)) return false;

        return true;
    }

    /**
     * hakiAd is hashed directly since the constructor rejects null; the other three add 0 when
     * null. With only hakiAd set, the result is ((h * 31 + 0) * 31 + 0) * 31 + 0, which is h *
     * 29791.
     */
    public final int hashCode() {
        int hashCode = (this.hakiAd.hashCode() * 31);

        Object result = this.result;
        int hashCode2 = hashCode + (result == null ? 0 : result.hashCode());

        int i = hashCode2 * 31;

        AdListener2 listener = this.listener;
        int hashCode3 = i + (listener == null ? 0 : listener.hashCode());

        int i2 = hashCode3 * 31;

        NetworkInfo networkInfo = this.networkInfo;
        return (i2 + (networkInfo != null ? networkInfo.hashCode() : 0));
    }

    public final String toString() {
        return "Loaded(hakiAd=" + this.hakiAd + ", result=" + this.result + ", listener=" + this.listener + ", networkInfo=" + this.networkInfo + ")";
    }
}
