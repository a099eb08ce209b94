/*
 * Load result that describes a failure: the ad, an error code and an optional HakiError. Equality
 * and hashing cover all three fields.
 */
package app.ads.fullscreen;

import app.ads.result.AdLoadResult;

import io.supa.rest.HakiError;

public final class FailedAd2 extends AdLoadResult {

  public final HakiAd hakiAd;
  public final AdErrorCode errorCode;
  public final HakiError error;

  @Override
  public int hashCode() {
    // Computes (hakiAd*31 + errorCode)*31 + error hash, using 0 for a null error. For example,
    // hashes 2, 3 and null give (2*31+3)*31 = 2015.
    int result = hakiAd.hashCode();
    result = (result * 31 + errorCode.hashCode()) * 31;
    HakiError error = this.error;
    return result + (error == null ? 0 : error.hashCode());
  }

  @Override
  public final String toString() {
    return "Failed(hakiAd=" + hakiAd + ", errorCode=" + errorCode + ", error=" + error + ")";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FailedAd2)) return false;
    FailedAd2 failedAd = (FailedAd2) other;
    if (!HakiError.areEqual(hakiAd, failedAd.hakiAd)) {
      return false;
    }
    // The errorCode is compared by reference, not through equals.
    if (errorCode != failedAd.errorCode) {
      return false;
    }
    if (!HakiError.areEqual(error, failedAd.error)) {
      return false;
    }
    return true;
  }

  /**
   * Only hakiAd is null-checked; errorCode and error are stored as given.
   */
  public FailedAd2(HakiAd hakiAd, AdErrorCode errorCode, HakiError error) {
    HakiError.checkNotNullParameter(hakiAd, "hakiAd");
    this.hakiAd = hakiAd;
    this.errorCode = errorCode;
    this.error = error;
  }
}
