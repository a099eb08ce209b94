/*
 * Coroutine body that takes a pair of a wallpaper list and the selected wallpaper, and wraps each
 * wallpaper in a WallpaperModel flagged true when it equals the selected one. The resulting list
 * is submitted to the pager adapter's differ. It runs once per pair received, and invoke returns
 * Unit after running the body synchronously.
 */
package app.wallpaper.coroutines;

import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.screens.doublewallpaper.DoubleWallpaperFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class WallpaperListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final DoubleWallpaperFragment fragment;

    public WallpaperListCoroutine(DoubleWallpaperFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override public final Continuation create(Object value, Continuation continuation) {
        WallpaperListCoroutine coroutine = new WallpaperListCoroutine(this.fragment, continuation);
        // Stores the incoming pair for invokeSuspend to unpack.
        coroutine.result = value;
        return coroutine;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        // The first argument must be a kotlin.Pair, or the cast fails.
        WallpaperListCoroutine coroutine = (WallpaperListCoroutine) this.create((Pair) p1, (Continuation) p2);
        Unit finish = Unit.INSTANCE;
        coroutine.invokeSuspend(finish);
        return finish;
    }

    @Override public final Object invokeSuspend(Object suspend) {
        CoroutineSingletons suspend2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(suspend);
        Pair got = (Pair) this.result;
        int stable = DoubleWallpaperFragment.STABLE;
        WallpaperPagerAdapter pagerAdapter = (WallpaperPagerAdapter) this.fragment.pagerAdapter.getValue();
        // The pair's first value is the list of wallpapers and its second is the selected
        // wallpaper, which may be null.
        List wallpapers = (List) got.getFirst();
        Wallpaper selectedWallpaper = (Wallpaper) got.getSecond();
        pagerAdapter.getClass();
        // A null list throws here before any model is built.
        Intrinsics.checkNotNullParameter(wallpapers, "it");
        Iterable wallpaperItems = (Iterable) wallpapers;
        // Capacity is the list size, or 10 if the iterable is not a Collection.
        ArrayList models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wallpaperItems, 10));
        for (Wallpaper wallpaper : (Iterable<Wallpaper>) wallpaperItems) {
            // areEqual is null-safe: with a null selection no model is current, and every
            // wallpaper equal to the selection is flagged. For [A, B, C] with B selected, the
            // flags come out false, true, false.
            boolean isCurrent = Intrinsics.areEqual(wallpaper, selectedWallpaper);
            models.add(new WallpaperModel(wallpaper, isCurrent));
        }
        // Because WallpaperModel equality includes the flag, moving the selection alone changes
        // two models even when the wallpapers are identical.
        pagerAdapter.differ.submitList(models);
        return Unit.INSTANCE;
    }
}
