/*
 * Coroutine body for a tap on an item in the 4K list. It shows an interstitial tagged for that
 * click and gives it a WallpaperActionHandler in mode 2 as the follow-up, built from the stored 4K
 * fragment, host fragment and wallpaper. create ignores its first argument and copies the three
 * captured values into a new instance, and invoke returns that instance's invokeSuspend result.
 */
package app.wp3.generated;

import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.screens.home.UltraHDWallpaperFragment;

import kotlin.jvm.functions.Function2;
import collect.ActivityUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.core.AnalyticsHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.base.BaseViewBindingFragment;
import kotlin.Unit;
import kotlin.ResultKt;

public final class FourKClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UltraHDWallpaperFragment fragment;
    /**
     * Holds the host fragment passed to the constructor, which is used both as the interstitial's
     * owner and as an argument of the follow-up handler.
     */
    public final BaseViewBindingFragment viewModel;
    public final Wallpaper wallpaper;

    public FourKClickCoroutine(BaseViewBindingFragment host, Wallpaper wallpaper, UltraHDWallpaperFragment ultraHDWallpaperFragment, Continuation continuation) {
        super(2, continuation);
        this.viewModel = host;
        this.wallpaper = wallpaper;
        this.fragment = ultraHDWallpaperFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FourKClickCoroutine(this.viewModel, this.wallpaper, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FourKClickCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Wallpaper wallpaper = this.wallpaper;
        BaseViewBindingFragment host = this.viewModel;
        AnalyticsHelper.showInterstitial$default(host, "sctab4K_Item_CLICK", null, null, new WallpaperActionHandler(this.fragment, host, wallpaper, 2), 14);
        return Unit.INSTANCE;
    }
}
