/*
 * Packs the inputs of a deferred preview step into four untyped fields plus a kind, and runs that
 * step when invoked as a no-argument Kotlin function. Kinds 0 and 1 need the fragment to still
 * have a view whose lifecycle is at least RESUMED. Kind 0 then launches RewardedApplyCoroutine and
 * kind 1 launches RewardedDownloadCoroutine, each in that view's lifecycle scope. Any other kind
 * runs a callback first, then builds a transition between two views and starts it or cancels it
 * depending on the holder's selected flag. Every branch returns Unit, including when it does
 * nothing.
 */
package app.preview.tasks;

import android.animation.AnimatorSet;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.wp3.features.wallpaper.Wallpaper;

import app.main.ConfigSupplier;
import app.base.BaseViewBindingFragment;
import app.wallpaper.coroutines.TransitionAnimator;
import app.wallpaper.coroutines.WallpaperItemViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. The runtime types of the four fields below depend on it, and a
     * mismatch shows up only as a ClassCastException inside invoke.
     */
    public final int kind;
    public final Object callback;
    public final Object owner;
    public final Object target;
    public final Object view;
    /**
     * Always builds a kind-1 action. The wallpaper goes into target and the callbacks into view,
     * matching the casts in case 1.
     */
    public DeferredAction(BaseViewBindingFragment fragment, Wallpaper wallpaper, PreviewImageCallbacks previewImageCallbacks, WallpaperActionLambda wallpaperActionLambda) {
        this.kind = 1;
        this.owner = fragment;
        this.view = previewImageCallbacks;
        this.target = wallpaper;
        this.callback = wallpaperActionLambda;
    }

    /**
     * Argument order is owner, target, view, callback. Kind 0 expects fragment, wallpaper,
     * callbacks and action. Values above 1 expect an kotlin.jvm.functions.Function0, a TransitionAnimator and two Views.
     */
    public DeferredAction(Object owner, Object target, Object view, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.view = view;
        this.callback = callback;

    }
    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        Object callback = this.callback;
        Object view = this.view;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                BaseViewBindingFragment fragment = (BaseViewBindingFragment) owner;
                Wallpaper wallpaper = (Wallpaper) target;
                PreviewImageCallbacks previewImageCallbacks = (PreviewImageCallbacks) view;
                kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) callback;
                Intrinsics.checkNotNullParameter(fragment, "$this_onSetWallpaper");
                Intrinsics.checkNotNullParameter(wallpaper, "$wallpaper");
                Intrinsics.checkNotNullParameter(previewImageCallbacks, "this$0");
                Intrinsics.checkNotNullParameter(action, "$it");
                LifecycleOwner viewLifecycleOwner;
                // When the fragment has no view, getViewLifecycleOwner throws. Returning Unit then
                // drops the step without launching or reporting anything.
                try {
                    viewLifecycleOwner = fragment.getViewLifecycleOwner();
                } catch (Exception e) {
                    // The fragment has no view yet or any more
                    return unit;
                }
                Intrinsics.checkNotNull(viewLifecycleOwner);
                try {
                    // Below RESUMED, for example while only STARTED, nothing is launched and
                    // nothing is kept for later, so the step is lost.
                    if (viewLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        try {
                            // The coroutine runs in the view lifecycle scope, so it is cancelled
                            // when the fragment's view is destroyed.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardedApplyCoroutine(fragment, wallpaper, previewImageCallbacks, null, action));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                BaseViewBindingFragment fragment2 = (BaseViewBindingFragment) owner;
                PreviewImageCallbacks previewImageCallbacks2 = (PreviewImageCallbacks) view;
                Wallpaper wallpaper2 = (Wallpaper) target;
                kotlin.jvm.functions.Function1 action2 = (kotlin.jvm.functions.Function1) callback;
                Intrinsics.checkNotNullParameter(fragment2, "$this_onDownloadClick");
                Intrinsics.checkNotNullParameter(previewImageCallbacks2, "this$0");
                Intrinsics.checkNotNullParameter(wallpaper2, "$wallpaper");
                Intrinsics.checkNotNullParameter(action2, "$it");
                LifecycleOwner viewLifecycleOwner2;
                try {
                    viewLifecycleOwner2 = fragment2.getViewLifecycleOwner();
                } catch (Exception e) {
                    // The fragment has no view yet or any more
                    return unit;
                }
                Intrinsics.checkNotNull(viewLifecycleOwner2);
                // Unlike case 0, this state check has no try of its own, so an exception from it
                // reaches the caller of invoke.
                if (viewLifecycleOwner2.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    try {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardedDownloadCoroutine(fragment2, wallpaper2, previewImageCallbacks2, null, action2));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) owner;
                TransitionAnimator transitionAnimator = (TransitionAnimator) target;
                View firstView = (View) view;
                View secondView = (View) callback;
                Intrinsics.checkNotNullParameter(function0, "$secondViewOnEnd");
                Intrinsics.checkNotNullParameter(transitionAnimator, "this$0");
                Intrinsics.checkNotNullParameter(firstView, "$firstView");
                Intrinsics.checkNotNullParameter(secondView, "$secondView");
                // The callback runs before the transition is built, and it runs whether or not the
                // transition is then started.
                function0.invoke();
                AnimatorSet buildTransition = transitionAnimator.buildTransition(firstView, secondView, new ConfigSupplier(4), new ConfigSupplier(5));
                // The cast assumes the TransitionAnimator is a WallpaperItemViewHolder. When its
                // selected flag is false, the freshly built set is cancelled instead of started.
                if (!((WallpaperItemViewHolder) transitionAnimator).selected) {
                    buildTransition.cancel();
                } else {
                    buildTransition.start();
                }
                break;
        }
        return unit;
    }
}
