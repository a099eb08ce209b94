/*
 * Searches the text views inside an ad view for a label containing "test ad", ignoring case. On a
 * match it logs an analytics event the first time, sets a shared static flag and, when
 * App.isEnabled() is false, turns the app's ads off.
 */
package adtype.switchmap;

import android.view.View;
import android.widget.TextView;

import app.main2.App;

import events.EventLambdas;

import app.adview.AdViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import analytics.Analytics;

import kotlin.text.StringsKt;

import timber.log.Timber;

public abstract class TestAdDetector {
    /**
     * Shared across all calls and never reset here, so the analytics event is logged at most once
     * per process.
     */
    public static boolean testAdDetected;

    /**
     * A null view counts as no test ad, and the result is still logged.
     */
    public static void detectTestAd(View view) {
        boolean found = false;
        if (view != null) {
            // Looks for a text view labelled "test ad" inside the ad view.
            ArrayList arrayList = new ArrayList();
            AdViewUtils.collectTextViews(view, arrayList);
            Iterator it = arrayList.iterator();
            Object next;
            while (true) {
                if (it.hasNext()) {
                    next = it.next();
                    // Lowercasing with Locale.ROOT lets "Test Ad" and "TEST AD" match the
                    // lowercase search text whatever the device locale is.
                    String lowerCase = ((TextView) next).getText().toString().toLowerCase(Locale.ROOT);
                    if (StringsKt.contains(lowerCase, "test ad", false)) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
            // next holds the first matching view, or null when the loop ran out, so a non-null
            // value means a match.
            if (next != null) {
                found = true;
            }
        }
        boolean isTestAd = found;
        Timber.Forest.i("isTestAd: " + isTestAd);
        if (isTestAd) {
            if (!testAdDetected) {
                Analytics.tracker.logEvent("hk_test_ad_detected", new EventLambdas(15));
            }
            testAdDetected = true;
            if (!App.isEnabled()) {
                App.getInstance().adsEnabled = false;
            }
        }
    }
}
