/*
 * The failed outcome of an ad load: the ad, an error code, an optional error, the load's result
 * object, the listener and network details. AdEventTracker copies errorCode and error from it onto
 * its interceptor, and in record mode keeps the whole object as loadResult. Equality and hashing
 * cover all six fields.
 */
package app.ads.fullscreen;

import io.supa.rest.Intrinsics;

public final class LoadFailure extends AdRequestOutcome {
    public final HakiAd hakiAd;
    public final AdErrorCode errorCode;
    public final Intrinsics error;
    public final Object result;
    public final AdListener2 listener;
    public final NetworkInfo networkInfo;

    /**
     * No argument is checked; every field except errorCode may be null without breaking equals or
     * hashCode.
     */
    public LoadFailure(HakiAd hakiAd, AdErrorCode errorCode, Intrinsics error, Object result, AdListener2 listener, NetworkInfo networkInfo) {
        this.hakiAd = hakiAd;
        this.errorCode = errorCode;
        this.error = error;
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

        LoadFailure loadFailure = obj instanceof LoadFailure ? (LoadFailure) obj : null;

        if (loadFailure == null) return false;

        if (!Intrinsics.areEqual(this.hakiAd, loadFailure.hakiAd)) return false;

        // Compared by reference rather than with equals.
        if (this.errorCode != loadFailure.errorCode) return false;

        if (!Intrinsics.areEqual(this.error, loadFailure.error)) return false;

        if (!Intrinsics.areEqual(this.result, loadFailure.result)) return false;

        if (!Intrinsics.areEqual(this.listener, loadFailure.listener)) return false;

        if (!Intrinsics.areEqual(this.networkInfo, loadFailure.networkInfo)) return false;

        return true;
    }

    /**
     * Folds the six fields with multiply-by-31 in declaration order, nulls adding 0; errorCode is
     * dereferenced directly, so a null errorCode makes this throw.
     */
    public final int hashCode() {
        HakiAd hakiAd = this.hakiAd;
        int hashCode = hakiAd == null ? 0 : hakiAd.hashCode();

        int hashCode2 = ((hashCode * 31) + this.errorCode.hashCode()) * 31;

        Intrinsics error = this.error;
        int hashCode3 = hashCode2 + (error == null ? 0 : error.hashCode());

        int i = hashCode3 * 31;

        Object result = this.result;
        int hashCode4 = i + (result == null ? 0 : result.hashCode());

        int i2 = hashCode4 * 31;

        AdListener2 listener = this.listener;
        int hashCode5 = i2 + (listener == null ? 0 : listener.hashCode());

        int i3 = hashCode5 * 31;

        NetworkInfo networkInfo = this.networkInfo;
        return (i3 + (networkInfo != null ? networkInfo.hashCode() : 0));
    }

    /**
     * Shares the Failed( prefix with FailedAd's toString; the field list tells the two apart in
     * logs.
     */
    public final String toString() {
        return "Failed(hakiAd=" + this.hakiAd + ", errorCode=" + this.errorCode + ", error=" + this.error + ", result=" + this.result + ", listener=" + this.listener + ", networkInfo=" + this.networkInfo + ")";
    }
}
