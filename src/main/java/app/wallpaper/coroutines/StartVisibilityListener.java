package app.wallpaper.coroutines;

import android.animation.Animator;
import android.view.View;

/**
 * Animator listener that acts only as an animation starts: it makes one view visible and raises it
 * above the other, at elevation 10 versus 0. Both mode branches do the same thing, so the mode
 * value changes nothing. TransitionAnimator and SwapAnimationAction use it to put the view about
 * to animate on top.
 */
public final class StartVisibilityListener implements Animator.AnimatorListener {
    public final int mode;
    public final View view;
    public final View otherView;

    public StartVisibilityListener(View v, View otherView, int mode) {
        this.mode = mode;
        this.view = v;
        this.otherView = otherView;
    }

    @Override public final void onAnimationCancel(Animator animation) {
    }

    @Override public final void onAnimationEnd(Animator animation) {
    }

    @Override public final void onAnimationRepeat(Animator animation) {
    }

    @Override public final void onAnimationStart(Animator animation) {
        switch (this.mode) {
            // The view is made VISIBLE in case it was hidden, so the fade or slide that follows
            // can be seen.
            case 0: this.view.setVisibility(View.VISIBLE);
                this.view.setElevation(10.0f);
                // Lowering otherView to 0 keeps exactly one of the pair on top.
                this.otherView.setElevation(0.0f);
                return;
            default: this.view.setVisibility(View.VISIBLE);
                this.view.setElevation(10.0f);
                this.otherView.setElevation(0.0f);
        }
    }
}
