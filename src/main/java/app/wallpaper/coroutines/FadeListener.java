/*
 * Animator listener that acts only when an animation ends, with the action chosen by mode. Mode 0
 * restores a view's alpha and mode 1 resets its vertical translation. Any other mode clears the
 * zoom fragment's lock-screen flag and toggles the lock state in its view model.
 */
package app.wallpaper.coroutines;

import android.animation.Animator;
import android.view.View;

import ui.zoom.ZoomViewModel;
import ui.zoom.ZoomWallpaperFragment;

public final class FadeListener implements Animator.AnimatorListener {
    public final int mode;
    /**
     * Must be a View for modes 0 and 1 and a ZoomWallpaperFragment otherwise, or the cast at end
     * throws ClassCastException.
     */
    public final Object target;

    public FadeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override public final void onAnimationCancel(Animator p1) {
    }

    @Override public final void onAnimationEnd(Animator p1) {
        switch (this.mode) {
            // TransitionAnimator uses modes 0 and 1 so the view it slid and faded is back in place
            // and opaque once that stage finishes.
            case 0: ((View) this.target).setAlpha(1.0f);
                return;
            case 1: ((View) this.target).setTranslationY(0.0f);
                return;
            default: ZoomWallpaperFragment fragment = (ZoomWallpaperFragment) this.target;
                // The flag is cleared before the view model toggles its lock state.
                fragment.isLockScreenShown = false;
                ZoomViewModel coordinator = (ZoomViewModel) fragment.viewModel.getValue();
                coordinator.toggleLockState();
        }
    }

    @Override public final void onAnimationRepeat(Animator p1) {
    }

    @Override public final void onAnimationStart(Animator p1) {
    }
}
