/*
 * Second stage of the two-view swap that TransitionAnimator builds. After the first view has slid
 * and faded out, it runs firstViewOnEnd. It then fades the second view from opaque to clear over
 * 1000 ms after a 500 ms delay. When that fade ends, it runs a DeferredAction built around
 * secondViewOnEnd. The fade runs only while the owning view holder is selected, and otherwise it
 * is cancelled instead of started.
 */
package app.wallpaper.coroutines;

import android.animation.ObjectAnimator;
import android.view.View;

import app.preview.tasks.DeferredAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SwapAnimationAction implements Function0 {
    public final Function0 firstViewOnEnd;
    public final TransitionAnimator owner;
    public final View secondView;
    public final View firstView;
    public final Function0 secondViewOnEnd;

    public SwapAnimationAction(Function0 callback, TransitionAnimator owner, View secondView, View firstView, Function0 callback2) {
        this.firstViewOnEnd = callback;
        this.owner = owner;
        this.secondView = secondView;
        this.firstView = firstView;
        this.secondViewOnEnd = callback2;
    }

    /**
     * Each captured value is null-checked before anything runs, so a null throws before any
     * callback or animation starts.
     */
    @Override public final Object invoke() {
        Function0 callback = this.firstViewOnEnd;
        Intrinsics.checkNotNullParameter(callback, "$firstViewOnEnd");
        TransitionAnimator owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        View secondView = this.secondView;
        Intrinsics.checkNotNullParameter(secondView, "$secondView");
        View firstView = this.firstView;
        Intrinsics.checkNotNullParameter(firstView, "$firstView");
        Function0 secondViewOnEnd = this.secondViewOnEnd;
        Intrinsics.checkNotNullParameter(secondViewOnEnd, "$secondViewOnEnd");
        // firstViewOnEnd runs synchronously, before the second fade is even built.
        callback.invoke();
        // Built now but invoked by AnimationEndListener only after the fade finishes.
        DeferredAction finish = new DeferredAction(secondViewOnEnd, owner, firstView, secondView, 2);
        ObjectAnimator startAnimation = ObjectAnimator.ofFloat(secondView, "alpha", 1.0f, 0.0f);
        startAnimation.setStartDelay(500);
        // At fade start, secondView is made visible and raised over firstView.
        startAnimation.addListener(new StartVisibilityListener(secondView, firstView, 0));
        startAnimation.setDuration(1000);
        // Mode 0 at fade end restores secondView's alpha to 1, raises firstView on top, and then
        // runs finish. secondView ends opaque but lies beneath firstView.
        startAnimation.addListener(new AnimationEndListener(secondView, firstView, finish, 0));
        // The cast means the owner must be a WallpaperItemViewHolder, and any other
        // TransitionAnimator fails with ClassCastException here. If the holder was deselected
        // meanwhile, the fade is cancelled instead of started.
        if (((WallpaperItemViewHolder) owner).selected) startAnimation.start();
        else startAnimation.cancel();
        return Unit.INSTANCE;
    }
}
