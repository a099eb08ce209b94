/*
 * Defers one ad load until the runnable runs, choosing a full-screen load or an inline render by
 * kind. The ad and the first and second arguments are untyped. They are cast at run time according
 * to kind, so their order differs between the two kinds.
 */
package app.ads.fullscreen;

import android.app.Activity;

import app.ads.fullscreen.AdConfig;
import app.ads.fullscreen.AdListener;
import app.ads.fullscreen.AdListener2;
import app.ads.fullscreen.HakiAd;
import app.ads.fullscreen.InlineAdBase;
import kotlin.Unit;

/**
 * The ad layer's preload runnables, posted to the main thread. Kind 3: a full-screen unit loads
 * (ad, activity, request, listener). Kind 4: an inline unit loads its ad (ad, activity, listener,
 * request).
 */
public final class PreloadRunnable implements Runnable {
    private final Object ad;
    private final Activity activity;
    private final Object first;
    private final Object second;
    private final int kind;

    public PreloadRunnable(Object ad, Activity activity, Object first, Object second, int kind) {
        this.ad = ad;
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind other than 3 takes the inline path. The full-screen load's completion is
        // discarded by returning Unit.
        if (kind == 3) {
            ((HakiAd) ad).load(activity, (AdConfig) first, (AdListener2) second, result -> Unit.INSTANCE);
        } else {
            AdListener2 listener = (AdListener2) first;
            // An AdListener2 that is already an AdListener is used as is; any other listener is
            // wrapped in a one-element AdListener.
            AdListener merged = listener instanceof AdListener ? (AdListener) listener : new AdListener(new AdListener2[]{listener});
            ((InlineAdBase) ad).renderView(activity, merged, (AdConfig) second);
        }
    }
}
