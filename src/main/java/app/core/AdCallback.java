/*
 * Routes ad lifecycle callbacks by a mode chosen at construction, and payload holds a different
 * object for each mode. Mode 0 treats payload as an h_2 and reacts only to clicks. Mode 1 acts
 * only on request cancellation. Mode 2 sets the shared AdLockStore lock when a fullscreen ad opens
 * and releases it when an ad closes. Modes 0 to 2 also pass failed-to-show ads to dc.b.b. Any
 * other mode treats payload as an AdSource and posts an app event tagged with its key for every
 * callback except impressions and request cancellation.
 */
package app.core;

import timber.log.Timber;

import app.ads.AdLockInterceptor;
import app.ads.AdSource;
import app.ads.fullscreen.AdDisplayInfo;
import app.ads.fullscreen.AdError;
import app.ads.fullscreen.AdListener;
import app.ads.fullscreen.AdLock;
import app.ads.fullscreen.AdReward;
import app.ads.fullscreen.DelayedInvokeCoroutine;
import app.ads.fullscreen.FullscreenAd;
import app.ads.fullscreen.LoadedAd;
import app.ads.fullscreen.WallpaperListComponent;

import app.events.AdClickedEvent;
import app.events.AdClosedEvent;
import app.events.AdLoadedEvent;
import app.events.AdOpenedEvent;
import app.events.AdResultEvent;
import app.events.AdShowFailedEvent;
import app.lock.AdLockStore;
import app.main2.App;

import app.coroutine.h_2;
import app.coroutine.i1_2;
import app.coroutine.o0;
import app.coroutine.r1_2;
import kotlin.jvm.internal.Intrinsics;

public final class AdCallback implements AdListener {
    /**
     * Selects the branch every callback takes and fixes which type payload must be, since each
     * branch casts payload without checking, so a mismatched pair throws ClassCastException.
     */
    public final int mode;
    public Object payload;

    /**
     * Mode 1 with a null payload: onRequestCancelled finds no job and does nothing, and the only
     * other mode 1 action passes failed-to-show ads to dc.b.b.
     */
    public AdCallback() {
        this.mode = 1;
    }

    @Override
    public void onAdOpened(AdDisplayInfo info) {
        switch (this.mode) {
            case 2:
                // Only fullscreen ad types take the lock; other types leave it untouched.
                if (((AdLockInterceptor) this.payload).ad.type().isFullscreen()) {
                    AdLock lock = AdLockStore.lock;
                    // A lock that is already set is left alone, so repeated opens do not replace
                    // its job.
                    if (!lock.get()) {
                        Timber.Forest.tag("AdLock").i("AdLock + locked!");
                        lock.set(true);
                        lock.state.h(true);
                        // Any previous job gets a(null) before lock.job is overwritten, so the
                        // lock keeps one job reference at a time.
                        r1_2 job = lock.job;
                        if (job != null) {
                            job.a(null);
                        }
                        lock.job = qb.l_2.b(y8.l_2.a(o0.a), new DelayedInvokeCoroutine(lock, null));
                    }
                }
                return;
            case 0:
            case 1:
                return;
            default:
                App.INSTANCE.post(new AdOpenedEvent(((AdSource) payload).key, info));
        }
    }

    @Override
    public void onAdFailed(AdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                App.INSTANCE.post(new AdResultEvent(((AdSource) payload).key, error));
        }
    }

    @Override
    public void onAdLoaded(FullscreenAd hakiAd) {
        Intrinsics.checkNotNullParameter(hakiAd, "hakiAd");
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                App.INSTANCE.post(new AdLoadedEvent(((AdSource) payload).key, hakiAd));
        }
    }

    @Override
    public void onAdClicked(Object o) {
        switch (this.mode) {
            case 0:
                // Payload is resumed only while it reports active, with true for a non-null o and
                // false for a null one.
                if (((h_2) payload).isActive()) {
                    ((h_2) payload).resumeWith(o != null);
                }
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                App.INSTANCE.post(new AdClickedEvent(((AdSource) payload).key, o));
        }
    }

    @Override
    public void onAdRewarded(AdReward result) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                App.INSTANCE.post(new AdOpenedEvent(((AdSource) payload).key, result));
        }
    }

    @Override
    public void onAdClosed(FullscreenAd ad) {
        Intrinsics.checkNotNullParameter(ad, "hakiAd");
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                // Releases the lock set in onAdOpened; there is no type check here, so any closed
                // ad releases it.
                AdLockStore.lock.unlock();
                return;
            default:
                App.INSTANCE.post(new AdClosedEvent(((AdSource) payload).key, ad));
                return;
        }
    }

    @Override
    public void onAdFailedToShow(FullscreenAd ad) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                dc.b.b(ad);
                return;
            default:
                // The null check is made only on this branch, so modes 0 to 2 hand even a null ad
                // to dc.b.b.
                Intrinsics.checkNotNullParameter(ad, "hakiAd");
                App.INSTANCE.post(new AdShowFailedEvent(((AdSource) payload).key, ad));
        }
    }

    @Override
    public void onAdImpression(WallpaperListComponent adImpressionData) {
    }

    @Override
    public void onAdResult(LoadedAd loadedAd) {
        Intrinsics.checkNotNullParameter(loadedAd, "result");
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                App.INSTANCE.post(new AdResultEvent(((AdSource) payload).key, loadedAd));
        }
    }

    /**
     * Callers must pair payload with mode: h_2 for 0, i1_2 or null for 1, AdLockInterceptor for 2,
     * AdSource for any other value.
     */
    public AdCallback(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public void onRequestCancelled(com.bumptech.glide.d_2 request) {
        switch (this.mode) {
            // The job is read from payload and gets a(null) only when present; every other mode
            // ignores cancellation.
            case 1: {
                i1_2 job = (i1_2) this.payload;
                if (job != null) {
                    job.a(null);
                }
            }
            return;
            default:
        }
    }
}
