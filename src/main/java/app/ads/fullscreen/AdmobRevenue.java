/*
 * Pairs an ad with AdMob's paid-event AdValue as an AdRevenue value type. RevenueListener builds
 * one for each AdMob paid event, and equality and hashing cover both fields.
 */
package app.ads.fullscreen;

import com.bumptech.glide.AdRevenue;
import com.google.android.gms.ads.AdValue;

import io.supa.rest.HakiError;

public final class AdmobRevenue extends AdRevenue {

  public final HakiAd hakiAd;
  public final AdValue revenue;

  @Override
  public int hashCode() {
    // The hash is the revenue hash plus 31 times the ad hash, covering the same two fields that
    // equals compares.
    return revenue.hashCode() + (hakiAd.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "AdmobRevenue(hakiAd=" + hakiAd + ", revenue=" + revenue + ")";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AdmobRevenue)) return false;
    AdmobRevenue admobRevenue = (AdmobRevenue) other;
    if (!HakiError.areEqual(hakiAd, admobRevenue.hakiAd)) {
      return false;
    }
    if (!HakiError.areEqual(revenue, admobRevenue.revenue)) {
      return false;
    }
    return true;
  }

  /**
   * Both arguments are null-checked. The parameter type is BaseHakiAd, but the field keeps it as a
   * HakiAd.
   */
  public AdmobRevenue(BaseHakiAd hakiAd, AdValue revenue) {
    HakiError.checkNotNullParameter(hakiAd, "hakiAd");
    HakiError.checkNotNullParameter(revenue, "revenue");
    this.hakiAd = hakiAd;
    this.revenue = revenue;
  }
}
