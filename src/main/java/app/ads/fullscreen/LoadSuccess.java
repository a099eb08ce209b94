/*
 * Successful load result that carries the ad and an optional View to display, which is exposed
 * through getAdView.
 */
package app.ads.fullscreen;

import android.view.View;

import app.ads.fullscreen.AdViewResult;

import io.supa.rest.HakiError;

public final class LoadSuccess extends AdViewResult {

  public final HakiAd hakiAd;
  public final View adView;

  @Override
  public View getAdView() {
    return adView;
  }

  @Override
  public int hashCode() {
    // Computes hakiAd hash * 31 + view hash, using 0 when adView is null. For example, an ad hash
    // of 5 and no view gives 155.
    int result = hakiAd.hashCode();
    View adView = this.adView;
    return result * 31 + (adView == null ? 0 : adView.hashCode());
  }

  @Override
  public final String toString() {
    return "Success(hakiAd=" + hakiAd + ", adView=" + adView + ")";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LoadSuccess)) return false;
    LoadSuccess success = (LoadSuccess) other;
    if (!HakiError.areEqual(hakiAd, success.hakiAd)) {
      return false;
    }
    if (!HakiError.areEqual(adView, success.adView)) {
      return false;
    }
    return true;
  }

  /**
   * The ad must be non-null. adView may be null, and equals and hashCode handle that case.
   */
  public LoadSuccess(BaseHakiAd hakiAd, View adView) {
    HakiError.checkNotNullParameter(hakiAd, "hakiAd");
    this.hakiAd = hakiAd;
    this.adView = adView;
  }
}
