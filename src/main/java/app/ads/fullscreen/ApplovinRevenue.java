/*
 * Pairs an ad with the AppLovin MaxAd that reported revenue, as an AdRevenue value type.
 * RevenueListener creates one for each AppLovin revenue callback.
 */
package app.ads.fullscreen;

import com.applovin.mediation.MaxAd;
import com.bumptech.glide.AdRevenue;

import io.supa.rest.HakiError;

public final class ApplovinRevenue extends AdRevenue {

  public final HakiAd hakiAd;
  public final MaxAd revenue;

  @Override
  public int hashCode() {
    // The hash is the MaxAd hash plus 31 times the ad hash; equals checks these same two fields.
    return revenue.hashCode() + (hakiAd.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "ApplovinRevenue(hakiAd=" + hakiAd + ", revenue=" + revenue + ")";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ApplovinRevenue)) return false;
    ApplovinRevenue applovinRevenue = (ApplovinRevenue) other;
    if (!HakiError.areEqual(hakiAd, applovinRevenue.hakiAd)) {
      return false;
    }
    if (!HakiError.areEqual(revenue, applovinRevenue.revenue)) {
      return false;
    }
    return true;
  }

  /**
   * The argument order (revenue, then ad) is the reverse of AdmobRevenue's constructor. Both
   * arguments are null-checked before they are stored.
   */
  public ApplovinRevenue(MaxAd revenue, BaseHakiAd hakiAd) {
    HakiError.checkNotNullParameter(hakiAd, "hakiAd");
    HakiError.checkNotNullParameter(revenue, "revenue");
    this.hakiAd = hakiAd;
    this.revenue = revenue;
  }
}
