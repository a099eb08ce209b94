/*
 * Receives the AdListener2 callbacks and acts on them in one of two modes fixed at construction.
 * Mode 0, from the no-argument constructor, only records: load outcomes go into loadResult and
 * show outcomes into target, for later reading through getLoadResult. Mode 1 holds an
 * AdTrackingInterceptor in target and the owning AdConfig in request; each callback copies its
 * data onto the interceptor and sends a named event through AdTrackingInterceptor.sendEvent. In
 * mode 1, loadResult instead holds the TimeMark taken at show start, which onAdDismissed turns
 * into a duration event.
 */
package app.ads.fullscreen;

import android.os.Bundle;

import com.applovin.mediation.MaxAd;
import com.bumptech.glide.d_2;
import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.AdTrackingInterceptor;
import firebase.FirebaseAppHolder;
import kotlin.jvm.functions.Function1;
import logging.Logger;
import measurement.AnalyticsHolder;
import reporting.RevenueReporters;
import support.Casts;
import timing.Durations;
import timing.MonotonicClock;
import timing.TimeMark;
import analytics.Analytics;
import app.wp3.generated.DispatchLambda;

import kotlin.NoWhenBranchMatchedException;

import io.supa.rest.Intrinsics;

public final class AdEventTracker implements AdListener2 {
    /**
     * 0 records outcomes; any other value, 1 from the second constructor, forwards to the
     * interceptor. Every callback switches on it.
     */
    public final int mode;
    /**
     * Holds different types per mode: a LoadedAd or LoadFailure in mode 0, the show-start TimeMark
     * in mode 1.
     */
    public Object loadResult;
    /**
     * A LoadSuccess or FailedAd2 in mode 0; the AdTrackingInterceptor in mode 1, cast back on
     * every callback.
     */
    public Object target;
    /**
     * For mode 0, AdConfig assigns this after construction; mode 1 requires it non-null because
     * onAdClicked reads its listener.
     */
    public AdConfig request;

    public AdEventTracker() {
        this.mode = 0;
    }

    public AdEventTracker(AdTrackingInterceptor adTrackingInterceptor, AdConfig request) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(request, "request");
        this.target = adTrackingInterceptor;
        this.request = request;
    }

    @Override
    public final void onAdLoaded(LoadedAd result) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "result");
                this.loadResult = result;
                return;
            default:
                Intrinsics.checkNotNullParameter(result, "result");
                AdTrackingInterceptor adTrackingInterceptor = (AdTrackingInterceptor) this.target;
                adTrackingInterceptor.adLoader = result;
                // Events without a payload all pass 6 as the last argument; only the duration
                // event passes a payload, with 2.
                AdTrackingInterceptor.sendEvent(adTrackingInterceptor, "hk_ad_load", null, 6);
                return;
        }
    }

    @Override
    public final void onAdShowStart(LoadSuccess result) {
        switch (this.mode) {
            case 0:
                this.target = result;
                return;
            default:
                int i = MonotonicClock.marker;
                // Time elapsed since MonotonicClock.zero becomes the show-start reading;
                // onAdDismissed measures from it, so a dismiss without a prior show start sends no
                // duration.
                long elapsedNanos = System.nanoTime() - MonotonicClock.zero;
                this.loadResult = new TimeMark(elapsedNanos);

                AdTrackingInterceptor adTrackingInterceptor = (AdTrackingInterceptor) this.target;
                adTrackingInterceptor.cacheKey = result;
                AdTrackingInterceptor.sendEvent(adTrackingInterceptor, "hk_ad_show", null, 6);
                return;
        }
    }

    @Override
    public final void onAdLoadFailed(LoadFailure error) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "error");
                this.loadResult = error;
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                AdTrackingInterceptor adTrackingInterceptor = (AdTrackingInterceptor) this.target;
                adTrackingInterceptor.adLoader = error;
                // The failure's code and error are copied onto the interceptor before the event is
                // sent, so they are in place when sendEvent runs.
                adTrackingInterceptor.resultCode = error.errorCode;
                adTrackingInterceptor.placementHandler = error.error;

                Analytics logger = Analytics.INSTANCE;
                // The same message is reported with a new Exception, which carries a stack trace
                // from this point.
                Exception exc = new Exception("Ad failed to load: " + error);
                Logger.report(logger, "Ad failed to load: " + error, exc);
                
                // Uses the same event name as a successful load; the failure itself is what was
                // stored in adLoader above.
                AdTrackingInterceptor.sendEvent((AdTrackingInterceptor) this.target, "hk_ad_load", null, 6);
                return;
        }
    }

    @Override
    public final void onAdClicked(BaseHakiAd hakiAd) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(hakiAd, "hakiAd");
                return;
            default:
                Intrinsics.checkNotNullParameter(hakiAd, "hakiAd");
                AdTrackingInterceptor.sendEvent((AdTrackingInterceptor) this.target, "hk_ad_click", null, 6);
                AdTrackingInterceptor adTrackingInterceptor = (AdTrackingInterceptor) this.target;
                String adName = adTrackingInterceptor.config.name;
                // The listener comes from the AdConfig given to the constructor, so replacing
                // AdConfig.listener before a click changes what DispatchLambda receives.
                Function1 function1 = this.request.listener;
                Analytics analytics = Analytics.INSTANCE;
                analytics.dispatch(adName, new DispatchLambda("AdEventClicked", adTrackingInterceptor, function1, 6));
                return;
        }
    }

    @Override
    public final void onUserRewarded(Object data) {
        switch (this.mode) {
            case 0:
                break;
            default:
                AdTrackingInterceptor.sendEvent((AdTrackingInterceptor) this.target, "hk_ad_rewarded", null, 6);
                break;
        }
    }

    /**
     * Receives a show failure; AdListener2.onAdShowFailed forwards to it. Mode 1 copies the
     * failure onto the interceptor as onAdLoadFailed does, then sends the same hk_ad_show event as
     * onAdShowStart, but sets no TimeMark, so a later dismiss sends no duration.
     */
    @Override
    public final void onAdShown(FailedAd2 error) {
        switch (this.mode) {
            case 0:
                this.target = error;
                return;
            default:
                AdTrackingInterceptor adTrackingInterceptor = (AdTrackingInterceptor) this.target;
                adTrackingInterceptor.cacheKey = error;
                adTrackingInterceptor.resultCode = error.errorCode;
                adTrackingInterceptor.placementHandler = error.error;
                AdTrackingInterceptor.sendEvent(adTrackingInterceptor, "hk_ad_show", null, 6);
                return;
        }
    }

    @Override
    public final void onAdDismissed(BaseHakiAd hakiAd) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(hakiAd, "hakiAd");
                return;
            default:
                Intrinsics.checkNotNullParameter(hakiAd, "hakiAd");
                AdTrackingInterceptor.sendEvent((AdTrackingInterceptor) this.target, "hk_ad_dismiss", null, 6);

                // The TimeMark stored by onAdShowStart; null if the ad never reported a show
                // start.
                TimeMark mark = (TimeMark) this.loadResult;
                if (mark != null) {
                    // Measured from the stored reading and sent as an AdDurationValue under
                    // hk_ad_duration.
                    long elapsed = TimeMark.elapsedNow(mark.reading);
                    int i = Durations.tag;
                    AdTrackingInterceptor.sendEvent((AdTrackingInterceptor) this.target, "hk_ad_duration", new app.ads.AdDurationValue(elapsed), 2);
                }
                return;
        }
    }

    @Override
    public final void onAdImpression(BaseHakiAd hakiAd) {
        switch (this.mode) {
            case 0:
                // Only checks the argument; mode 0 keeps nothing for impressions.
                Intrinsics.checkArgumentNotNull(hakiAd);
                return;
            default:
                Intrinsics.checkNotNullParameter(hakiAd, "hakiAd");
                AdTrackingInterceptor.sendEvent((AdTrackingInterceptor) this.target, "hk_ad_impression", null, 6);
                return;
        }
    }

    /**
     * Ignored in both modes.
     */
    @Override
    public final void onResultReady(AdRequestOutcome result) {
    }

    @Override
    public final void onRevenuePaid(d_2 revenue) {
        switch (this.mode) {
            case 0:
                return;
            default:
                AdTrackingInterceptor adTrackingInterceptor = (AdTrackingInterceptor) this.target;
                // Stored on the interceptor before any reporting, whatever the revenue subtype.
                adTrackingInterceptor.glideRequests = revenue;

                boolean isApplovin = revenue instanceof ApplovinRevenue;
                
                // AppLovin revenue is also logged straight to Firebase Analytics as an
                // ad_impression event; AdMob revenue is not logged here.
                if (isApplovin) {
                    FirebaseAnalytics cached = AnalyticsHolder.analytics;
                    // Double-checked lazy creation: the second null test inside the lock keeps two
                    // threads from each creating and assigning an instance.
                    if (AnalyticsHolder.analytics == null) {
                        synchronized (AnalyticsHolder.lock) {
                            if (AnalyticsHolder.analytics == null) {
                                FirebaseAppHolder app = FirebaseAppHolder.getInstance();
                                app.checkNotDeleted();
                                AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(app.context);
                            }
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.analytics;
                    Intrinsics.checkNotNull(firebaseAnalytics);
                    // Fields come from the MaxAd: unit id, format label, network name and revenue
                    // as value, with currency fixed to USD.
                    Bundle bundle = new Bundle();
                    bundle.putString("ad_platform", "appLovin");
                    bundle.putString("ad_unit_name", ((ApplovinRevenue) revenue).revenue.getAdUnitId());
                    bundle.putString("ad_format", ((ApplovinRevenue) revenue).revenue.getFormat().getLabel());
                    bundle.putString("ad_source", ((ApplovinRevenue) revenue).revenue.getNetworkName());
                    bundle.putDouble("value", ((ApplovinRevenue) revenue).revenue.getRevenue());
                    bundle.putString("currency", "USD");

                    firebaseAnalytics.a.zza("ad_impression", bundle);
                }

                ArrayList reporters = RevenueReporters.reporters;
                if (revenue instanceof AdmobRevenue) {
                    Object tracker = this.target;
                    AdRequestOutcome outcome = ((AdTrackingInterceptor) tracker).adLoader;
                    AdValue adValue = ((AdmobRevenue) revenue).revenue;
                    HakiAd hakiAd = ((AdTrackingInterceptor) tracker).hakiAd;
                    Intrinsics.checkNotNullParameter(adValue, "revenue");
                } else {
                    // Revenue that is neither AdmobRevenue nor ApplovinRevenue ends the method
                    // here with NoWhenBranchMatchedException, so nothing below runs for it.
                    if (!isApplovin) {
                        throw new NoWhenBranchMatchedException();
                    }
                    MaxAd maxAd = ((ApplovinRevenue) revenue).revenue;
                    HakiAd hakiAd = ((AdTrackingInterceptor) this.target).hakiAd;
                    Intrinsics.checkNotNullParameter(maxAd, "revenue");
                }

                Iterator it = RevenueReporters.reporters.iterator();
                if (it.hasNext()) {
                    Casts.castFailed(it.next());
                    throw null;
                }

                // One event per number in this fixed list, eight in all, named by appending the
                // number: ad_impression_0, ad_impression_1, ad_impression_3 and so on up to
                // ad_impression_90, sent on every revenue callback.
                Iterable days = (Iterable) Intrinsics.listOf(new Integer[]{0, 1, 3, 7, 14, 30, 60, 90});
                AdTrackingInterceptor adTrackingInterceptor2 = (AdTrackingInterceptor) this.target;
                for (Object number : days) {
                    AdTrackingInterceptor.sendEvent(adTrackingInterceptor2, "ad_impression_" + ((Number) number).intValue(), null, 6);
                }
                return;
        }
    }

    /**
     * In mode 0, returns the LoadedAd or LoadFailure stored by onAdLoaded or onAdLoadFailed;
     * before either has run it throws the uninitialized-property exception.
     */
    public final AdRequestOutcome getLoadResult() {
        AdRequestOutcome data = (AdRequestOutcome) this.loadResult;
        if (data != null) {
            return data;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadResult");
        throw null;
    }
}
