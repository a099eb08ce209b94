/*
 * Runs, as a coroutine body, the click on a live wallpaper. It asks AnalyticsHelper to show the
 * interstitial for the live tab's item-click placement on the host fragment, handing it a
 * WallpaperActionHandler built from the fragment, host and wallpaper as the callback.
 */
package app.wp3.generated;

import app.base.BaseViewBindingFragment;
import app.core.AnalyticsHelper;

import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.screens.home.LiveWallpaperFragment;

public final class LiveWallpaperClickCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseViewBindingFragment host;
    public final LiveWallpaperFragment fragment;
    public final Wallpaper wallpaper;

    public LiveWallpaperClickCoroutine(BaseViewBindingFragment host, LiveWallpaperFragment fragment, Wallpaper wallpaper, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.host = host;
        this.fragment = fragment;
        this.wallpaper = wallpaper;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        LiveWallpaperFragment fragment = this.fragment;
        Wallpaper wallpaper = this.wallpaper;
        // Returns a fresh copy with the same three captures; the scope argument is ignored.
        return new LiveWallpaperClickCoroutine(host, fragment, wallpaper, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        LiveWallpaperClickCoroutine coroutine = (LiveWallpaperClickCoroutine) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body has no suspension points, so it finishes inside this call and Unit is returned
        // directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a Result failure; invoke always passes Unit, which is
        // not one.
        kotlin.ResultKt.throwOnFailure(result);
        Wallpaper wallpaper = this.wallpaper;
        LiveWallpaperFragment fragment = this.fragment;
        BaseViewBindingFragment host = this.host;
        AnalyticsHelper.showInterstitial(host, "sctabLive_Item_CLICK", null, null,
                new WallpaperActionHandler(fragment, host, wallpaper, 1), 30);
        return kotlin.Unit.INSTANCE;
    }
}
