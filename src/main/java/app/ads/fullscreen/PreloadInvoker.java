/*
 * A two-argument function that starts preloading an ad, called with an Activity and an
 * onPreloadCompleted function. Mode 0 treats ad as a HakiAd and mode 1 as an InlineAdBase; each
 * merges an EmptyAdListener with an IndexedCallback around onPreloadCompleted and posts a
 * PreloadRunnable through AppLovinSdkUtils.runOnUiThread. The call returns Unit at once, with the
 * preload left to the posted runnable.
 */
package app.ads.fullscreen;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdkUtils;
import com.wp3.features.wallpaper.IndexedCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import listeners.AdListeners;
import kotlin.reflect.KProperty;

public final class PreloadInvoker implements Function2 {
    public final int mode;
    public final BaseHakiAd ad;
    public final AdConfig adProvider;

    public PreloadInvoker(BaseHakiAd baseHakiAd, AdConfig adProvider, int i) {
        this.mode = i;
        this.ad = baseHakiAd;
        this.adProvider = adProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Throws ClassCastException if mode 0 is built with an ad that is not a HakiAd.
                HakiAd hakiAd0 = (HakiAd) ad;
                Activity context = (Activity) obj;
                Function1 onPreloadCompleted = (Function1) obj2;

                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(onPreloadCompleted, "onPreloadCompleted");
                MergedAdListener listener = AdListeners.merge(new EmptyAdListener(), new AdListener2[0], new IndexedCallback(7, onPreloadCompleted));
                // getClass on a null ad throws NullPointerException here, before anything is
                // posted.
                hakiAd0.getClass();
                AppLovinSdkUtils.runOnUiThread(new PreloadRunnable(hakiAd0, context, adProvider, listener, 3));
                return unit;
            default:
                InlineAdBase inlineAd = (InlineAdBase) ad;
                Activity context2 = (Activity) obj;
                Function1 onPreloadCompleted2 = (Function1) obj2;

                KProperty[] properties = InlineAdBase.logDelegates;
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(onPreloadCompleted2, "onPreloadCompleted");
                MergedAdListener inlineListener = AdListeners.merge(new EmptyAdListener(), new AdListener2[0], new IndexedCallback(12, onPreloadCompleted2));
                inlineAd.getClass();
                // Unlike mode 0, the listener comes before adProvider in this PreloadRunnable call
                // and the last argument is 4.
                AppLovinSdkUtils.runOnUiThread(new PreloadRunnable(inlineAd, context2, inlineListener, adProvider, 4));
                return unit;
        }
    }
}
