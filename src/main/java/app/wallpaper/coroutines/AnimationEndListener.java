/*
 * Animator listener that acts only when an animation ends: it settles which of two views sits on
 * top, then runs a callback. Mode 0 is the swap-back case from SwapAnimationAction, and any other
 * mode is the first-stage case from TransitionAnimator.
 */
package app.wallpaper.coroutines;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final int mode;
    public final View firstView;
    public final View secondView;
    public final Function0 callback;

    public AnimationEndListener(View firstView, View secondView, Function0 callback, int mode) {
        this.mode = mode;
        this.firstView = firstView;
        this.secondView = secondView;
        this.callback = callback;
    }

    @Override public final void onAnimationCancel(Animator animation) {
    }

    @Override public final void onAnimationEnd(Animator animation) {
        // Mode 0 makes firstView opaque again and raises secondView to elevation 10 over
        // firstView. Any other mode raises firstView instead and leaves alpha alone. Both branches
        // run the callback last, so it sees the views already restacked.
        switch (this.mode) {
            case 0: this.firstView.setAlpha(1.0f);
                this.secondView.setElevation(10.0f);
                this.firstView.setElevation(0.0f);
                this.callback.invoke();
                return;
            default: this.firstView.setElevation(10.0f);
                this.secondView.setElevation(0.0f);
                this.callback.invoke();
        }
    }

    @Override public final void onAnimationRepeat(Animator animation) {
    }

    @Override public final void onAnimationStart(Animator animation) {
    }
}
