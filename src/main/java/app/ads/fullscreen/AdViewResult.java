/*
 * Base of SuccessAd and FailedAd; either may return a null ad view.
 */
package app.ads.fullscreen;

import android.view.View;

public abstract class AdViewResult {
    public abstract View getAdView();
}
