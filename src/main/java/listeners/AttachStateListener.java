/*
 * Ties a view's window attachment to a behaviour chosen by an integer kind; only kind 2 acts, and
 * any other kind ignores both events.
 */
package listeners;

import android.animation.AnimatorSet;
import android.view.View;

import app.wallpaper.coroutines.WallpaperItemViewHolder;

/**
 * Attach-state listener chosen by kind. Kind 2 (a double-wallpaper card): the card animation
 * runs while the selected card is attached and stops when the card leaves the window.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final Object target;
    public final int kind;

    public AttachStateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (kind == 2) {
            // For kind 2 the target must be a WallpaperItemViewHolder, or the cast throws.
            WallpaperItemViewHolder holder = (WallpaperItemViewHolder) target;
            // An unselected card does not start its animation on attach.
            if (holder.selected) {
                ((AnimatorSet) holder.lazyValue.getValue()).start();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Cancels whether or not the card is selected, so detaching always stops a running
        // animation.
        if (kind == 2) {
            ((AnimatorSet) ((WallpaperItemViewHolder) target).lazyValue.getValue()).cancel();
        }
    }
}
