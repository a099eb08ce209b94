/*
 * Receives revenue callbacks from both AdMob (OnPaidEventListener) and AppLovin
 * (MaxAdRevenueListener). Each callback wraps its payload with the stored ad in the matching
 * revenue type, posts it through App.INSTANCE as an OnRevenueAd event, and then passes it to the
 * optional listener.
 */
package app.ads.fullscreen;

import com.applovin.mediation.MaxAd;
import com.google.android.gms.ads.AdValue;

import app.ads.event.OnRevenueAd;
import app.main2.App;

import io.supa.rest.HakiError;

public final class RevenueListener
    implements com.google.android.gms.ads.OnPaidEventListener,
        com.applovin.mediation.MaxAdRevenueListener {

  /**
   * May be null, in which case revenue is only posted as an event.
   */
  public final AdListener2 listener;
  public final BaseHakiAd hakiAd;

  @Override
  public final void onAdRevenuePaid(MaxAd value) {
    HakiError.checkNotNullParameter(value, "p0");
    ApplovinRevenue revenue = new ApplovinRevenue(value, this.hakiAd);
    // The event is posted before the listener call, so it is sent even when there is no listener.
    App.INSTANCE.post(new OnRevenueAd(revenue));
    AdListener2 l = this.listener;
    if (l != null) {
      l.onRevenuePaid(revenue);
    }
  }

  @Override
  public final void onPaidEvent(AdValue value) {
    HakiError.checkNotNullParameter(value, "p0");
    // This mirrors onAdRevenuePaid, but builds an AdmobRevenue, whose constructor takes the ad
    // first.
    AdmobRevenue revenue = new AdmobRevenue(this.hakiAd, value);
    App.INSTANCE.post(new OnRevenueAd(revenue));
    AdListener2 listener = this.listener;
    if (listener != null) {
      listener.onRevenuePaid(revenue);
    }
  }

  public RevenueListener(BaseHakiAd hakiAd, AdListener2 listener) {
    this.hakiAd = hakiAd;
    this.listener = listener;
  }
}
