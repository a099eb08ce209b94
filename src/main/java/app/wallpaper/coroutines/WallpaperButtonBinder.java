/*
 * Coroutine body run with each wallpaper value, which may be null, to update the set-wallpaper
 * button on the double-wallpaper screen. When the value is null, the button row is hidden and
 * nothing else changes. When it is present, the row is shown and marked selected only for an
 * unlocked wallpaper, and the label gets a crown icon at its start only when the wallpaper is
 * locked. invoke runs the body synchronously and returns Unit.
 */
package app.wallpaper.coroutines;

import android.widget.LinearLayout;

import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.databinding.FragmentDoubleWallpaperBinding;
import com.wp3.features.wallpaper.Wallpaper;

import collect.ActivityUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class WallpaperButtonBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object wallpaper;
    public final FragmentDoubleWallpaperBinding binding;

    public WallpaperButtonBinder(FragmentDoubleWallpaperBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override public final Continuation create(Object value, Continuation continuation) {
        WallpaperButtonBinder coroutine = new WallpaperButtonBinder(this.binding, continuation);
        // The value becomes the wallpaper read by invokeSuspend, and null is allowed and means no
        // wallpaper.
        coroutine.wallpaper = value;
        return coroutine;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        // The cast expects a Wallpaper or null as the first argument.
        WallpaperButtonBinder coroutine = (WallpaperButtonBinder) this.create((Wallpaper) p1, (Continuation) p2);
        Unit finish = Unit.INSTANCE;
        coroutine.invokeSuspend(finish);
        return finish;
    }

    @Override public final Object invokeSuspend(Object suspend) {
        CoroutineSingletons suspend2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(suspend);
        Wallpaper w = (Wallpaper) this.wallpaper;
        FragmentDoubleWallpaperBinding viewBinding = this.binding;
        LinearLayout setWallpaperLayout = viewBinding.llSetWallpaper;
        Intrinsics.checkNotNullExpressionValue(setWallpaperLayout, "llSetWallpaper");
        // The row is visible only when a wallpaper is present.
        ActivityUtils.setVisible(setWallpaperLayout, w != null);
        if (w != null) {
            boolean locked = w.isLocked();
            // Selected state is the inverse of locked, so an unlocked wallpaper gets the selected
            // look.
            viewBinding.llSetWallpaper.setSelected(!locked);
            int crown;
            if (locked) crown = R.drawable.drawable_crown;
            else crown = 0;
            // Only the start-side drawable is set, and the top, end and bottom slots are cleared
            // to 0.
            viewBinding.tvSetWallpaper.setCompoundDrawablesWithIntrinsicBounds(crown, 0, 0, 0);
            // The invalidate asks for a redraw after the drawable change.
            viewBinding.tvSetWallpaper.invalidate();
        }
        return Unit.INSTANCE;
    }
}
